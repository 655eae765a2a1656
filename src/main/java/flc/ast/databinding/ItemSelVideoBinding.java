package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding for the video picker item; it exposes no view fields. */
public abstract class ItemSelVideoBinding extends ViewDataBinding {
    /**
     * Passes localFieldCount through unchanged; the subclass chooses it.
     */
    public ItemSelVideoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
