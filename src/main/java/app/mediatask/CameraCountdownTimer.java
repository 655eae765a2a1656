/*
 * Drives CameraActivity's on-screen capture countdown: each tick shows the activity's countdown
 * value and stores one less, and finishing hides the label.
 */
package app.mediatask;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import flc.ast.activity.CameraActivity;

public final class CameraCountdownTimer extends CountDownTimer {
    public final CameraActivity activity;

    public CameraCountdownTimer(CameraActivity activity, long millis) {
        // Ticks once per second for millis milliseconds, then onFinish hides the countdown.
        super(millis, 1000);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.activity.mDataBinding.tvCountdown.setVisibility(View.GONE);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        this.activity.mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
        TextView textView = this.activity.mDataBinding.tvCountdown;
        // The value read before decrementing is the one displayed, so a countdown of 3 shows 3 and
        // leaves 2 for the next tick.
        int n = CameraActivity.getCountdown(this.activity);
        CameraActivity.setCountdown(this.activity, n - 1);
        textView.setText("" + n);
    }
}
