package ads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** Stand-in for the ad wrapper's native ad. */
public final class NativeAd {
    public NativeUnifiedADData adData;
    public NativeAdEventListener eventListener;
    public boolean shown;
}
