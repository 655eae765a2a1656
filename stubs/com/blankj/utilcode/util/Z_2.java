package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated string helper: hands on to StringUtils. */
public final class Z_2 {
    public static boolean g(String s) {
        return StringUtils.isSpace(s);
    }
}
