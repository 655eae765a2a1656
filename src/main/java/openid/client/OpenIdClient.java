package openid.client;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import aidlv2.OpenIdInterfaceV2;
import aidlv2.OpenIdProxyV2;
import app.aidl.RemoteService;
import app.aidl.ServiceProxy;

/**
 * Fetches this app's OUID over a bound binder service, sending the package name and the SHA1 of
 * its first signing certificate.
 */
public final class OpenIdClient {
    public final int type;
    public IInterface service;
    public String packageName;
    public String signature;
    public final Object lock;
    public final ServiceConnection connection;

    /**
     * Type 1 gets a kind 1 connection; every other type gets kind 0.
     */
    public OpenIdClient(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.service = null;
                this.packageName = null;
                this.signature = null;
                this.lock = new Object();
                this.connection = new OpenIdConnection(this, 1);
                return;
            default:
                this.service = null;
                this.packageName = null;
                this.signature = null;
                this.lock = new Object();
                this.connection = new OpenIdConnection(this, 0);
                return;
        }
    }

    /**
     * Requires the service to be set by the connection first; with null, getClass() throws
     * NullPointerException. Type 0 needs a ServiceProxy, other types an OpenIdProxyV2. The binder
     * call is synchronous and blocks the caller.
     */
    public final String getOuid(Context context) throws RemoteException {
        switch (this.type) {
            case 0:
                // Package name and signature are cached on the client; a null or empty value is
                // computed again on the next call.
                if (TextUtils.isEmpty(this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                if (TextUtils.isEmpty(this.signature)) {
                    String str = this.packageName;
                    Signature[] signatures = null;
                    try {
                        // An unknown package is only logged, so signatures stays null and the
                        // signature is sent as null.
                        signatures = context.getPackageManager().getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String str2 = null;
                    if (signatures != null && signatures.length > 0) {
                        byte[] byteArray = signatures[0].toByteArray();
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                            if (messageDigest != null) {
                                byte[] digest = messageDigest.digest(byteArray);
                                StringBuilder sb = new StringBuilder();
                                for (byte b : digest) {
                                    // OR-ing 256 forces three hex digits, so substring(1, 3) gives
                                    // a zero-padded pair: byte 0x0A becomes "10a" and is kept as
                                    // "0a". A 20-byte SHA1 gives 40 characters.
                                    sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                                }
                                str2 = sb.toString();
                            }
                        } catch (NoSuchAlgorithmException e2) {
                            e2.printStackTrace();
                        }
                    }
                    this.signature = str2;
                }
                RemoteService remoteService = (RemoteService) this.service;
                String str3 = this.packageName;
                String str4 = this.signature;
                ServiceProxy serviceProxy = (ServiceProxy) remoteService;
                serviceProxy.getClass();
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(str3);
                    obtain.writeString(str4);
                    obtain.writeString("OUID");
                    // Transaction code 1. The request holds token, package, signature, then
                    // "OUID", in that order.
                    serviceProxy.binder.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote, before the result is read.
                    obtain2.readException();
                    String readString = obtain2.readString();
                    // A null or empty reply becomes "", so callers never get null.
                    return TextUtils.isEmpty(readString) ? "" : readString;
                } finally {
                    // Both parcels go back to the pool even if transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            default:
                // Same steps as type 0, but through the V2 proxy.
                if (TextUtils.isEmpty(this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                if (TextUtils.isEmpty(this.signature)) {
                    String str5 = this.packageName;
                    Signature[] signatures2 = null;
                    try {
                        signatures2 = context.getPackageManager().getPackageInfo(str5, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e3) {
                        e3.printStackTrace();
                    }
                    String str6 = null;
                    if (signatures2 != null && signatures2.length > 0) {
                        byte[] byteArray2 = signatures2[0].toByteArray();
                        try {
                            MessageDigest messageDigest2 = MessageDigest.getInstance("SHA1");
                            if (messageDigest2 != null) {
                                byte[] digest2 = messageDigest2.digest(byteArray2);
                                StringBuilder sb2 = new StringBuilder();
                                for (byte b2 : digest2) {
                                    sb2.append(Integer.toHexString((b2 & 255) | 256).substring(1, 3));
                                }
                                str6 = sb2.toString();
                            }
                        } catch (NoSuchAlgorithmException e4) {
                            e4.printStackTrace();
                        }
                    }
                    this.signature = str6;
                }
                OpenIdInterfaceV2 openIdInterfaceV2 = (OpenIdInterfaceV2) this.service;
                String str7 = this.packageName;
                String str8 = this.signature;
                OpenIdProxyV2 openIdProxyV2 = (OpenIdProxyV2) openIdInterfaceV2;
                openIdProxyV2.getClass();
                Parcel obtain3 = Parcel.obtain();
                Parcel obtain4 = Parcel.obtain();
                try {
                    obtain3.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain3.writeString(str7);
                    obtain3.writeString(str8);
                    obtain3.writeString("OUID");
                    openIdProxyV2.binder.transact(1, obtain3, obtain4, 0);
                    obtain4.readException();
                    String readString2 = obtain4.readString();
                    return TextUtils.isEmpty(readString2) ? "" : readString2;
                } finally {
                    obtain4.recycle();
                    obtain3.recycle();
                }
        }
    }
}
