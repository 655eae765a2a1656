package com.stark.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the maker's camera top bar binding: the views the app's code reads. */
public abstract class IncludeCkTopBarBinding extends ViewDataBinding {
    public View settingsLayout;

    protected IncludeCkTopBarBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
