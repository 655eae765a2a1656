/*
 * Binds a layout with three mapped view IDs and no exposed view fields, using one bit of
 * mDirtyFlags to mark a pending rebind. invalidateAll and executeBindings set and clear the bit
 * under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivItemFolder, 1);
        sViewsWithIds.put(R.id.tvItemFolderName, 2);
        sViewsWithIds.put(R.id.tvItemFolderNum, 3);
    }

    /**
     * The caller picks localFieldCount, and it is passed on without checks.
     */
    public ItemAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // Any nonzero value counts as pending; since 0x1L is the only value written here besides
        // 0, this is true just between invalidateAll and the next executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
