package stark.common.basic.utils;

/** Stand-in for the maker's slider helper: maps a progress of 0..maxProgress linearly onto min..max. */
public final class ProgressConvertUtil {
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        if (maxProgress <= 0) return min;
        return min + (max - min) * progress / maxProgress;
    }
}
