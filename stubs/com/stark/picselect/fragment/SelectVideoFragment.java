package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's video select page, hosted by PictureSelectActivity. */
public class SelectVideoFragment extends Fragment {
}
