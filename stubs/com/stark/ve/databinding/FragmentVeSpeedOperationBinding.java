package com.stark.ve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the maker's video speed panel binding: the views the app's code reads. */
public abstract class FragmentVeSpeedOperationBinding extends ViewDataBinding {
    public TextView tvSpeed;

    protected FragmentVeSpeedOperationBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
