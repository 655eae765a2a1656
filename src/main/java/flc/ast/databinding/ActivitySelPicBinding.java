/*
 * Declares the container, image, list and text views that the matching binding exposes, as final
 * fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySelPicBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public ActivitySelPicBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView imageView, RecyclerView recyclerView,
      TextView textView) {
    // A localFieldCount of 0 tells the base class there are no observable fields to track; the
    // cast passes the component to the base constructor's Object parameter.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
