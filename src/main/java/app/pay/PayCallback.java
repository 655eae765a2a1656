package app.pay;

import stark.common.basic.event.usersys.IUserSysEvent;

/**
 * Result of a VIP purchase started from the Mine screen. Kind 0 has no screen to update: the
 * screen reads the VIP state again each time it shows.
 */
public final class PayCallback implements IUserSysEvent.IPayEventCallback {
    public final int kind;

    public PayCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing for either result; the screen rereads VIP state when shown.
     */
    @Override
    public void onPayOk(boolean paid) {
    }
}
