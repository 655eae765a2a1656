package com.stark.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's third-party login screen base: its login-change entry. */
public abstract class BaseThirdLoginFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public static void onLoginChanged(BaseThirdLoginFragment fragment, boolean loginSuccess) {
    }
}
