/*
 * Relays CameraView lifecycle, picture and video callbacks to one of several activities, chosen by
 * the mode fixed at construction. Mode 0 drives the camera-kit CameraActivity, mode 1 the app's
 * own CameraActivity and mode 2 ShootActivity; any other mode forwards each callback unchanged to
 * a BaseCameraViewActivity. Every callback switches on the same mode and casts the stored activity
 * to the matching class. An activity that does not match its mode therefore fails with
 * ClassCastException at the first callback, not at construction. Pictures and videos reach the
 * preview screens through static fields set just before the screen is started.
 */
package app.camera;

import android.view.View;

import app.bitmap.BitmapResultCallback;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;
import flc.ast.activity.ShootActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;

/**
 * <pre>
 *     desc  : Camera event listener implementation class.
 * </pre>
 */
public final class CameraEventListener extends CameraListener {
    /**
     * Kept as the common base type and cast per callback, so it must be an instance of the class
     * that the mode selects.
     */
    public final BaseNoModelActivity activity;
    /**
     * 0, 1 and 2 select special handling; every other value means plain forwarding to
     * BaseCameraViewActivity.
     */
    public final int mode;

    public CameraEventListener(BaseNoModelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCameraClosed() {
        BaseCameraViewActivity activity;
        // Mode 0 drops the activity's cached camera options, modes 1 and 2 do nothing, and only
        // the default case reaches the shared forwarding call below the switch.
        switch (mode) {
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            case 1:
            case 2:
                return;
            default:
                activity = ((BaseCameraViewActivity) this.activity);
                break;
        }
        activity.onCameraClosed();
    }

    @Override
    public final void onCameraError(CameraException exception) {
        BaseCameraViewActivity activity;
        // Errors are treated exactly like a close: mode 0 clears the cached options and modes 1
        // and 2 swallow the exception without reporting it.
        switch (mode) {
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            case 1:
            case 2:
                return;
            default:
                activity = ((BaseCameraViewActivity) this.activity);
                break;
        }
        activity.onCameraError(exception);
    }

    @Override
    public final void onCameraOpened(CameraOptions options) {
        BaseCameraViewActivity activity;
        // Mode 0 hands the options to updateOnCameraOpened, mode 1 to a static handler of the
        // app's CameraActivity, and mode 2 ignores them.
        switch (mode) {
            case 0:
                ((CameraActivity) this.activity).updateOnCameraOpened(options);
                return;
            case 1:
                flc.ast.activity.CameraActivity.handleCameraOpened((flc.ast.activity.CameraActivity) this.activity, options);
                return;
            case 2:
                return;
            default:
                activity = ((BaseCameraViewActivity) this.activity);
                break;
        }
        activity.onCameraOpened(options);
    }

    @Override
    public final void onPictureTaken(PictureResult sPicResult) {
        BaseCameraViewActivity activity;
        int width, height;
        flc.ast.activity.CameraActivity cameraActivity;
        CameraActivity activity1;
        ActivityCkCameraBinding actBinding;
        switch (mode) {
            case 0:
                activity1 = (CameraActivity) this.activity;
                actBinding = (ActivityCkCameraBinding) activity1.mDataBinding;
                // The watermark's position is saved as a fraction of the container size rather
                // than in pixels. For example, a left edge at 270 in a 1080-wide container gives
                // 0.25. Float division by a zero width gives Infinity or NaN instead of throwing.
                if (actBinding.ivWatermark.getVisibility() == View.VISIBLE) {
                    float watermarkLeftRate = 1f * actBinding.ivWatermark.getLeft() / actBinding.cameraContainer.getWidth();
                    float watermarkTopRate = 1f * actBinding.ivWatermark.getTop() / actBinding.cameraContainer.getHeight();
                    PicPreviewActivity.watermarkLeftRate = watermarkLeftRate;
                    PicPreviewActivity.watermarkTopRate = watermarkTopRate;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(actBinding.ivWatermark);
                }

                // The result is passed through a static field, so it must be assigned before the
                // preview activity starts.
                PicPreviewActivity.sPicResult = sPicResult;
                activity1.startActivity(PicPreviewActivity.class);
                return;
            case 1:
                width = sPicResult.getSize().getWidth();
                height = sPicResult.getSize().getHeight();
                cameraActivity = ((flc.ast.activity.CameraActivity) this.activity);
                int with = DensityUtil.getWith(cameraActivity.mContext);
                int height2 = DensityUtil.getHeight(cameraActivity.mContext);
                // Cap the bitmap at screen size
                if (width * height > with * height2) {
                    // Both sides are replaced, not scaled in proportion. A 4000x3000 photo
                    // (12,000,000 pixels) on a 1080x2340 screen (2,527,200 pixels) is requested at
                    // 1080x2340.
                    width = with;
                    height = height2;
                }
                // CameraView's toBitmap decodes asynchronously, treats the two sizes as upper
                // bounds and delivers the bitmap to the callback.
                sPicResult.toBitmap(width, height, new BitmapResultCallback(5));
                return;
            case 2:
                return;
            default:
                activity = ((BaseCameraViewActivity) this.activity);
                break;
        }
        activity.onPictureTaken(sPicResult);
    }

    @Override
    public final void onVideoRecordingEnd() {
        BaseCameraViewActivity activity;
        flc.ast.activity.CameraActivity cameraActivity;
        ShootActivity shootActivity;
        CameraActivity activity1;
        ActivityCkCameraBinding actBinding;
        // When recording ends, mode 0 restores the idle record icon, shows the settings again,
        // hides the timer and stops it. Mode 1 resets the timer text to 00:00 before its static
        // handler runs, and mode 2 only swaps the shoot icon back.
        switch (mode) {
            case 0:
                activity1 = (CameraActivity) this.activity;
                actBinding = (ActivityCkCameraBinding) activity1.mDataBinding;
                actBinding.recordBar.ivRecord.setImageResource(R.drawable.ck_ic_rec_normal);
                actBinding.topBar.settingsLayout.setVisibility(View.VISIBLE);
                actBinding.recordTimeLayout.setVisibility(View.GONE);
                activity1.stopRecordTime();
                return;
            case 1:
                cameraActivity = (flc.ast.activity.CameraActivity) this.activity;
                cameraActivity.mDataBinding.tvRecordTime.setText("00:00");
                cameraActivity.mDataBinding.ivRecord.setImageResource(R.drawable.ic_start);
                flc.ast.activity.CameraActivity.handleRecordingEnd(cameraActivity);
                return;
            case 2:
                shootActivity = (ShootActivity) this.activity;
                shootActivity.mDataBinding.ivShootView.setImageResource(R.drawable.shpat_ic);
                return;
            default:
                activity = ((BaseCameraViewActivity) this.activity);
                break;
        }
        activity.onVideoRecordingEnd();
    }

    @Override
    public final void onVideoRecordingStart() {
        BaseCameraViewActivity activity;
        flc.ast.activity.CameraActivity cameraActivity;
        ShootActivity shootActivity;
        CameraActivity activity1;
        ActivityCkCameraBinding actBinding;
        // Mirrors the end-of-recording cases: mode 0 shows the recording icon and timer, hides the
        // settings and the record hint, then starts the timer.
        switch (mode) {
            case 0:
                activity1 = (CameraActivity) this.activity;
                actBinding = (ActivityCkCameraBinding) activity1.mDataBinding;
                actBinding.recordBar.ivRecord.setImageResource(R.drawable.ck_ic_rec_start);
                actBinding.topBar.settingsLayout.setVisibility(View.INVISIBLE);
                actBinding.recordTimeLayout.setVisibility(View.VISIBLE);
                actBinding.recordHintView.setVisibility(View.GONE);
                activity1.startRecordTime();
                return;
            case 1:
                cameraActivity = (flc.ast.activity.CameraActivity) this.activity;
                flc.ast.activity.CameraActivity.handleRecordingStart(cameraActivity);
                return;
            case 2:
                shootActivity = (ShootActivity) this.activity;
                ShootActivity.runStartRecordTime(shootActivity);
                return;
            default:
                activity = ((BaseCameraViewActivity) this.activity);
                break;
        }
        activity.onVideoRecordingStart();
    }

    @Override
    public final void onVideoTaken(VideoResult sVideoResult) {
        ShootActivity shootActivity;
        flc.ast.activity.CameraActivity cameraActivity;
        BaseCameraViewActivity activity;
        // Mode 0 opens a preview through a static field. Modes 1 and 2 copy the recorded file from
        // app-private storage into public media using the file's path.
        switch (mode) {
            case 0:
                VideoPreviewActivity.sVideoResult = sVideoResult;
                ((CameraActivity) this.activity).startActivity(VideoPreviewActivity.class);
                return;
            case 1:
                cameraActivity = (flc.ast.activity.CameraActivity) this.activity;
                FileP2pUtil.copyPrivateVideoToPublic(cameraActivity.mContext, sVideoResult.getFile().getPath());
                return;
            case 2:
                shootActivity = (ShootActivity) this.activity;
                FileP2pUtil.copyPrivateVideoToPublic(shootActivity.mContext, sVideoResult.getFile().getPath());
                return;
            default:
                activity = ((BaseCameraViewActivity) this.activity);
                break;
        }
        activity.onVideoTaken(sVideoResult);
    }

}
