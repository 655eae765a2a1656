/*
 * Base binding with no view fields that forwards the component, root view and caller's
 * localFieldCount to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPicAlbumBinding extends ViewDataBinding {
  public ItemPicAlbumBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
