/*
 * Backs the picture-background screen's layout binding, which holds no data variables. Seven view
 * ids are assigned slots 1 through 7, and the methods keep only a dirty flag. invalidateAll sets
 * the flag and requests a rebind, hasPendingBindings tests it, and executeBindings clears it
 * without writing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicBackgroundBindingImpl extends ActivityPicBackgroundBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind was requested but has not run yet; only 0x1 and 0 are ever written.
     */
    public long mDirtyFlags;

    static {
        // Id R.id.ivImage is also mapped in other screens' tables, so several layouts share one
        // view id.
        sViewsWithIds.put(R.id.ivBackgroundBack, 1);
        sViewsWithIds.put(R.id.tvBackgroundSave, 2);
        sViewsWithIds.put(R.id.rlBackgroundContainer, 3);
        sViewsWithIds.put(R.id.rlImageBg, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.sbCut, 6);
        sViewsWithIds.put(R.id.rvBackgroundColor, 7);
    }

    /**
     * The two RelativeLayout arguments go to the base class in the order received, so swapping
     * them at the call site would swap the base fields they fill.
     */
    public ActivityPicBackgroundBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageViewTouch,
            ImageView imageView, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
            RecyclerView recyclerView, SeekBar seekBar, TextView textView) {
        super(component, view, imageViewTouch, imageView, relativeLayout1, relativeLayout2, recyclerView, seekBar,
                textView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This read takes the same lock as the writers, which keeps the check consistent with
        // invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
