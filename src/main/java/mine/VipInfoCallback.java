package mine;

import androidx.fragment.app.Fragment;

/**
 * Carries the Mine screen to the user-info callback that shows its VIP state.
 */
public final class VipInfoCallback {
    /**
     * Final; set once to the fragment passed in.
     */
    public final Fragment fragment;

    public VipInfoCallback(Fragment fragment) {
        this.fragment = fragment;
    }
}
