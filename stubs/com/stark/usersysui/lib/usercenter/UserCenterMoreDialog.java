package com.stark.usersysui.lib.usercenter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** Stand-in for the maker's user-centre "more" dialog: only its click entry. */
public class UserCenterMoreDialog extends Dialog {

    public UserCenterMoreDialog(Context context) {
        super(context);
    }

    public static void onViewClick(UserCenterMoreDialog dialog, View view) {
        dialog.dismiss();
    }
}
