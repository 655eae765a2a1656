/*
 * Exercises OpenIdClient against a local Binder registered for the ID service's component, so
 * binding hands the client that binder. Once the main looper idles the client's connection holds
 * it, and getOuid sends transaction 1 and returns the reply string. The binder records the three
 * strings it receives, letting the tests check that a request carries the package name, the
 * lowercase hex SHA1 of the signing certificate and the literal OUID.
 */
package flc.ast;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

import openid.client.OpenIdClient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The OUID lookup over a bound ID service, played here by a local binder. */
@RunWith(RobolectricTestRunner.class)
public class OpenIdTest {
    private static final ComponentName ID_SERVICE = new ComponentName("com.heytap.openid", "IdentifyService");
    private static final byte[] CERT = {48, -126, 1, 10}; // SHA1 holds bytes 0x04 and 0x0f

    /** The vendor's ID service: checks the request of transaction 1 and answers with its OUID. */
    static final class IdService extends Binder {
        final String answer;
        String request;

        IdService(String answer) {
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.heytap.openid.IOpenID");
            request = code + "|" + data.readString() + "|" + data.readString() + "|" + data.readString();
            reply.writeNoException();
            reply.writeString(answer);
            return true;
        }
    }

    private static String bindAndAsk(int kind, IdService service) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the binder so binding this component connects to it; the idle delivers the
        // connection to the client before the OUID is asked for.
        shadowOf(app).setComponentNameAndServiceForBindService(ID_SERVICE, service);
        OpenIdClient client = new OpenIdClient(kind);
        app.bindService(new Intent().setComponent(ID_SERVICE), client.connection, Context.BIND_AUTO_CREATE);
        shadowOf(getMainLooper()).idle();
        return client.getOuid(app);
    }

    @Test
    public void bothKindsGetTheOuidWithPackageAndSignature() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the package one signature built from CERT so the client has a certificate to hash.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("flc.ast").signatures =
                new Signature[]{new Signature(CERT)};
        // Builds the expected hash as two lowercase hex digits per digest byte, 40 characters for
        // SHA1's 20 bytes.
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(CERT)) {
            sha1.append(String.format("%02x", b));
        }
        // Kinds 0 and 1 must send the same request; each gets its own service so the recorded
        // request is fresh.
        for (int kind = 0; kind <= 1; kind++) {
            IdService service = new IdService("ouid-" + kind);
            assertEquals("ouid-" + kind, bindAndAsk(kind, service));
            assertEquals("1|flc.ast|" + sha1 + "|OUID", service.request);
        }
    }

    @Test
    public void emptyOrMissingReplyGivesEmptyAndNoSignatureSendsNull() throws Exception {
        IdService empty = new IdService("");
        assertEquals("", bindAndAsk(0, empty));
        assertEquals("1|flc.ast|null|OUID", empty.request);
        assertEquals("", bindAndAsk(1, new IdService(null)));
    }
}
