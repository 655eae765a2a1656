package com.stark.jigsaw.pinct;

import android.app.Activity;
import android.view.View;

/** Stand-in for the maker's long-picture joining screen: its save and click entries. */
public class PinChangTuActivity extends Activity {

    public void save() {
    }

    public static void onViewClick(PinChangTuActivity activity, View view) {
    }
}
