/*
 * Backs the doodle screen's layout binding, which has no data variables. Seven view ids, the
 * drawing view among them, take slots 1 through 7, and the methods keep only a dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings checks it, and
 * executeBindings clears it and writes no view values.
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
import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

public class ActivityPicDoodleBindingImpl extends ActivityPicDoodleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0x1 from invalidateAll until executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivDoodleBack, 1);
        sViewsWithIds.put(R.id.tvDoodleSave, 2);
        sViewsWithIds.put(R.id.rlDoodleContainer, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.drawingView, 5);
        sViewsWithIds.put(R.id.sbPaintWidth, 6);
        sViewsWithIds.put(R.id.rvDoodleColor, 7);
    }

    /**
     * Each view argument, including the DrawingView, is forwarded to the base constructor in the
     * order received.
     */
    public ActivityPicDoodleBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageViewTouch,
            ImageView imageView, DrawingView drawingView, RelativeLayout relativeLayout, RecyclerView recyclerView,
            SeekBar seekBar, TextView textView) {
        super(component, view, imageViewTouch, imageView, drawingView, relativeLayout, recyclerView, seekBar,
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
        // This read shares the lock on this with both writers, so it always sees a complete
        // update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id as handled, but nothing is kept.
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
