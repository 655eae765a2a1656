package aidlv2;

import android.os.IInterface;

/**
 * Remote OpenID service interface, version 2.
 */
public interface OpenIdInterfaceV2 extends IInterface {
}
