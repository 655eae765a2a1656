package com.stark.ve;

import android.view.View;

import com.stark.ve.databinding.FragmentVeVideoPlayBinding;

import stark.common.basic.base.BaseNoModelFragment;

/** Stand-in for the maker's video play panel: the video view and the cut frame laid over it. */
public abstract class VideoPlayFragment extends BaseNoModelFragment<FragmentVeVideoPlayBinding> {
    public boolean showCutView;
    public View mVideoView;
}
