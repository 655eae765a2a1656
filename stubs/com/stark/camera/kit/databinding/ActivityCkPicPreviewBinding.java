package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the maker's picture preview screen binding: the views the app's code reads. */
public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public ImageView ivPreview;

    protected ActivityCkPicPreviewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
