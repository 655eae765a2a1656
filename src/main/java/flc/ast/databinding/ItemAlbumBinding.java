package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding for the album folder item; it exposes no view fields. */
public abstract class ItemAlbumBinding extends ViewDataBinding {
    /**
     * Passes localFieldCount through unchanged; the subclass chooses it.
     */
    public ItemAlbumBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
