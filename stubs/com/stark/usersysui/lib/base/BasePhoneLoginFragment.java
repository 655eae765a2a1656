package com.stark.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's phone login screen base: its login-change entry. */
public abstract class BasePhoneLoginFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public static void onLoginChanged(BasePhoneLoginFragment fragment, boolean loginSuccess) {
    }
}
