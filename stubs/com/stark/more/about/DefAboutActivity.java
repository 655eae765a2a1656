package com.stark.more.about;

import android.app.Activity;
import android.view.View;

/** Stand-in for the maker's about screen: only its click entry. */
public class DefAboutActivity extends Activity {

    public static void onViewClick(DefAboutActivity activity, View view) {
    }
}
