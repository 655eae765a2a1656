/*
 * Abstract data-binding base for the video trim screen, exposing its views as public final fields.
 * These include the clip track view, the VideoView, the play and cut controls, the play-time text
 * and three more text views. The subclass resolves each view and passes it to the constructor,
 * which only assigns it. The play-time text and the VideoView are the pair that CutLayoutRunnable
 * reads and refreshes for VideoHandleActivity, reposting itself every 500 ms.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkEvent1Container;

/** Base binding for the trim screen; the views are found by the ids of its Impl. */
public abstract class ActivityVideoHandleBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView trackView;
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivVideoHandlePlay;
    public final TextView ll30s;
    public final TextView ll60s;
    public final TextView ll90s;
    public final TextView tvPlayTime;
    public final TextView ivVideoHandleCut;
    public final VideoView videoView;

    public ActivityVideoHandleBinding(DataBindingComponent bindingComponent, View root
            , ScrollClipVideoTrackView trackView
            , StkEvent1Container container
            , ImageView ivBack
            , ImageView ivVideoHandlePlay
            , TextView ll30s
            , TextView ll60s
            , TextView ll90s
            , TextView tvPlayTime
            , TextView ivVideoHandleCut
            , VideoView videoView
    ) {
        // A localFieldCount of 0: there are no observable fields to watch.
        super((Object) bindingComponent, root, 0);
        this.trackView = trackView;
        this.container = container;
        this.ivBack = ivBack;
        this.ivVideoHandlePlay = ivVideoHandlePlay;
        this.ll30s = ll30s;
        this.ll60s = ll60s;
        this.ll90s = ll90s;
        this.tvPlayTime = tvPlayTime;
        this.ivVideoHandleCut = ivVideoHandleCut;
        this.videoView = videoView;
    }
}
