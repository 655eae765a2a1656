package com.stark.usersysui.lib.login;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Stand-in for the maker's phone login panel: only its click entry. */
public class PhoneLoginFragment1 extends Fragment {

    public static void onViewClick(PhoneLoginFragment1 fragment, View view) {
    }
}
