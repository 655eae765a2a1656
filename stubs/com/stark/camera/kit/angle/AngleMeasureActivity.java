package com.stark.camera.kit.angle;

import android.app.Activity;
import android.hardware.SensorManager;
import android.view.View;

/** Stand-in for the maker's angle-measure screen: keeps the sensor readings and works out the orientation. */
public class AngleMeasureActivity extends Activity {
    public float[] mAccelerometerValues;
    public float[] mMagneticFieldValues;
    public final float[] mOrientation = new float[3];

    public void calculateOrientation() {
        if (mAccelerometerValues == null || mMagneticFieldValues == null) {
            return;
        }
        float[] rotation = new float[9];
        if (SensorManager.getRotationMatrix(rotation, null, mAccelerometerValues, mMagneticFieldValues)) {
            SensorManager.getOrientation(rotation, mOrientation);
        }
    }

    public static void onViewClick(AngleMeasureActivity activity, View view) {
    }
}
