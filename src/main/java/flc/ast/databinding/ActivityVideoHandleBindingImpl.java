/*
 * Exposes the views of a video layout: a VideoView, a scrolling clip track, a container, two image
 * views and five text views. A pending rebind is tracked in mDirtyFlags, which goes from 0 to 0x1L
 * in invalidateAll and back to 0 in executeBindings; hasPendingBindings reports whether a pass is
 * still due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityVideoHandleBindingImpl extends ActivityVideoHandleBinding  {

    /**
     * Ten layout view IDs get indices 1 to 10 in put order; the map is static, so all instances
     * share it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivVideoHandlePlay, 1);
        sViewsWithIds.put(R.id.ivVideoHandleCut, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.tvPlayTime, 5);
        sViewsWithIds.put(R.id.ivVideoBack, 6);
        sViewsWithIds.put(R.id.trackView, 7);
        sViewsWithIds.put(R.id.ll30s, 8);
        sViewsWithIds.put(R.id.ll60s, 9);
        sViewsWithIds.put(R.id.ll90s, 10);
    }

    /**
     * The five TextView and two ImageView parameters are passed on in the order they arrive;
     * because they share types, reordering them compiles but changes which view each base
     * parameter receives.
     */
    public ActivityVideoHandleBindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView scrollClipVideoTrackView, StkEvent1Container container,
            ImageView firstImageView, ImageView secondImageView, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, VideoView videoView) {
        super(bindingComponent, root, scrollClipVideoTrackView, container, firstImageView, secondImageView,
                firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, videoView);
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
        // Runs after the flag is set, so the scheduled pass, which the base class skips while
        // hasPendingBindings is false, finds work to do.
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
