/*
 * Resets the screen when playback ends, with kind choosing the owner: 0 is GifMakeActivity and 1
 * is VideoHandleActivity. Those two show the full duration, unselect the play button, rewind and
 * stop their time updates. Any other kind is an AudioPlayerActivity that rewinds and reports
 * playback stopped. The owner is cast by kind, so it must match.
 */
package app.mediatask;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.VideoHandleActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.MediaUtil;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseNoModelActivity activity;
    public final int kind;

    public VideoCompletionListener(BaseNoModelActivity ctx, int kind) {
        this.kind = kind;
        this.activity = ctx;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0: {
                GifMakeActivity act = (GifMakeActivity) activity;
                // Elapsed and total both show the full duration of the static video path, since
                // playback reached the end.
                act.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.videoPath), act.getString(R.string.time_pattern)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.videoPath), act.getString(R.string.time_pattern)));
                act.mDataBinding.ivVideoPlay.setSelected(false);
                // Rewinds to 1 ms, not to 0 as the audio branch does.
                mp.seekTo(1);
                GifMakeActivity.stopUpdateTime(act);
                break;
            }
            case 1: {
                VideoHandleActivity act = (VideoHandleActivity) activity;
                act.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(VideoHandleActivity.videoPath), act.getString(R.string.time_pattern)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoHandleActivity.videoPath), act.getString(R.string.time_pattern)));
                act.mDataBinding.ivVideoHandlePlay.setSelected(false);
                mp.seekTo(1);
                VideoHandleActivity.runStopTime(act);
                break;
            }
            default: {
                // Audio rewinds to 0, and false is passed to playStateChange so the player shows
                // as stopped.
                mp.seekTo(0);
                ((AudioPlayerActivity) activity).playStateChange(false);
                break;
            }
        }
    }
}
