package com.stark.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's modify-phone screen base. */
public abstract class BaseModifyPhoneFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
}
