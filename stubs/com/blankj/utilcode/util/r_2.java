package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated path helper: hands on to PathUtils. */
public final class r_2 {
    public static String b() {
        return PathUtils.getExternalStoragePath();
    }
}
