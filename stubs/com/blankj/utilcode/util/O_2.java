package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated time helper: hands on to TimeUtils. */
public final class O_2 {
    public static String a(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
