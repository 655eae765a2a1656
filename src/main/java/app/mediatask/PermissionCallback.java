/*
 * Once permission is granted, hands off to ShootActivity.runInitCameraView to set up the shooting
 * screen's camera view; denial is not handled here.
 */
package app.mediatask;

import flc.ast.activity.ShootActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final ShootActivity activity;

    public PermissionCallback(ShootActivity shootActivity) {
        this.activity = shootActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public void onGranted() {
        ShootActivity.runInitCameraView(this.activity);
    }
}
