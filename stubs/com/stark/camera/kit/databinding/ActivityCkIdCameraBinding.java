package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/** Stand-in for the maker's ID camera screen binding: the views the app's code reads. */
public abstract class ActivityCkIdCameraBinding extends ViewDataBinding {
    public CameraView cameraView;
    public ImageView ivPhoto;
    public ImageView ivFrame;
    public View llCapture;
    public View llConfirm;

    protected ActivityCkIdCameraBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
