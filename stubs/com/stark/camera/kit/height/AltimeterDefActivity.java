package com.stark.camera.kit.height;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

/** Stand-in for the maker's altimeter screen: only its binding, read by the step callback. */
public class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
