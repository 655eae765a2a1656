package com.stark.ve.cut;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's video cut panel: only its click entry. */
public class CutOperationFragment extends Fragment {

    public static void onViewClick(CutOperationFragment fragment, View view) {
    }
}
