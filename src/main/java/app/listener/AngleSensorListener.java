/*
 * Stores the latest accelerometer readings (Sensor type 1) or magnetic-field readings (type 2) in
 * the angle-measuring activity. It then asks the activity to recalculate orientation.
 */
package app.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.stark.camera.kit.angle.AngleMeasureActivity;

/**
 * <pre>
 *     desc  : Wrapper class for angle sensor event listeners.
 * </pre>
 */
public final class AngleSensorListener implements SensorEventListener {
    public final AngleMeasureActivity activity;

    public AngleSensorListener(AngleMeasureActivity activity) {
        this.activity = activity;
    }

    public final void onSensorChanged(SensorEvent event) {
        // Events from other sensor types update neither array.
        if (event.sensor.getType() == 1) {
            this.activity.mAccelerometerValues = event.values;
        } else if (event.sensor.getType() == 2) {
            this.activity.mMagneticFieldValues = event.values;
        }

        // Runs after every event, including events of other types, so the calculation always uses
        // the most recent readings of both sensors.
        this.activity.calculateOrientation();
    }

    /**
     * Accuracy changes are ignored.
     */
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
