package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated toast helper: hands on to ToastUtils. */
public final class U_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
