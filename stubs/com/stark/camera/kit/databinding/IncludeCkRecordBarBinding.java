package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the maker's camera record bar binding: the views the app's code reads. */
public abstract class IncludeCkRecordBarBinding extends ViewDataBinding {
    public ImageView ivRecord;

    protected IncludeCkRecordBarBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
