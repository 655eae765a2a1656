/*
 * Base binding for a layout that exposes no view fields; the constructor forwards all three
 * arguments, including the caller's localFieldCount, to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogEditStyleBinding extends ViewDataBinding {
  public DialogEditStyleBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
