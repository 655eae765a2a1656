/*
 * One seek bar listener shared by several screens, with kind choosing both the owner's type and
 * the effect. Kind 0 sets camera exposure correction, 1 scales a background picture, 2 sets the
 * doodle pen width, and any other kind sets a video speed. The owner is cast to the matching type,
 * so a mismatch throws ClassCastException. Only progress changes act; the touch start and stop
 * callbacks do nothing.
 */
package app.mediatask;

import android.widget.SeekBar;

import com.stark.ve.databinding.FragmentVeSpeedOperationBinding;
import com.stark.ve.speed.SpeedOperationFragment;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.PicBackgroundActivity;
import flc.ast.activity.PicDoodleActivity;

import stark.common.basic.utils.ProgressConvertUtil;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object activity;
    public final int kind;

    public SeekBarListener(Object ctx, int kind) {
        this.kind = kind;
        this.activity = ctx;
    }

    @Override
    public void onProgressChanged(SeekBar sb, int progress, boolean manual) {
        switch (kind) {
            case 0: {
                CameraActivity act = (CameraActivity) activity;
                // Without camera options there is no exposure range to map into, so the change is
                // ignored.
                if (CameraActivity.getCameraOptions(act) != null) {
                    // Progress is mapped into the camera's reported exposure-correction range
                    // using the bar's own maximum.
                    float corr = ProgressConvertUtil.progress2value(progress, CameraActivity.getCameraOptions(act).getExposureCorrectionMinValue(), CameraActivity.getCameraOptions(act).getExposureCorrectionMaxValue(), sb.getMax());
                    act.mDataBinding.cameraView.setExposureCorrection(corr);
                }
                break;
            }
            case 1: {
                // Scale is 0.25 at progress 0, 1.25 at 75 and 2.25 at 150, applied equally on both
                // axes.
                float scale = (0.25f + (float) progress / 75.0f);
                PicBackgroundActivity act = (PicBackgroundActivity) activity;
                act.mDataBinding.ivPicture.setScaleX(scale);
                act.mDataBinding.ivPicture.setScaleY(scale);
                break;
            }
            case 2: {
                PicDoodleActivity act = (PicDoodleActivity) activity;
                // Width grows by 2 per step from a base of 5, so progress 10 gives 25, and the
                // brush is then sized from the stored width.
                PicDoodleActivity.setPaintWidth(act, 5 + (progress * 2));
                PicDoodleActivity.getPenBrush(act).setSize(PicDoodleActivity.getPaintWidth(act));
                break;
            }
            default: {
                // Only user drags change the speed, so progress set from code leaves mCurSpeed
                // alone.
                if (manual) {
                    // Maps progress against a fixed maximum of 100 into 0.25 to 4.0, whatever the
                    // bar's own max is.
                    float speed = ProgressConvertUtil.progress2value(progress, 0.25f, 4.0f, 100);
                    ((SpeedOperationFragment) activity).mCurSpeed = speed;
                    FragmentVeSpeedOperationBinding binding = (FragmentVeSpeedOperationBinding) ((SpeedOperationFragment) activity).mDataBinding;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("");
                    sb2.append(((SpeedOperationFragment) activity).mCurSpeed);
                    binding.tvSpeed.setText(sb2.toString());
                }
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar sb) {
        int i = kind;
    }

    @Override
    public void onStopTrackingTouch(SeekBar sb) {
        int i = kind;
    }
}
