package ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Stand-in for the ad wrapper's full-screen interstitial ad loader. */
public final class FullInterstitialAdLoader {
    public UnifiedInterstitialAD ad;
    public FullInterstitialAd loadedAd;
    public AdCallback callback;
}
