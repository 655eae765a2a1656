package stark.common.core.splash;

import android.app.Activity;

/** Stand-in for the maker's splash screen base: the subclass says where the app goes next. */
public abstract class ADBaseSplashActivity extends Activity {

    public abstract void goToMainActivity();
}
