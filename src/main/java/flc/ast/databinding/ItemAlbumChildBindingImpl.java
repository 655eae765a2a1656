/*
 * Binds a layout exposing one MyLayout view and tracks a pending rebind in mDirtyFlags:
 * invalidateAll sets it to 0x1L and requests a rebind, and executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.MyLayout;

public class ItemAlbumChildBindingImpl extends ItemAlbumChildBinding  {

    /**
     * Two view IDs map to indices 1 and 2, filled once when the class is initialized.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivChildPicAlbumItem, 1);
        sViewsWithIds.put(R.id.ivChildPicAlbumItemCheck, 2);
    }

    /**
     * The MyLayout view is forwarded as is, and mDirtyFlags starts at 0.
     */
    public ItemAlbumChildBindingImpl(DataBindingComponent bindingComponent, View root, MyLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void executeBindings() {
        // The layout declares no variables, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True is returned for every id, yet nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
