/*
 * After the permission request is granted, initializes CameraActivity's camera and then starts it,
 * in that order; no denial handling is defined here.
 */
package app.mediatask;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraPermissionCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public void onGranted() {
        CameraActivity.initCamera(this.activity);
        CameraActivity.startCamera(this.activity);
    }
}
