package com.stark.usersysui.lib.base;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's logout callback: the screen that asked to log out. */
public class LogoutCallback {
    public final BaseNoModelFragment fragment;

    public LogoutCallback(BaseNoModelFragment fragment) {
        this.fragment = fragment;
    }
}
