package util;

import android.util.Log;

/**
 * Logs errors that are caught and not rethrown.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /**
     * Logs at error level under the tag ErrorLogger, with the stack trace.
     */
    public static void log(Throwable throwable) {
        Log.e("ErrorLogger", "caught", throwable);
    }
}
