/*
 * Attached popup menu with rename and delete entries for an album row. Either tap closes the
 * popup. If a listener is set, it then asks the AlbumManageFragment held by that
 * AlbumManageListener to open its rename or delete dialog. The fragment itself remembers which
 * album was picked, so this popup carries no album data.
 */
package flc.ast.dialog;

import listener.EditListener;

import callback.AlbumManageListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.fragment.AlbumManageFragment;

public class EditDialog extends AttachPopupView implements View.OnClickListener {


    public TextView renameView;
    public TextView deleteView;
    public EditListener listener;

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The views are looked up only here, so both fields stay null until the popup is first
        // created.
        renameView = findViewById(R.id.tvRename);
        deleteView = findViewById(R.id.tvDelete);
        renameView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvRename) {
            dismiss();
            if (listener != null) {
                // Needs the listener to be an AlbumManageListener; the cast fails for any other
                // EditListener.
                AlbumManageFragment.openRenameDialog(((AlbumManageListener) listener).fragment);
            }
        } else if (id == R.id.tvDelete) {
            dismiss();
            if (listener != null) {
                AlbumManageFragment.openDeleteDialog(((AlbumManageListener) listener).fragment);
            }
        }
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }
}
