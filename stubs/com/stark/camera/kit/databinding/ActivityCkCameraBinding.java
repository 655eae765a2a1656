package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/** Stand-in for the maker's filter camera screen binding: the views the app's code reads. */
public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public CameraView cameraView;
    public View cameraContainer;
    public ImageView ivWatermark;
    public IncludeCkRecordBarBinding recordBar;
    public IncludeCkTopBarBinding topBar;
    public View recordTimeLayout;
    public View recordHintView;

    protected ActivityCkCameraBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
