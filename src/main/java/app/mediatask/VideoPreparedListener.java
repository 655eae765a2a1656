/*
 * Handles a MediaPlayer becoming prepared, with the behaviour chosen by mode. Mode 0 casts the
 * activity to GifMakeActivity and records the video's width and height, which GifComposeCallback
 * later uses to size its overlays. Any other mode starts playback and reports the playing state to
 * the AudioPlayerActivity.
 */
package app.mediatask;

import android.media.MediaPlayer;

import com.stark.ve.audio.AudioPlayerActivity;

import flc.ast.activity.GifMakeActivity;

import stark.common.basic.base.BaseNoModelActivity;

/** 播放器准备完成：GIF制作记录视频宽高；音频播放页开始播放 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int mode; // 0 = GifMake video, other = AudioPlay
    /**
     * Must be the activity type that matches mode, or the cast in onPrepared fails.
     */
    public final BaseNoModelActivity activity;

    public VideoPreparedListener(BaseNoModelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        switch (mode) {
            case 0:
                GifMakeActivity gifMakeActivity = (GifMakeActivity) activity;
                GifMakeActivity.setVideoWidth(gifMakeActivity, mp.getVideoWidth());
                GifMakeActivity.setVideoHeight(gifMakeActivity, mp.getVideoHeight());
                break;
            default:
                mp.start();
                ((AudioPlayerActivity) activity).playStateChange(true);
                break;
        }
    }
}
