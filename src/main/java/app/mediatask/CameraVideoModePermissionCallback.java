/*
 * Switches CameraActivity into video capture once the needed permission is granted. It updates the
 * shoot button, mode label, indicators and record clock, then sets the camera view to video mode
 * with audio enabled.
 */
package app.mediatask;

import android.view.View;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;

import flc.ast.R;
import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraVideoModePermissionCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraVideoModePermissionCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public void onGranted() {
        // Preparation runs first. The photo indicator becomes INVISIBLE so it keeps its space,
        // while the video parts become VISIBLE.
        CameraActivity.prepareVideoMode(this.activity);
        this.activity.mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
        // Resets the visible clock to zero; the recording ticker formats later values the same
        // mm:ss way.
        this.activity.mDataBinding.tvRecordTime.setText("00:00");
        this.activity.mDataBinding.ivShoot.setImageResource(R.drawable.ic_record_video);
        this.activity.mDataBinding.videoIndicator.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.photoIndicator.setVisibility(View.INVISIBLE);
        this.activity.mDataBinding.tvShootMode.setText(R.string.video_mode);
        this.activity.mDataBinding.cameraView.setMode(Mode.VIDEO);
        // Audio is switched on so the recorded video snapshot includes sound.
        this.activity.mDataBinding.cameraView.setAudio(Audio.ON);
    }
}
