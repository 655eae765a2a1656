/*
 * Exposes one MyLayout view as a final field set by the constructor, passing no observable fields
 * to the base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyLayout;

public abstract class ItemAlbumChildBinding extends ViewDataBinding {
  public final MyLayout layout;

  public ItemAlbumChildBinding(DataBindingComponent bindingComponent, View root, MyLayout layout) {
    super((Object) bindingComponent, root, 0);
    this.layout = layout;
  }
}
