package com.stark.more;

import android.app.Activity;

/** Stand-in for the maker's "more info" screen; the title bar's back uses Activity.onBackPressed(). */
public class CommonMoreInfoActivity extends Activity {
}
