package ads;

/** Stand-in for the ad wrapper's native ad loader. */
public final class NativeAdLoader {
    public AdCallback callback;
}
