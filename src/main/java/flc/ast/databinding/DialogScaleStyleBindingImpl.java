/*
 * Binds a layout with a single mapped view ID and no exposed view fields, keeping a pending-rebind
 * bit in mDirtyFlags that invalidateAll sets to 0x1L and executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class DialogScaleStyleBindingImpl extends DialogScaleStyleBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvScale, 1);
    }

    /**
     * localFieldCount comes from the caller and reaches ViewDataBinding unchanged.
     */
    public DialogScaleStyleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // Reports success for any variable id while storing nothing, so mDirtyFlags stays as
            // it was.
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
