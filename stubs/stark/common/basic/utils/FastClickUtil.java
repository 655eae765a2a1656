package stark.common.basic.utils;

import android.os.SystemClock;

/** Stand-in for the maker's double-tap guard: true when called again within 500 ms. */
public final class FastClickUtil {
    private static long lastClick = -1000L;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < 500L;
        lastClick = now;
        return fast;
    }
}
