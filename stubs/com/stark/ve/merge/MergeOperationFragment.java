package com.stark.ve.merge;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's video merge panel: only its click entry. */
public class MergeOperationFragment extends Fragment {

    public static void onViewClick(MergeOperationFragment fragment, View view) {
    }
}
