package app.aidl;

import android.os.Binder;

/**
 * <pre>
 *     desc  : Service stub implementation class.
 * </pre>
 */
public abstract class ServiceStub extends Binder implements RemoteService {
    /**
     * Constant base for transaction codes, fixed at 0 by the static block.
     */
    public static final int transactionBase;

    static {
        transactionBase = 0;
    }
}
