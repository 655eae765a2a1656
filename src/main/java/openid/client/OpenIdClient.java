/*
 * Requests an identifier string from a bound service over raw Binder transactions. The caller
 * binds the service with connection; OpenIdConnection then stores the binder wrapper in service
 * and calls notify on lock. getOuid fills in and caches the package name and the SHA1 hex of the
 * package's first signing certificate, sends both with the "OUID" string, and returns the reply,
 * or an empty string when the reply is empty.
 */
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

import aidlv2.OpenIdProxyV2;
import app.aidl.ServiceProxy;

public final class OpenIdClient {
    /**
     * Fixed at construction; selects the connection kind built below and which proxy class getOuid
     * casts service to.
     */
    public final int type;
    /**
     * Written by the connection callbacks: the wrapper on connect, null on disconnect or when the
     * connect callback gets a null binder.
     */
    public IInterface service;
    public String packageName;
    /**
     * Cached lowercase hex SHA1 of the signing certificate; it stays null while lookup or hashing
     * fails, so each call retries.
     */
    public String signature;
    /**
     * Monitor the connection notifies right after it stores service.
     */
    public final Object lock;
    public final ServiceConnection connection;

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
     * Requires the service to be set by the connection first; with null, the call throws
     * NullPointerException. Type 0 needs a ServiceProxy, other types an OpenIdProxyV2. The binder
     * call is synchronous and blocks the caller.
     */
    public final String getOuid(Context context) throws RemoteException {
        switch (this.type) {
            case 0:
                if (TextUtils.isEmpty(this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                // Computed only while empty; a failed lookup leaves it null, so the next call
                // tries again instead of caching the failure.
                if (TextUtils.isEmpty(this.signature)) {
                    Signature[] signatures = null;
                    try {
                        // GET_SIGNATURES fills the signatures array; only its first entry is
                        // hashed below, and a missing package leaves the array null.
                        signatures = context.getPackageManager().getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String sha1 = null;
                    if (signatures != null && signatures.length > 0) {
                        byte[] byteArray = signatures[0].toByteArray();
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                            if (messageDigest != null) {
                                byte[] digest = messageDigest.digest(byteArray);
                                StringBuilder sb = new StringBuilder();
                                for (byte b : digest) {
                                    // OR with 256 forces a three-digit hex string so substring(1,
                                    // 3) keeps a leading zero: byte 0x0A gives 266, "10a", then
                                    // "0a"; byte -1 gives 511, "1ff", then "ff". A 20-byte SHA1
                                    // digest yields 40 characters.
                                    sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                                }
                                sha1 = sb.toString();
                            }
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    this.signature = sha1;
                }
                ServiceProxy serviceProxy = (ServiceProxy) this.service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The write order must match what the service reads: interface token, package
                // name, signature, then "OUID".
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(this.packageName);
                    data.writeString(this.signature);
                    data.writeString("OUID");
                    // Transaction code 1 with flags 0 waits for the reply; readException rethrows
                    // an exception the service wrote before the string is read.
                    serviceProxy.binder.transact(1, data, reply, 0);
                    reply.readException();
                    String ouid = reply.readString();
                    // Null and empty replies both come back as the empty string, so the method
                    // never returns null.
                    return TextUtils.isEmpty(ouid) ? "" : ouid;
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            default:
                if (TextUtils.isEmpty(this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                if (TextUtils.isEmpty(this.signature)) {
                    Signature[] signatures = null;
                    try {
                        signatures = context.getPackageManager().getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String sha1 = null;
                    if (signatures != null && signatures.length > 0) {
                        byte[] byteArray = signatures[0].toByteArray();
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                            if (messageDigest != null) {
                                byte[] digest = messageDigest.digest(byteArray);
                                StringBuilder sb = new StringBuilder();
                                for (byte b : digest) {
                                    sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                                }
                                sha1 = sb.toString();
                            }
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    this.signature = sha1;
                }
                // Same request as type 0, with the same token, strings and transaction code; only
                // the proxy class holding the binder differs.
                OpenIdProxyV2 openIdProxyV2 = (OpenIdProxyV2) this.service;
                Parcel dataV2 = Parcel.obtain();
                Parcel replyV2 = Parcel.obtain();
                try {
                    dataV2.writeInterfaceToken("com.heytap.openid.IOpenID");
                    dataV2.writeString(this.packageName);
                    dataV2.writeString(this.signature);
                    dataV2.writeString("OUID");
                    openIdProxyV2.binder.transact(1, dataV2, replyV2, 0);
                    replyV2.readException();
                    String ouid = replyV2.readString();
                    return TextUtils.isEmpty(ouid) ? "" : ouid;
                } finally {
                    replyV2.recycle();
                    dataV2.recycle();
                }
        }
    }
}
