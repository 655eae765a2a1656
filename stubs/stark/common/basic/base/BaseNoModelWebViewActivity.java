package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

/** Plain stand-in for the maker's web-page screen: its one click handler closes it. */
public class BaseNoModelWebViewActivity extends Activity {
    public static void onViewClick(BaseNoModelWebViewActivity activity, View view) {
        activity.finish();
    }
}
