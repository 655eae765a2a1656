/*
 * Holds a dialog layout's text input and two StkTextView views as final fields assigned once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogAddBinding extends ViewDataBinding {
  public final EditText editText;

  public final StkTextView firstText;

  public final StkTextView secondText;

  public DialogAddBinding(DataBindingComponent bindingComponent, View root,
      EditText editText, StkTextView firstText, StkTextView secondText) {
    // Passes 0 as localFieldCount, so the base class sets up no observable fields.
    super((Object) bindingComponent, root, 0);
    this.editText = editText;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
