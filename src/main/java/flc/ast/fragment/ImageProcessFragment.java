package flc.ast.fragment;

/**
 * Holds the crop ratio chosen in ScaleDialog.
 */
public class ImageProcessFragment {

    /** Width over height of the chosen ratio; 0 keeps the picture's own ratio. */
    public static float ratio;

    /**
     * "4:3" gives 4/3; anything that is not two positive numbers around ':' (such as "H,W") gives 0.
     */
    public static float convertShowRatio(String percent, int type) {
        if (percent == null) {
            return 0;
        }
        // "4:" splits into one part and ":3" into an empty first part that fails to parse, so both
        // give 0.
        String[] parts = percent.split(":");
        if (parts.length != 2) {
            return 0;
        }
        try {
            float w = Float.parseFloat(parts[0].trim());
            float h = Float.parseFloat(parts[1].trim());
            // "16:9" gives about 1.78; a zero or negative side gives 0.
            return w > 0 && h > 0 ? w / h : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void refreshData(int type, String percent) {
        ratio = convertShowRatio(percent, type);
    }
}
