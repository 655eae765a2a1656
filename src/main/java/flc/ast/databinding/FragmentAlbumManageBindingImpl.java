/*
 * Binds a fragment layout with two event containers, an image view, a list and a text view, and
 * records a pending rebind as one bit in mDirtyFlags. invalidateAll sets the bit before requesting
 * a rebind, hasPendingBindings reports it, and executeBindings clears it, with the lock on this
 * object guarding each step.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentAlbumManageBindingImpl extends FragmentAlbumManageBinding  {

    /**
     * Five IDs get indices 1 to 5 in put order; R.id.container comes first here, while some other
     * bindings give it index 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rvManage, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
        sViewsWithIds.put(R.id.flTitle, 4);
        sViewsWithIds.put(R.id.ivAddAlbum, 5);
    }

    /**
     * The two containers have different types, StkEvent1Container and StkEvent5Container, and go
     * to the base constructor in that order.
     */
    public FragmentAlbumManageBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView imageView,
            RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, event1Container, event5Container, imageView, recyclerView, textView);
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
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
