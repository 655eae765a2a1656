package com.stark.ve.speed;

import com.stark.ve.databinding.FragmentVeSpeedOperationBinding;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's video speed panel: the chosen speed and its label. */
public abstract class SpeedOperationFragment extends BaseNoModelFragment<FragmentVeSpeedOperationBinding> {
    public float mCurSpeed = 1.0f;
}
