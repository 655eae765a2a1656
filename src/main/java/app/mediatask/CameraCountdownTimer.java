package app.mediatask;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import flc.ast.activity.CameraActivity;

public final class CameraCountdownTimer extends CountDownTimer {
    public final CameraActivity activity;

    public CameraCountdownTimer(CameraActivity cameraActivity, long j) {
        // Ticks once per second for j milliseconds, then onFinish hides the countdown.
        super(j, 1000);
        this.activity = cameraActivity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.activity.mDataBinding.tvCountdown.setVisibility(View.GONE);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        this.activity.mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
        TextView textView = this.activity.mDataBinding.tvCountdown;
        CameraActivity cameraActivity = this.activity;
        int n = CameraActivity.getCountdown(cameraActivity);
        // The value shown is the one read before the decrement. For example, a countdown of 3
        // shows "3" and stores 2.
        CameraActivity.setCountdown(cameraActivity, n - 1);
        textView.setText("" + n);
    }
}
