package com.stark.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's bind-phone screen base. */
public abstract class BaseBindPhoneFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
}
