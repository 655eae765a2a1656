package com.stark.camera.kit.filter;

import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

/** Stand-in for the maker's filter camera screen: the members the app's camera listeners touch. */
public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
    }

    public void stopRecordTime() {
    }

    public static boolean acceptsSize(int width, Size size) {
        return size.getWidth() == width;
    }

    public static void onBackClick(CameraActivity activity, View view) {
        activity.finish();
    }

    public static void onFlashClick(CameraActivity activity, View view) {
    }

    public static void onSwitchCameraClick(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.toggleFacing();
    }

    public static void onTakeClick(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.takePicture();
    }

    public static void onFilterClick(CameraActivity activity, View view) {
    }

    public static void onRatioClick(CameraActivity activity, View view) {
    }

    public static void onWatermarkClick(CameraActivity activity, View view) {
    }

    public static void onModeClick(CameraActivity activity, View view) {
    }
}
