package ads;

import com.qq.e.comm.util.AdError;

/** Stand-in for the ad wrapper's error holder. */
public final class AdErrorInfo {
    public final AdError error;

    public AdErrorInfo(AdError error) {
        this.error = error;
    }
}
