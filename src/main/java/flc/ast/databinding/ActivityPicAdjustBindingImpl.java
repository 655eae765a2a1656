/*
 * Backs the picture-adjust screen's layout binding, which has no data variables. Five view ids map
 * to slots 1 through 5, and the methods below only set and clear a pending-rebind flag.
 * invalidateAll sets the flag before calling requestRebind, hasPendingBindings reads it, and
 * executeBindings zeroes it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicAdjustBindingImpl extends ActivityPicAdjustBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll sets it to 0x1 and executeBindings sets it back to 0; no other value is ever
     * written.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivAdjustBack, 1);
        sViewsWithIds.put(R.id.tvAdjustSave, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.sbContrast, 4);
        sViewsWithIds.put(R.id.sbBright, 5);
    }

    public ActivityPicAdjustBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageViewTouch,
            ImageView imageView, SeekBar seekBar1, SeekBar seekBar2, TextView textView) {
        super(component, view, imageViewTouch, imageView, seekBar1, seekBar2, textView);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id yields true, while nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are handled, so changes never schedule a rebind.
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
