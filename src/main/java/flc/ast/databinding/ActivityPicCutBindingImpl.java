/*
 * Backs the picture-cut screen's layout binding, which has no data variables. Seven view ids take
 * slots 1 through 7, and the remaining methods only manage a pending-rebind flag. invalidateAll
 * sets the flag and calls requestRebind, hasPendingBindings reports it, and executeBindings clears
 * it without binding any value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityPicCutBindingImpl extends ActivityPicCutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 0x1 and 0 are stored: the flag is set on invalidation and cleared once bindings run.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivCutBack, 1);
        sViewsWithIds.put(R.id.tvCutSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlCutContainer, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.cropView, 6);
        sViewsWithIds.put(R.id.rvSize, 7);
    }

    /**
     * The crop view and the container come first and, like the other views, go to the base
     * constructor in the same order.
     */
    public ActivityPicCutBindingImpl(DataBindingComponent component, View view, CropImageView cropImageView,
            StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView imageView,
            RecyclerView recyclerView, TextView textView) {
        super(component, view, cropImageView, container, imageViewTouch, imageView, recyclerView, textView);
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
        // Returns true for every id while keeping nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change falls to the default branch and returns false.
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
