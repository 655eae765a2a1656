package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

/** Stand-in for the maker's resource helper. */
public final class ResUtil {
    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
