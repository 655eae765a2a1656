package com.stark.camera.kit.id;

import android.graphics.Bitmap;

import com.stark.camera.kit.databinding.ActivityCkIdCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

/** Stand-in for the maker's ID photo camera screen: its binding and the captured bitmap. */
public abstract class IdCameraActivity extends BaseNoModelActivity<ActivityCkIdCameraBinding> {
    public Bitmap mCurBmp;
}
