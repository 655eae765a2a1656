package com.stark.usersyspay.lib;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the maker's WeChat pay result screen: there is no WeChat here, so it closes at once. */
public class BaseWXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
