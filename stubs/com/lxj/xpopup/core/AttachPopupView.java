package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

/** Stand-in for XPopup's attach popup: its content is inflated from the subclass's layout in onCreate. */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected void onCreate() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }
}
