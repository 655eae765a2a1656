package stark.common.basic.device;

/** Stand-in for the maker's device check: no check is made, so no device counts as a verified real user. */
public final class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return false;
    }
}
