package com.stark.ve.compress;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's video compress panel: only its click entry. */
public class CompressOperationFragment extends Fragment {

    public static void onViewClick(CompressOperationFragment fragment, View view) {
    }
}
