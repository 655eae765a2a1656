package app.aidl;

import android.os.IInterface;

/**
 * <pre>
 *     desc  : Remote service interface.
 * </pre>
 */
public interface RemoteService extends IInterface {
}
