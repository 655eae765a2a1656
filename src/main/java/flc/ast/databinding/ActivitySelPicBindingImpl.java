/*
 * Runs a rebind cycle over a single bit of mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports any nonzero value, and executeBindings returns it to 0. Every
 * read and write happens inside synchronized(this), so callers on different threads see a
 * consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding  {

    /**
     * Maps four layout view IDs to indices 1 to 4 in the order they are put.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSelPicBack, 1);
        sViewsWithIds.put(R.id.tvSelPicConfirm, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvSelPic, 4);
    }

    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, container, imageView, recyclerView, textView);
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
        // Returns true for any id and value, stores nothing and leaves mDirtyFlags unchanged, so
        // setting a variable never triggers a rebind.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
