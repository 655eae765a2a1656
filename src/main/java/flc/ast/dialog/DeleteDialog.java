/*
 * Centered dialog, closable by a touch outside, that removes a folder from the album tab. The
 * listener carries the AlbumManageFragment. On confirm, the dialog reads the fragment's shown path
 * list at its selected position, deletes that path with FileUtils, and has the fragment refresh.
 * setListener must be called before confirming, or the confirm only closes the dialog.
 */
package flc.ast.dialog;

import callback.AlbumManageListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteBinding;
import flc.ast.fragment.AlbumManageFragment;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Centered dialog that deletes the album folder at the fragment's selected position, with its
 * pictures.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    private AlbumManageListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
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
        // Both texts route to onClick, which tells them apart by view id.
        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.secondText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvClose) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            // Dismissed first, so the dialog closes even when no listener is set.
            dismiss();
            if (listener == null) {
                return;
            }
            AlbumManageFragment fragment = listener.fragment;
            if (FileUtils.delete(AlbumManageFragment.getListShow(fragment).get(AlbumManageFragment.getSelPosition(fragment)))) {
                ToastUtils.showShort(R.string.delete_success);
            }
            // Runs whether or not the delete succeeded; only a success shows the toast.
            AlbumManageFragment.refresh(fragment);
        }
    }

    public void setListener(AlbumManageListener listener) {
        this.listener = listener;
    }
}
