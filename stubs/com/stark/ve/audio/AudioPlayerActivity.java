package com.stark.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/** Stand-in for the maker's audio player screen: keeps the playing state its player listeners report. */
public abstract class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean isPlaying;

    public void playStateChange(boolean playing) {
        isPlaying = playing;
    }
}
