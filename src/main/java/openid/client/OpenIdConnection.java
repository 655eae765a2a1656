/*
 * Receives the bind callbacks for an OpenIdClient and turns the raw binder into the wrapper its
 * getOuid expects. Kind 0 yields the first protocol's types and any other kind the V2 ones. In
 * both, a same-process object returned by queryLocalInterface is used directly, and otherwise a
 * new proxy wraps the binder. The result is stored on the owner, whose lock is then notified; a
 * disconnect clears it.
 */
package openid.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidlv2.OpenIdInterfaceV2;
import aidlv2.OpenIdProxyV2;
import app.aidl.RemoteService;
import app.aidl.ServiceProxy;

public final class OpenIdConnection implements ServiceConnection {
    public final int kind;
    /**
     * Typed as Object and cast to OpenIdClient at each use, so any other object fails with
     * ClassCastException on the first callback.
     */
    public final Object owner;

    public OpenIdConnection(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        IInterface service = null;
        switch (this.kind) {
            case 0:
                // A null binder still stores a null service and notifies the lock, so a waiting
                // thread wakes either way.
                if (iBinder != null) {
                    IInterface local = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (local != null && local instanceof RemoteService) {
                        service = (RemoteService) local;
                    } else {
                        ServiceProxy proxy = new ServiceProxy();
                        service = proxy;
                        proxy.binder = iBinder;
                    }
                }
                ((OpenIdClient) this.owner).service = service;
                // notify must run while holding the monitor, or it throws
                // IllegalMonitorStateException; it wakes at most one thread waiting on lock.
                synchronized (((OpenIdClient) this.owner).lock) {
                    ((OpenIdClient) this.owner).lock.notify();
                }
                return;
            default:
                if (iBinder != null) {
                    IInterface local = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (local != null && local instanceof OpenIdInterfaceV2) {
                        service = (OpenIdInterfaceV2) local;
                    } else {
                        OpenIdProxyV2 proxy = new OpenIdProxyV2();
                        service = proxy;
                        proxy.binder = iBinder;
                    }
                }
                ((OpenIdClient) this.owner).service = service;
                synchronized (((OpenIdClient) this.owner).lock) {
                    ((OpenIdClient) this.owner).lock.notify();
                }
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                ((OpenIdClient) this.owner).service = null;
                return;
            default:
                ((OpenIdClient) this.owner).service = null;
                return;
        }
    }
}
