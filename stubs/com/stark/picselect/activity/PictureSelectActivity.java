package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.ObservableEmitter;

/** Stand-in for the maker's picture select screen: the entries its list callbacks call. */
public class PictureSelectActivity extends FragmentActivity {

    public static void loadPictures(PictureSelectActivity activity, ObservableEmitter emitter) {
        emitter.onComplete();
    }

    public void refreshAllPosition() {
    }

    public void goPreview(int mode, int position) {
    }
}
