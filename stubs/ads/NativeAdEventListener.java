package ads;

/** Stand-in for the ad wrapper's native ad event listener, bound to its ad. */
public final class NativeAdEventListener {
    public final NativeAd ad;

    public NativeAdEventListener(NativeAd ad) {
        this.ad = ad;
    }
}
