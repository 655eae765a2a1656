package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding for the scale dialog; it exposes no view fields. */
public abstract class DialogScaleStyleBinding extends ViewDataBinding {
    /**
     * Passes localFieldCount through unchanged; the subclass chooses it.
     */
    public DialogScaleStyleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
