/*
 * Backs the GIF-making screen's layout binding, which carries no data variables. sViewsWithIds
 * assigns sixteen view ids the slots 1 through 16, and the remaining methods only keep a
 * pending-rebind flag. invalidateAll sets mDirtyFlags and calls requestRebind, hasPendingBindings
 * checks it, and executeBindings resets it to zero without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityGifMakeBindingImpl extends ActivityGifMakeBinding {

    /**
     * Keyed by view id, with each value a distinct slot from 1 to 16. R.id.container is also a key
     * in the cut screen's table, so both layouts use that id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero only between a call to invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivVideoPlay, 1);
        sViewsWithIds.put(R.id.tvMake, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.rlGifLayers, 5);
        sViewsWithIds.put(R.id.textStickerView, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.tvPlayTime, 8);
        sViewsWithIds.put(R.id.ivVideoBack, 9);
        sViewsWithIds.put(R.id.ivText, 10);
        sViewsWithIds.put(R.id.ivSticker, 11);
        sViewsWithIds.put(R.id.llText, 12);
        sViewsWithIds.put(R.id.etText, 13);
        sViewsWithIds.put(R.id.rvColor, 14);
        sViewsWithIds.put(R.id.llSticker, 15);
        sViewsWithIds.put(R.id.rvSticker, 16);
    }

    /**
     * The view arguments come grouped by type rather than in slot order, and they are handed to
     * the base constructor in that same order.
     */
    public ActivityGifMakeBindingImpl(DataBindingComponent component, View view, EditText editText,
            StkEvent1Container container, ImageView imageView1, ImageView imageView2, StickerView stickerView,
            LinearLayout linearLayout1, LinearLayout linearLayout2, RecyclerView recyclerView1,
            RecyclerView recyclerView2, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextStickerView textStickerView, VideoView videoView) {
        super(component, view, editText, container, imageView1, imageView2, stickerView, linearLayout1,
                linearLayout2, recyclerView1, recyclerView2, textView1, textView2, textView3, textView4,
                textStickerView, videoView);
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this pairs this write with the locked read in hasPendingBindings.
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
        // Every id is reported as set, although no field receives the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With only a default branch, each field change returns false, so none of them requests a
        // rebind.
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
