package stark.common.basic.event.usersys;

import android.app.Activity;

/** Stand-in for the maker's sign-in and payment events. */
public interface IUserSysEvent {

    void payEvent(Activity activity, IPayEventCallback callback);

    interface IPayEventCallback {
        void onPayOk(boolean paid);
    }
}
