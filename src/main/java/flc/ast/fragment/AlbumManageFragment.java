/*
 * Screen that lists the entries of a fixed album directory on external storage and lets the user
 * add, open, rename or delete albums. getData rebuilds listShow from disk on every resume and
 * after the add dialog confirms, then shows either the list or an empty placeholder. Tapping a row
 * opens AlbumActivity for that folder. Tapping a row's child view records the row in selPosition
 * and opens the attached EditDialog, whose choices come back through the static openRenameDialog
 * and openDeleteDialog helpers. Each dialog reaches the fragment through a new AlbumManageListener
 * wrapping it.
 */
package flc.ast.fragment;

import callback.AlbumManageListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import flc.ast.R;
import flc.ast.activity.AlbumActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.FragmentAlbumManageBinding;
import flc.ast.dialog.AddDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.RenameDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class AlbumManageFragment extends BaseNoModelFragment<FragmentAlbumManageBinding> {

    private AlbumAdapter albumAdapter;
    /**
     * Index into listShow of the row whose edit popup was opened last; dialogs read it through
     * getSelPosition.
     */
    private int selPosition;
    /**
     * Full paths of the album directory's entries, in the order the file listing returns them.
     */
    private List<String> listShow = new ArrayList<>();
    private EditDialog editDialog;
    private BasePopupView editPopup;

    /**
     * These static helpers give dialogs in other packages access to private state and methods.
     */
    public static List<String> getListShow(AlbumManageFragment fragment) {
        return fragment.listShow;
    }

    public static int getSelPosition(AlbumManageFragment fragment) {
        return fragment.selPosition;
    }

    public static void refresh(AlbumManageFragment fragment) {
        fragment.getData();
    }

    public static void openDeleteDialog(AlbumManageFragment fragment) {
        fragment.showDeleteDialog();
    }

    public static void openRenameDialog(AlbumManageFragment fragment) {
        fragment.showRenameDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album_manage;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ivBack);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.flTitle);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvManage.setLayoutManager(new LinearLayoutManager(mContext));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvManage.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        albumAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAddAlbum) {
            showAddDialog();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the last path segment is stored, not the full path.
        AlbumActivity.sFilePath = FileUtils.getFileName(albumAdapter.getItem(position));
        startActivity(AlbumActivity.class);
    }

    @Override
    public void onItemChildClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row's more view: remember the folder for rename/delete and open the edit popup.
        selPosition = position;
        showEditDialog(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while another screen was in front.
        getData();
    }

    private void getData() {
        listShow.clear();
        File file = FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/我的相册");
        // Listing is not recursive (false), so only direct children appear, whether they are
        // folders or files.
        List<File> files = FileUtils.listFilesInDir(file, false);
        if (files.size() > 0) {
            for (File f : files) {
                listShow.add(f.getPath());
            }
        }
        // An empty directory hides the list and shows the placeholder instead of an empty list.
        if (listShow.size() > 0) {
            albumAdapter.setList(listShow);
            mDataBinding.rvManage.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvManage.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showAddDialog() {
        AddDialog addDialog = new AddDialog(mContext);
        addDialog.setListener(new AlbumManageListener(this));
        addDialog.show();
    }

    private void showEditDialog(View view) {
        // One EditDialog is created and reused for every row; only its anchor and listener change
        // between taps.
        if (editDialog == null) {
            editDialog = new EditDialog(mContext);
        }
        // A new popup is built for each tap, anchored to the tapped view and placed to its right
        // with no dimmed background; isDestroyOnDismiss(false) keeps the reused dialog alive after
        // it closes.
        editPopup = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Right)
                .isDestroyOnDismiss(false)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(editDialog);
        // The listener is set again on every show, so it always points at this fragment.
        editDialog.setListener(new AlbumManageListener(this));
        editPopup.show();
    }

    private void showRenameDialog() {
        // A new rename dialog is built each time; it learns which album to rename through the
        // listener's fragment.
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new AlbumManageListener(this));
        renameDialog.show();
    }

    private void showDeleteDialog() {
        // A new delete dialog is built each time, also given this fragment through a new listener.
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new AlbumManageListener(this));
        deleteDialog.show();
    }
}
