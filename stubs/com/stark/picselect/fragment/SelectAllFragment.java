package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's all media select page, hosted by PictureSelectActivity. */
public class SelectAllFragment extends Fragment {
}
