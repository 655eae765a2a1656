/*
 * Records video from the device camera. initData asks for camera and microphone permission through
 * StkPermissionHelper, and PermissionCallback handles the result; the static runInitCameraView and
 * runStartRecordTime let such outside callbacks reach the private setup and recording-state
 * methods. The record button either starts a video snapshot into a new work-path file or stops the
 * recording in progress, and the switch button flips between the back and front lenses.
 */
package flc.ast.activity;

import app.camera.CameraEventListener;

import app.mediatask.PermissionCallback;

import android.Manifest;
import android.view.View;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShootBinding;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class ShootActivity extends BaseAc<ActivityShootBinding> {

    public static void handleBackClick(ShootActivity a, View view) {
        a.onBackPressed();
    }

    public static void runInitCameraView(ShootActivity a) {
        a.initCameraView();
    }

    public static void runStartRecordTime(ShootActivity a) {
        a.startRecordTime();
    }

    /**
     * Performs the same test as the filter in initCameraView: true only when the camera size's
     * width equals width.
     */
    public static boolean isWidthMatch(int width, Size size) {
        return size.getWidth() == width;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivShootExchange.setOnClickListener(this);
        mDataBinding.ivShootView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShootExchange:
                reversalLens();
                break;
            case R.id.ivShootView:
                startShot();
                break;
        }
    }

    private void reversalLens() {
        // Any facing other than BACK, including FRONT, switches to BACK.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.permission_desc_camera))
                .callback(new PermissionCallback(this)).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.VIDEO);
        mDataBinding.cameraView.setAudio(Audio.ON);
        // Binding the camera to this activity's lifecycle lets it open and close along with the
        // activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        // Picture sizes must satisfy both rules: area at most the screen's area and width equal to
        // the screen width. For a 1080×2340 screen that means area ≤ 2,527,200 and width 1080.
        SizeSelector a1 = SizeSelectors.maxArea(width * height);
        SizeSelector a2 = SizeSelectors.withFilter(size -> size.getWidth() == width);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(a1, a2));
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
    }

    private void startShot() {
        if (mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.stopVideo();
        } else {
            // A null path means no file can be created, so the tap does nothing.
            String videoPath = WorkPathUtil.generateVideoFilePath(null);
            if (videoPath != null) {
                mDataBinding.cameraView.takeVideoSnapshot(new File(videoPath));
            }
        }

    }

    private void startRecordTime() {
        // Only swaps the record icon for the stop image; nothing in this class switches it back.
        mDataBinding.ivShootView.setImageResource(R.drawable.flc_stop_video);

    }


}
