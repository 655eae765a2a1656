/*
 * Backs the picture-sticker screen's layout binding, which has no data variables. Six view ids get
 * slots 1 through 6, and the methods below track nothing except whether a rebind is pending.
 * invalidateAll sets mDirtyFlags and then requests a rebind, hasPendingBindings checks it, and
 * executeBindings clears it without writing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 0x1 and 0 are written: invalidateAll sets the flag and executeBindings clears it.
     */
    public long mDirtyFlags;

    static {
        // Id R.id.stickerView is also mapped in the GIF screen's table, so both layouts use the same
        // id.
        sViewsWithIds.put(R.id.ivStickerBack, 1);
        sViewsWithIds.put(R.id.ivBarSaveSticker, 2);
        sViewsWithIds.put(R.id.rlStickerContainer, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.rvSticker, 6);
    }

    /**
     * The StickerView and the other views are forwarded unchanged, in argument order, to the base
     * constructor.
     */
    public ActivityPicStickerBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageViewTouch,
            ImageView imageView, StickerView stickerView, RelativeLayout relativeLayout, RecyclerView recyclerView,
            TextView textView) {
        super(component, view, imageViewTouch, imageView, stickerView, relativeLayout, recyclerView, textView);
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
        // Uses the same lock as the writers, so this check never overlaps an invalidation or a
        // clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every id as set while storing nothing.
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
