package com.stark.camera.kit.filter;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;

/** Stand-in for the maker's video preview screen: the shared result and the file the save callback copies. */
public class VideoPreviewActivity extends BaseNoModelActivity<ViewDataBinding> {
    public static VideoResult sVideoResult;
    public File mVideoFile;

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        if (sVideoResult != null) {
            mVideoFile = sVideoResult.getFile();
        }
    }
}
