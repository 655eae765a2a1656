/*
 * Data-binding class for a picture-selection item that binds no variables, mapping its image and
 * check views to indexes 1 and 2. mDirtyFlags works as a single "rebind requested" bit:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelPictureBindingImpl extends ItemSelPictureBinding  {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    public ItemSelPictureBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivSelPicture, 1);
        sViewIds.put(R.id.iv_check, 2);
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
            // Any non-zero value makes hasPendingBindings true until executeBindings runs.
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
        // Returns true for every id without keeping the value.
        return true;
    }

}
