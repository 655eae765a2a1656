package app.aidl;

import android.os.IBinder;

/**
 * <pre>
 *     desc  : Service proxy class.
 * </pre>
 */
public final class ServiceProxy implements RemoteService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        // Returns whatever binder was assigned, which is null until the field is set.
        return this.binder;
    }
}
