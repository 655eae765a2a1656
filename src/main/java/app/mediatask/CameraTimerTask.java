package app.mediatask;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.CameraActivity;

import java.io.File;

import stark.common.basic.utils.WorkPathUtil;

/**
 * action picks the job: 0 is a recording tick, 1 hides the hint, 2 takes a photo, and any other
 * value records video.
 */
public final class CameraTimerTask implements Runnable {
    public final int action;
    public final CameraActivity activity;

    public CameraTimerTask(CameraActivity ctx, int act) {
        this.action = act;
        this.activity = ctx;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                CameraActivity act = activity;
                // The counter is in seconds and is multiplied by 1000 for the "mm:ss" pattern. For
                // example, 65 becomes 65000.
                CameraActivity.setRecordTime(act, CameraActivity.getRecordTime(act) + 1);
                act.mDataBinding.tvRecordTime.setText(TimeUtils.millis2String((long) CameraActivity.getRecordTime(act) * 1000, "mm:ss"));
                // The runnable reposts itself every 1000 ms, so counting continues until it is
                // removed from the handler.
                CameraActivity.getHandler(act).postDelayed(CameraActivity.getRecordRunnable(act), 1000);
                break;
            }
            case 1: {
                CameraActivity act = activity;
                act.mDataBinding.hintView.setVisibility(View.GONE);
                break;
            }
            case 2: {
                CameraActivity act = activity;
                CameraActivity.prepareCapture(act);
                act.mDataBinding.cameraView.takePictureSnapshot();
                break;
            }
            default: {
                CameraActivity act = activity;
                CameraActivity.prepareCapture(act);
                String path = WorkPathUtil.generateVideoFilePath(null);
                // No recording starts when no output path is generated.
                if (path != null) {
                    act.mDataBinding.cameraView.takeVideoSnapshot(new File(path));
                }
                break;
            }
        }
    }
}
