/*
 * Backs the picture-filter screen's layout binding, which has no data variables. Five view ids
 * take slots 1 through 5, and the methods only set, report and clear a pending-rebind flag.
 * invalidateAll sets the flag before requestRebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Takes only two values: 0x1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivFilterBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.rlFilterContainer, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.rvFilter, 5);
    }

    /**
     * All four views go straight to ActivityPicFilterBinding, which keeps them as final fields.
     */
    public ActivityPicFilterBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageZoomView,
            ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(component, view, imageZoomView, imageView, recyclerView, textView);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No branch handles a field id, so each change returns false.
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
