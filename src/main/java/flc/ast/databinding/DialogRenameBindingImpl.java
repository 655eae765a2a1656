/*
 * Binds a dialog layout with a text input and two text views and keeps one pending-rebind bit in
 * mDirtyFlags. Every read and write of the bit sits inside synchronized(this), so invalidateAll,
 * hasPendingBindings and executeBindings agree on its value across threads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogRenameBindingImpl extends DialogRenameBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.tvClose, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            StkTextView firstText, StkTextView secondText) {
        // The EditText and both StkTextView views go to the base constructor in the order
        // received; the two StkTextView parameters share a type, so swapping them still compiles.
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
        // Comes after the bit is set, so the requested pass sees hasPendingBindings return true.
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
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
