/*
 * When permission is granted, starts SelVideoActivity's video loading through loadVideoData; no
 * denial handling is defined here.
 */
package app.mediatask;

import flc.ast.activity.SelVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public void onGranted() {
        SelVideoActivity.loadVideoData(this.activity);
    }
}
