/*
 * Maps each Flash enum constant's ordinal to a fixed number from 1 to 4, giving int case values
 * that do not depend on the order in which the enum declares its constants. Any slot without an
 * assignment stays 0.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Flash;

/**
 * <pre>
 *     desc  : Maps Flash values to switch case indexes.
 * </pre>
 */
public abstract class FlashSwitchMap {
    public static final int[] FLASH_ORDER = new int[Flash.values().length];

    static {
        try {
            // Each assignment is guarded separately, so a missing constant leaves only its own
            // slot at 0 and the rest still fill.
            FLASH_ORDER[Flash.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FLASH_ORDER[Flash.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FLASH_ORDER[Flash.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            FLASH_ORDER[Flash.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
