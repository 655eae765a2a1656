/*
 * Once a payment result reports success, applies the filter at the remembered adapter position to
 * the camera and hides the VIP lock overlay; an unpaid result changes nothing.
 */
package app.mediatask;

import android.view.View;

import flc.ast.activity.CameraActivity;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class CameraPayCallback implements IUserSysEvent.IPayEventCallback {
    public final CameraActivity activity;
    public final int position;

    public CameraPayCallback(CameraActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // stark.common.basic.event.usersys.IUserSysEvent.IPayEventCallback
    public void onPayOk(boolean paid) {
        if (paid) {
            // position must still index the filter adapter when this callback fires, since it is
            // looked up only now.
            this.activity.mDataBinding.cameraView.setFilter(CameraActivity.getFilterAdapter(this.activity).getItem(this.position).getFilter());
            this.activity.mDataBinding.vipLockView.setVisibility(View.GONE);
        }
    }
}
