package stark.common.core.appconfig;

import android.content.Context;

/** Stand-in for the maker's remote app config: none is fetched, so ads stay off. */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdBlocked(Context context) {
        return true;
    }

    public boolean isSplashAdEnabled() {
        return false;
    }
}
