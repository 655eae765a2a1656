package com.stark.camera.kit.height;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

/** Stand-in for the maker's altimeter screen: only its binding, read by the step callback. */
public abstract class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
}
