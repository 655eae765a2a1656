package com.stark.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/** Stand-in for the maker's audio player screen: keeps the playing state its player listeners report. */
public class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean isPlaying;

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public void playStateChange(boolean playing) {
        isPlaying = playing;
    }
}
