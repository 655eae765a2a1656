package com.stark.camera.kit.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's camera filter panel: only its click entry. */
public class CameraFilterFragment extends Fragment {

    public static void onViewClick(CameraFilterFragment fragment, View view) {
    }
}
