package aidlv2;

import android.os.IBinder;

/**
 * Proxy for the version 2 OpenID service; callers transact on the binder directly.
 */
public final class OpenIdProxyV2 implements OpenIdInterfaceV2 {
    public IBinder binder;

    /**
     * Returns the binder field as it stands; null until binder is set.
     */
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
