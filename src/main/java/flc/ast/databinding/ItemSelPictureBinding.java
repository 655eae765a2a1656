/*
 * Abstract binding base for the picture-selection item; it only passes its constructor arguments
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelPictureBinding extends ViewDataBinding {
    public ItemSelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
