package stark.common.basic.utils;

import java.util.Locale;

/** Stand-in for the maker's time helper: a duration in milliseconds as mm:ss. */
public final class TimeUtil {
    public static String getMmss(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
