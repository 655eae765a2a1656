package com.stark.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Stand-in for the maker's altimeter help dialog: only its list child-click entry. */
public class AltimeterHelpDialog extends Dialog {

    public AltimeterHelpDialog(Context context) {
        super(context);
    }

    public static void onHelpItemChildClick(AltimeterHelpDialog dialog, BaseQuickAdapter adapter, View view, int position) {
        dialog.dismiss();
    }
}
