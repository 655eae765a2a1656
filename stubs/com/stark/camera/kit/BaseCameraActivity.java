package com.stark.camera.kit;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/** Stand-in for the maker's camera-kit base screen: only the permission result its callback reports. */
public abstract class BaseCameraActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public static void onPermissionResult(BaseCameraActivity activity, boolean granted) {
        if (!granted) {
            activity.finish();
        }
    }
}
