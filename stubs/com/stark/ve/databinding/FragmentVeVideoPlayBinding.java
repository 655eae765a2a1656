package com.stark.ve.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.ve.VideoCutView;

/** Stand-in for the maker's video play panel binding: the views the app's code reads. */
public abstract class FragmentVeVideoPlayBinding extends ViewDataBinding {
    public VideoCutView cutView;

    protected FragmentVeVideoPlayBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
