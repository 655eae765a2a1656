/*
 * Centered dialog, closable by a touch outside, that gives an album folder the typed name. Confirm
 * closes the dialog and checks the name. It then takes the path at the selected position of the
 * listener's AlbumManageFragment, renames it within the same parent, and has the fragment refresh.
 * Without setListener, a confirm only validates the name.
 */
package flc.ast.dialog;

import callback.AlbumManageListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogRenameBinding;
import flc.ast.fragment.AlbumManageFragment;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Centered dialog that renames the album folder at the fragment's selected position.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {

    private AlbumManageListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.secondText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvClose) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            // Closes before validating, so a bad name shows its hint with the dialog already gone;
            // the user must reopen it.
            dismiss();
            String name = mDataBinding.editText.getText().toString().trim();
            // trim turns a blank name such as "  " into an empty one. A '/' is refused so that the
            // name stays a single path segment.
            if (TextUtils.isEmpty(name) || name.contains("/")) {
                ToastUtils.showShort(R.string.album_name_hint);
                return;
            }
            if (listener == null) {
                return;
            }
            AlbumManageFragment fragment = listener.fragment;
            File folder = new File(AlbumManageFragment.getListShow(fragment).get(AlbumManageFragment.getSelPosition(fragment)));
            // An existing sibling with that name blocks the rename; for example, renaming to
            // "Other" fails when the parent already holds Other.
            if (new File(folder.getParentFile(), name).exists()) {
                ToastUtils.showShort(fragment.getString(R.string.album_exists));
            } else if (FileUtils.rename(folder, name)) {
                ToastUtils.showShort(R.string.rename_success);
            }
            AlbumManageFragment.refresh(fragment);
        }
    }

    public void setListener(AlbumManageListener listener) {
        this.listener = listener;
    }
}
