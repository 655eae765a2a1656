package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** Plain stand-in for the maker's exit-app dialog: its click handler closes it. */
public class DefExitAppDialog extends Dialog {
    public DefExitAppDialog(Context context) {
        super(context);
    }

    public static void onViewClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
    }
}
