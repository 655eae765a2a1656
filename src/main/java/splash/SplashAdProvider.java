package splash;

import android.widget.FrameLayout;

import app.callback.MultiCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shows a splash ad in a container and reports to the splash callback.
 */
public interface SplashAdProvider {
    /**
     * adId selects the ad; the outcome goes to splashCallback.
     */
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, MultiCallback splashCallback);

    boolean isAvailable();
}
