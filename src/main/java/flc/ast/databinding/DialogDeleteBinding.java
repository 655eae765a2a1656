/*
 * Holds the two StkTextView views of a dialog layout as final fields set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  public final StkTextView firstText;

  public final StkTextView secondText;

  public DialogDeleteBinding(DataBindingComponent bindingComponent, View root,
      StkTextView firstText, StkTextView secondText) {
    // A localFieldCount of 0 means the base class watches no observable fields.
    super((Object) bindingComponent, root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
