/*
 * Plays the video at the static videoPath and cuts out a range picked on a clip track. initData
 * reads the duration and sets the track view to clip mode; initView wires the buttons, creates
 * mHandler and loads the video view. Play and pause toggle both the video and the repeating
 * mTaskUpdateTime runnable on mHandler. The three duration buttons highlight one choice and each
 * pass a fixed value to the clip track view. The clip slider callbacks record tailorStartTime and
 * tailorEndTime, which cutVideo hands to VideoCutter together with a VideoCutCallback.
 */
package flc.ast.activity;

import task.CutLayoutRunnable;

import app.mediatask.VideoCompletionListener;

import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import track.ClipVideoListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoHandleBinding;

import editor.VideoCutter;

import callback.VideoCutCallback;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class VideoHandleActivity extends BaseAc<ActivityVideoHandleBinding> implements ClipVideoListener {

    //视频路径
    public static String videoPath = "";

    public static void handleBackClick(VideoHandleActivity a, View view) {
        a.onBackPressed();
    }

    public static void runStopTime(VideoHandleActivity a) {
        a.stopTime();
    }

    public static Handler getHandler(VideoHandleActivity a) {
        return a.mHandler;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_handle;
    }

    /**
     * Duration in milliseconds from MediaUtil, formatted with TimeUtils.millis2String for the
     * play-time label.
     */
    private long videoLength = 0;

    /**
     * Clip range from the most recent clip slider callback; both values stay 0 until one fires,
     * and cutVideo treats that as no selection.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    @Override
    public void initData() {
        // videoPath must point at a readable video before the activity starts, because both the
        // duration and the track view are built from it.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(videoLength, getString(R.string.time_format_media)));
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.a(videoPath, videoLength, videoLength);
        mDataBinding.trackView.setClipVideoListener(this);

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());

        mDataBinding.ivVideoHandleCut.setOnClickListener(this);
        mDataBinding.ivVideoHandlePlay.setOnClickListener(this);
        mDataBinding.ll30s.setOnClickListener(this);
        mDataBinding.ll60s.setOnClickListener(this);
        mDataBinding.ll90s.setOnClickListener(this);

        // Must exist before any play tap, since startTime posts to it and stopTime removes from
        // it.
        mHandler = new Handler();
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(videoPath), getString(R.string.time_format_media)));

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 1));//视频播放完回调
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoHandlePlay://播放
                // The button's selected state follows playback: selected while playing and cleared
                // on pause, with the time updater started or removed to match.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoHandlePlay.setSelected(false);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoHandlePlay.setSelected(true);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoHandleCut://剪切
                cutVideo();
                break;
            case R.id.ll30s:
                // Only the tapped duration keeps the highlight; each button passes its own fixed
                // value to the clip track view's a.
                clearSelection();
                mDataBinding.ll30s.setBackgroundResource(R.drawable.aby);
                mDataBinding.trackView.getClipVideoTrackView().a(3750);
                break;
            case R.id.ll60s:
                clearSelection();
                mDataBinding.ll60s.setBackgroundResource(R.drawable.aby);
                mDataBinding.trackView.getClipVideoTrackView().a(5750);
                break;
            case R.id.ll90s:
                clearSelection();
                mDataBinding.ll90s.setBackgroundResource(R.drawable.aby);
                mDataBinding.trackView.getClipVideoTrackView().a(7750);
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.ll30s.setBackground(null);
        mDataBinding.ll60s.setBackground(null);
        mDataBinding.ll90s.setBackground(null);
    }

    private void cutVideo() {
        // Only the case where both values are 0 is rejected; a range from 0 to a non-zero end is
        // cut normally.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.clip_time_illegal);
            return;
        }
        // Disabled before the cut starts, so repeat taps cannot launch a second cut of the same
        // range.
        mDataBinding.ivVideoHandleCut.setEnabled(false);
        VideoCutter.instance.cut(videoPath, tailorStartTime, tailorEndTime, new VideoCutCallback(this, 5));

    }


    //定时器
    private Handler mHandler;
    //更新进度时间
    private final Runnable mTaskUpdateTime = new CutLayoutRunnable(this, 8);

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending update so the runnable does not run after the activity is destroyed.
        stopTime();
    }

    /**
     * Split and crop slider events are ignored here; only the clip callbacks below change state.
     */
    @Override
    public void splitFirstSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue) {

    }

    @Override
    public void splitSecondSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue) {

    }

    @Override
    public void cropFirstLeftSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue) {

    }

    @Override
    public void cropFirstRightSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue) {

    }

    @Override
    public void cropSecondLeftSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue) {

    }

    @Override
    public void cropSecondRightSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue) {

    }

    @Override
    public void clipLeftSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue) {
        // Both clip callbacks store the same pair, so whichever slider moved last defines the
        // range passed to the cutter.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }
}
