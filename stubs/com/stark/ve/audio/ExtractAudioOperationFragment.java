package com.stark.ve.audio;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's extract-audio panel: only its click entry. */
public class ExtractAudioOperationFragment extends Fragment {

    public static void onViewClick(ExtractAudioOperationFragment fragment, View view) {
    }
}
