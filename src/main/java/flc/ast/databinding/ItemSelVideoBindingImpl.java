/*
 * Data-binding class for a video-selection item with no bound variables, mapping its thumbnail,
 * time and check views to indexes 1 to 3. invalidateAll sets mDirtyFlags and requests a rebind,
 * executeBindings resets it to zero, and hasPendingBindings reports whether that reset has
 * happened yet.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelVideoBindingImpl extends ItemSelVideoBinding  {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    public ItemSelVideoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivSelVideo, 1);
        sViewIds.put(R.id.tv_time, 2);
        sViewIds.put(R.id.ivSelVideoCheck, 3);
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
