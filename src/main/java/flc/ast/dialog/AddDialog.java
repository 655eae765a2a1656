/*
 * Centered dialog that asks for an album name and creates a folder of that name inside a fixed
 * album directory on external storage. On confirm it closes, shows a hint toast for a blank name
 * or one containing a slash, and otherwise creates the folder unless it already exists. It then
 * asks the owning AlbumManageFragment to reload its list. The fragment is reached only through the
 * listener passed to setListener, which must be an AlbumManageListener.
 */
package flc.ast.dialog;

import listener.AlbumAddListener;

import callback.AlbumManageListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogAddBinding;
import flc.ast.fragment.AlbumManageFragment;

import stark.common.basic.base.BaseSmartDialog;

public class AddDialog extends BaseSmartDialog<DialogAddBinding> implements View.OnClickListener {


    private AlbumAddListener listener;

    public AddDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add;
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
            // The dialog closes before the name is checked, so a rejected name means reopening the
            // dialog and typing it again.
            dismiss();
            // Only whitespace counts as empty here, but the untrimmed text is used as the folder
            // name. A name with a separator would make a folder outside or below the root.
            if (TextUtils.isEmpty(mDataBinding.editText.getText().toString().trim()) || mDataBinding.editText.getText().toString().contains("/")) {
                ToastUtils.showShort(R.string.album_name_hint);
            } else {
                // With no listener set, a valid name creates nothing and shows no toast.
                if (listener != null) {
                    String name = mDataBinding.editText.getText().toString();
                    // The cast fails for any AlbumAddListener that is not an AlbumManageListener.
                    AlbumManageListener manageListener = (AlbumManageListener) listener;
                    // The full path is the external storage root, the fixed album directory, then
                    // the name as typed; for example the name "Trip" gives root + album directory
                    // + "/Trip".
                    String path = PathUtils.getExternalStoragePath() + "/\u6211\u7684\u76f8\u518c/" + name;
                    boolean exists = FileUtils.isFileExists(path);
                    AlbumManageFragment fragment = manageListener.fragment;
                    // An existing folder is left untouched and only a toast is shown.
                    if (exists) {
                        ToastUtils.showShort(fragment.getString(R.string.album_exists));
                    } else {
                        // create the album folder
                        FileUtils.createOrExistsDir(path);
                        ToastUtils.showShort(fragment.getString(R.string.album_created));
                    }
                    // Runs in both branches, so the fragment list always matches what is on disk
                    // after a confirm.
                    AlbumManageFragment.refresh(fragment);
                }
            }
        }
    }

    public void setListener(AlbumAddListener listener) {
        this.listener = listener;
    }

}
