package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the maker's altimeter screen binding: the views the app's code reads. */
public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
