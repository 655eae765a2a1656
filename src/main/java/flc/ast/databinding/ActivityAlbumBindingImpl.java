/*
 * Backs the album screen's layout binding, which has no data variables. sViewsWithIds gives each
 * of nine view ids its own slot, 1 through 9, and the other methods only track whether a rebind is
 * pending. invalidateAll raises mDirtyFlags and asks for a rebind, hasPendingBindings reports the
 * flag, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    /**
     * Maps layout view ids to binding slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending; invalidateAll only ever writes 0x1, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivAlbumBack, 1);
        sViewsWithIds.put(R.id.tvClose, 2);
        sViewsWithIds.put(R.id.tvAlbumTitle, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.rvAlbum, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
        sViewsWithIds.put(R.id.llDelete, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
    }

    public ActivityAlbumBindingImpl(DataBindingComponent component, View view, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, LinearLayout layout, RecyclerView recyclerView,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(component, view, imageView1, imageView2, imageView3, layout, recyclerView, textView1, textView2,
                textView3, textView4);
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps this write atomic with respect to hasPendingBindings and
        // executeBindings, which take the same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, yet stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a default branch exists, so every field change reports false and causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
