package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated "should request" callback of PermissionUtils' rationale. */
public interface s {
    void u(boolean proceed);
}
