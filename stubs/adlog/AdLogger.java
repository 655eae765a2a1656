package adlog;

import android.util.Log;

/** Stand-in for the ad SDK's logger: writes to logcat. */
public final class AdLogger {

    public static void log(String message) {
        Log.d("AdLogger", message);
    }
}
