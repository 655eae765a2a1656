package com.stark.usersysui.lib.vip;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's VIP centre screen base: the goods list and a delayed dialog close. */
public abstract class BaseVipCenterFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    protected BaseQuickAdapter goodsAdapter;

    public static BaseQuickAdapter getGoodsAdapter(BaseVipCenterFragment fragment) {
        return fragment.goodsAdapter;
    }

    public static void refreshSelectedGoods(BaseVipCenterFragment fragment) {
    }

    public void dismissDialog(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        }, delayMillis);
    }
}
