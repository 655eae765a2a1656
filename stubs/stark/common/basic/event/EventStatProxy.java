package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

/** Stand-in for the maker's event statistics and ad slots: records nothing. */
public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View view) {
    }

    public void statEvent5(Activity activity, View view) {
    }
}
