package ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Stand-in for the ad wrapper's loaded full-screen interstitial ad. */
public final class FullInterstitialAd {
    public UnifiedInterstitialAD ad;
    public AdCallback callback;
}
