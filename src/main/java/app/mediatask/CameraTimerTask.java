/*
 * One Runnable type for the camera screen's delayed jobs, chosen by action: 0 advances the
 * recording clock and reschedules itself, 1 hides the hint view, 2 takes a photo snapshot, and any
 * other value records a video snapshot.
 */
package app.mediatask;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.CameraActivity;

import java.io.File;

import stark.common.basic.utils.WorkPathUtil;

public final class CameraTimerTask implements Runnable {
    public final int action;
    public final CameraActivity activity;

    public CameraTimerTask(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // Record time counts whole seconds and is multiplied by 1000 so it can be
                // formatted with the mm:ss pattern.
                CameraActivity.setRecordTime(activity, CameraActivity.getRecordTime(activity) + 1);
                activity.mDataBinding.tvRecordTime.setText(TimeUtils.millis2String((long) CameraActivity.getRecordTime(activity) * 1000, "mm:ss"));
                // Keeps the one-second chain going by posting the activity's record runnable again
                // through its handler.
                CameraActivity.getHandler(activity).postDelayed(CameraActivity.getRecordRunnable(activity), 1000);
                break;
            }
            case 1: {
                activity.mDataBinding.hintView.setVisibility(View.GONE);
                break;
            }
            case 2: {
                CameraActivity.prepareCapture(activity);
                activity.mDataBinding.cameraView.takePictureSnapshot();
                break;
            }
            default: {
                CameraActivity.prepareCapture(activity);
                // When no video path can be generated, no recording starts.
                String path = WorkPathUtil.generateVideoFilePath(null);
                if (path != null) {
                    activity.mDataBinding.cameraView.takeVideoSnapshot(new File(path));
                }
                break;
            }
        }
    }
}
