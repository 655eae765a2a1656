package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated permission-screen delegate that MultiCallback takes (and does not keep). */
public final class t_2 {
}
