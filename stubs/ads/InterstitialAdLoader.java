package ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Stand-in for the ad wrapper's interstitial ad loader. */
public final class InterstitialAdLoader {
    public UnifiedInterstitialAD ad;
    public InterstitialAd loadedAd;
    public AdCallback callback;
}
