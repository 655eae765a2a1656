package ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Stand-in for the ad wrapper's loaded interstitial ad. */
public final class InterstitialAd {
    public UnifiedInterstitialAD ad;
    public AdCallback callback;
}
