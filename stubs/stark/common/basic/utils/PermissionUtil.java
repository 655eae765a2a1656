package stark.common.basic.utils;

/** Stand-in for the maker's permission utility: only the callback type camera code implements. */
public final class PermissionUtil {
    public interface ISimpleCallback {
        void onGranted(boolean isGranted);
    }
}
