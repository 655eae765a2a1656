/*
 * Holds two static string helpers: a test for null or empty strings, and a hash computed with the
 * same 31-multiplier loop as String.hashCode.
 */
package app.util;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc  : String util.
 * </pre>
 */
public abstract class StringUtil {
    public static final int ZERO = 0;

    static {
        Pattern.compile("([\t\r\n])+");
    }

    /**
     * 判断字符串是否为null或空字符串
     */
    public static boolean isEmpty(String str) {
        // A length is never negative, so this amounts to a check for length 0.
        return (str == null || str.length() <= ZERO );
    }

    /**
     * 按String类的hashCode算法计算哈希值
     */
    public static int hashCode(final String s) {
        // The sum overflows and wraps exactly like String.hashCode. For example, "ab" gives
        // 31*97+98 = 3105, and an empty string gives 0. A null argument throws
        // NullPointerException at the length call.
        int h = 0;
        if (s.length() > 0) {
            final char[] val = s.toCharArray();
            for (int i = 0; i < val.length; i++) {
                h = 31 * h + val[i];
            }
        }
        return h;
    }
}
