/*
 * Binds a two-view dialog layout and records a pending rebind as one bit in mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings. hasPendingBindings returns true for any nonzero
 * value, so after invalidateAll it reports 0x1L as pending until the next pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogDeleteBindingImpl extends DialogDeleteBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
    }

    /**
     * mDirtyFlags starts at 0, so a fresh binding reports no pending work.
     */
    public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView firstText,
            StkTextView secondText) {
        super(bindingComponent, root, firstText, secondText);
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
        // The value is stored nowhere and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
