package flc.ast.dialog;

import listener.EditListener;

import callback.AlbumManageListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.fragment.AlbumManageFragment;

/**
 * Popup attached to an album row offering rename and delete for the selected album.
 */
public class EditDialog extends AttachPopupView implements View.OnClickListener {


    public TextView renameView;
    public TextView deleteView;
    public EditListener listener;

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131492993;
    }

    @Override
    public final void onCreate() {
        // Views can only be looked up after super.onCreate has inflated the layout.
        super.onCreate();
        renameView = findViewById(2131298131);
        deleteView = findViewById(2131298078);
        renameView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == 2131298131) {
            // The popup is closed before the next dialog opens so the two do not overlap.
            dismiss();
            if (listener != null) {
                // The cast requires the listener to be an AlbumManageListener.
                AlbumManageFragment.openRenameDialog(((AlbumManageListener) listener).fragment);
            }
        } else if (id == 2131298078) {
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
