package stark.common.basic.event.usersys;

import android.app.Activity;

import com.stark.usersysui.lib.base.UsuTemplateType;

/** Stand-in for the maker's payment: there is no payment here, so every pay event answers unpaid. */
public final class UserSysEventProxy implements IUserSysEvent {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private static boolean nextPaidForTest;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** Test only: the next pay event (and only that one) answers paid. */
    public static void answerNextPaidForTest() {
        nextPaidForTest = true;
    }

    @Override
    public void payEvent(Activity activity, IPayEventCallback callback) {
        boolean paid = nextPaidForTest;
        nextPaidForTest = false;
        callback.onPayOk(paid);
    }

    public int getUsuTemplateType() {
        return UsuTemplateType.TYPE_1.ordinal();
    }
}
