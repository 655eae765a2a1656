/*
 * Lets the user drag the watermark image within the camera container. On ACTION_DOWN the listener
 * records the finger's raw screen position. Each ACTION_MOVE measures the change since the last
 * event, cancels any axis that would leave the container, shifts the view and stores the new
 * position. It returns true for every event, consuming the whole gesture so that move events keep
 * arriving.
 */
package app.camera;

import android.view.MotionEvent;
import android.view.View;

import com.stark.camera.kit.filter.CameraActivity;

/**
 * <pre>
 *     desc  : Wrapper class for touching and dragging event listeners.
 * </pre>
 */
public final class TouchDragListener implements View.OnTouchListener {
    public final CameraActivity activity;
    /**
     * Raw coordinates are relative to the screen, so moving the watermark itself does not distort
     * the next delta.
     */
    public float lastRawX;
    public float lastRawY;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // getAction is compared raw, so multi-pointer actions carry a pointer index and match
        // neither case.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a finger that moves from raw x 500 to 512 gives dx 12.
                float dx = event.getRawX() - this.lastRawX;
                float dy = event.getRawY() - this.lastRawY;
                CameraActivity activity = this.activity;

                float x = activity.mDataBinding.ivWatermark.getLeft() + dx;
                float y = activity.mDataBinding.ivWatermark.getTop() + dy;

                // Keep the watermark inside the camera container
                if (x < 0 || x > activity.mDataBinding.cameraContainer.getWidth() - activity.mDataBinding.ivWatermark.getWidth()) {
                    dx = 0;
                }
                if (y < 0 || y > activity.mDataBinding.cameraContainer.getHeight() - activity.mDataBinding.ivWatermark.getHeight()) {
                    dy = 0;
                }
                // Offsetting moves the view without a layout pass. The int cast drops any
                // fractional part of the step.
                activity.mDataBinding.ivWatermark.offsetLeftAndRight((int) dx);
                activity.mDataBinding.ivWatermark.offsetTopAndBottom((int) dy);
                // The stored position advances even when an axis was cancelled, so the rejected
                // motion is not applied by a later move.
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                break;
        }
        return true;
    }

    public TouchDragListener(CameraActivity activity) {
        this.activity = activity;
        this.lastRawX = 0.0F;
        this.lastRawY = 0.0F;
    }
}
