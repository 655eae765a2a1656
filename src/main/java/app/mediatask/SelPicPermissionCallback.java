/*
 * When permission is granted, starts SelPicActivity's picture loading through loadPicData; no
 * denial handling is defined here.
 */
package app.mediatask;

import flc.ast.activity.SelPicActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public void onGranted() {
        SelPicActivity.loadPicData(this.activity);
    }
}
