/*
 * Data-binding class for an album list item that binds no variables. The static table maps three
 * view ids to indexes 1 to 3, and mDirtyFlags only records whether a rebind was requested.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings just clears it, so
 * hasPendingBindings reports false again once a rebind has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPicAlbumBindingImpl extends ItemPicAlbumBinding  {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    public ItemPicAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvPicAlbumItem, 1);
        sViewIds.put(R.id.itvPicAlbumItemEdit, 2);
        sViewIds.put(R.id.rvChildPicAlbumItem, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, but nothing is stored, so setting a variable
        // changes nothing on screen.
        return true;
    }

}
