package task;

import android.widget.TextView;
import android.widget.VideoView;

import app.mediatask.PuzzleSetupTask;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.PicCutActivity;
import flc.ast.activity.VideoHandleActivity;

import stark.common.basic.utils.MediaUtil;

/**
 * kind 3: GifMakeActivity's play time, 5: PicCutActivity's crop frame once the image is laid out,
 * 7: PuzzleActivity's pieces once the bitmaps are loaded, any other: VideoHandleActivity's play time.
 * The play-time kinds repost themselves on the screen's handler until it removes them.
 */
public final class CutLayoutRunnable implements Runnable {
    /**
     * Half a second between play-time refreshes.
     */
    private static final long TIME_STEP_MS = 500;
    public final Object target;
    public final int kind;

    public CutLayoutRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind decides both the cast of target and the work done, so the two must match or the
        // cast throws ClassCastException.
        switch (kind) {
            case 3: {
                GifMakeActivity a = (GifMakeActivity) target;
                showTime(a.mDataBinding.tvPlayTime, a.mDataBinding.videoView, GifMakeActivity.videoPath, a.getString(R.string.time_format));
                // Reposts itself, so the loop stops only when the screen removes this runnable
                // from its handler.
                GifMakeActivity.getHandler(a).postDelayed(this, TIME_STEP_MS);
                break;
            }
            case 5: {
                PicCutActivity a = (PicCutActivity) target;
                // The first preset (ratio -1) is the one selected when the screen opens.
                a.mDataBinding.cropView.setCropRatio(a.mDataBinding.imageView.getBitmapRect(), -1);
                break;
            }
            case 7: {
                // Here target is the setup task, not the activity; the pieces come from its
                // activity's bitmap list.
                PuzzleSetupTask task = (PuzzleSetupTask) target;
                task.activity.mDataBinding.puzzleView.addPieces(task.activity.getBitmapList());
                break;
            }
            default: {
                VideoHandleActivity a = (VideoHandleActivity) target;
                showTime(a.mDataBinding.tvPlayTime, a.mDataBinding.videoView, VideoHandleActivity.videoPath, a.getString(R.string.time_format_media));
                // Same self-reposting loop as kind 3, on VideoHandleActivity's handler.
                VideoHandleActivity.getHandler(a).postDelayed(this, TIME_STEP_MS);
                break;
            }
        }
    }

    /**
     * Shows position/duration, both formatted with pattern; the duration is read from the file
     * again on every tick.
     */
    private static void showTime(TextView view, VideoView video, String path, String pattern) {
        view.setText(TimeUtils.millis2String(video.getCurrentPosition(), pattern) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(path), pattern));
    }
}
