/*
 * Binds a dialog layout with one text input and two text views, and keeps one pending-rebind bit
 * in mDirtyFlags under the object's lock. invalidateAll raises the bit and requests a rebind, and
 * executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogAddBindingImpl extends DialogAddBinding  {

    /**
     * Three view IDs map to indices 1 to 3; the rename binding maps the same R.id names to the
     * same indices, but each class keeps its own copy.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.tvClose, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public DialogAddBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            StkTextView firstText, StkTextView secondText) {
        super(bindingComponent, root, editText, firstText, secondText);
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
        // No observable fields are registered, so a change notice returns false and never marks
        // the binding dirty.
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
