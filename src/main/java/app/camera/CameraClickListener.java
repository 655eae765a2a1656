/*
 * Routes a click to one of the camera-kit CameraActivity's static click handlers. The id given at
 * construction picks the handler, so one listener class can serve several buttons. The chosen
 * handler receives the stored activity and the clicked view.
 */
package app.camera;

import android.view.View;

import com.stark.camera.kit.filter.CameraActivity;

/**
 * <pre>
 *     desc  : Wrapper class for camera event listeners.
 * </pre>
 */
public final class CameraClickListener implements View.OnClickListener {

    public final CameraActivity activity;

    public final int id;

    public CameraClickListener(CameraActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The id never changes after construction, so each instance always calls the same handler.
        switch (this.id) {
            case 0:
                CameraActivity.onBackClick(this.activity, v);
                return;
            case 1:
                CameraActivity.onFlashClick(this.activity, v);
                return;
            case 2:
                CameraActivity.onSwitchCameraClick(this.activity, v);
                return;
            case 3:
                CameraActivity.onTakeClick(this.activity, v);
                return;
            case 4:
                CameraActivity.onFilterClick(this.activity, v);
                return;
            case 5:
                CameraActivity.onRatioClick(this.activity, v);
                return;
            case 6:
                CameraActivity.onWatermarkClick(this.activity, v);
                return;
            // Any id outside 0 to 6, including negative values, falls through to the mode handler.
            default:
                CameraActivity.onModeClick(this.activity, v);
        }
    }
}
