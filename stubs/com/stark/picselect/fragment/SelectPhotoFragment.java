package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's photo select page, hosted by PictureSelectActivity. */
public class SelectPhotoFragment extends Fragment {
}
