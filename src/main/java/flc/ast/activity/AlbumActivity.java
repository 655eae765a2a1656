/*
 * Shows photo albums as a vertical list and lets the user select, delete or add pictures. Each
 * onResume hands an AlbumLoadCallback bound to this activity to RxUtil.create. An edit mode,
 * entered from ivEdit and left by tvClose or back, switches the adapter into select mode.
 * Selections are mirrored into the shared AlbumDataManager singleton, whose registered listeners
 * are told the selected count. The static helpers give outside classes such as ClickListener and
 * AlbumSelectListener access to the activity's private state.
 */
package flc.ast.activity;

import album.AlbumDataManager;
import app.album.AlbumPositionListener;

import app.mediatask.AlbumLoadCallback;
import app.mediatask.AlbumSelectListener;

import app.listener.ClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.PicAlbumAdapter;
import flc.ast.bean.PicAlbumBean;
import flc.ast.databinding.ActivityAlbumBinding;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {

    /**
     * Static, so it is set from outside before launch; initData only copies it into the title.
     */
    public static String sFilePath;
    private PicAlbumAdapter mPicAlbumAdapter;
    /**
     * Edit-mode flag, copied into mPicAlbumAdapter.selectMode each time it changes; child taps
     * only toggle selection while it is true.
     */
    private boolean isEdit;
    /**
     * Shared AlbumDataManager singleton holding selectedList and the listeners list.
     */
    private AlbumDataManager mInstance;
    private boolean hasSelectAll;
    /**
     * Sum of child counts over all albums, recomputed only by getTotalCount.
     */
    private int totalIndex;

    /**
     * Called from onResume, so it runs on first show and again on every return to this screen.
     */
    private void getData() {
        RxUtil.create(new AlbumLoadCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickListener(this, 2));
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.tvClose.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        AlbumDataManager manager;
        // Creates the shared manager on first use; locking on the class keeps threads that use the
        // same lock from each creating one.
        synchronized (AlbumDataManager.class) {
            if (AlbumDataManager.instance == null) {
                AlbumDataManager.instance = new AlbumDataManager();
            }
            manager = AlbumDataManager.instance;
        }
        mInstance = manager;
        // register for selection count changes
        if (iDataChangeListener != null) {
            if (mInstance.listeners == null) {
                mInstance.listeners = new ArrayList<>();
            }
            // The contains check stops a duplicate registration; onDestroy removes the same
            // listener again.
            if (!mInstance.listeners.contains(iDataChangeListener)) {
                mInstance.listeners.add(iDataChangeListener);
            }
        }
        mDataBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mPicAlbumAdapter = new PicAlbumAdapter();
        mDataBinding.rvAlbum.setAdapter(mPicAlbumAdapter);
        // isEdit is still false here, so the list starts in view mode.
        mPicAlbumAdapter.selectMode = isEdit;
        // Both item and child clicks go to this activity; onItemClickCallback only acts on an
        // album row when the clicked view is ll_container.
        mPicAlbumAdapter.addChildClickViewIds(R.id.ll_container);
        mPicAlbumAdapter.setOnItemClickListener(this);
        mPicAlbumAdapter.setOnItemChildClickListener(this);
    }

    /**
     * With nothing selected it only shows a tip; otherwise it deletes every selected child file,
     * drops emptied selected albums, recounts and shows the empty state if no album is left.
     */
    private void delete() {
        if (mInstance.selectedList.size() == 0) {
            ToastUtils.showShort(R.string.please_select_wallpaper_tip);
        } else {
            for (int i = 0; i < mPicAlbumAdapter.getData().size(); i++) {
                for (int j = 0; j < mPicAlbumAdapter.getData().get(i).getClassBeanList().size(); j++) {
                    if (mPicAlbumAdapter.getData().get(i).getClassBeanList().get(j).isSelected()) {
                        // Deletes the file through the content resolver, using the Uri that
                        // UriUtils.file2Uri builds from its path.
                        mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mPicAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath())), null, null);
                        mInstance.removeSelected(mPicAlbumAdapter.getData().get(i).getClassBeanList().get(j), true);
                        mPicAlbumAdapter.getData().get(i).getClassBeanList().remove(j);
                        // Removal shifts the next child into slot j, so j steps back to check it:
                        // with both children of [a, b] selected, a is removed at j=0, j drops to
                        // -1 then returns to 0, and b is removed there too.
                        j--;
                    }
                }
                // An album row goes only when its own flag is set, so a partly selected album
                // stays with its remaining children.
                if (mPicAlbumAdapter.getData().get(i).isSelected()) {
                    mPicAlbumAdapter.getData().remove(i);
                    i--;
                }
            }
            // One full refresh after all removals instead of one per item.
            mPicAlbumAdapter.notifyDataSetChanged();
            // Keeps totalIndex equal to the children still shown.
            getTotalCount();
            if (mPicAlbumAdapter.getData().size() == 0) {
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                mDataBinding.rvAlbum.setVisibility(View.GONE);
            }
            ToastUtils.showShort(R.string.delete_success);
        }
    }

    public static void handleBackClick(AlbumActivity albumActivity, View view) {
        albumActivity.onBackClick(view);
    }

    public static void onViewClick(AlbumActivity albumActivity, View view) {
        albumActivity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(sFilePath);
    }

    private AlbumPositionListener iDataChangeListener = new AlbumSelectListener(this);

    @Override
    public void onBackPressed() {
        // In edit mode back leaves edit mode, with the same UI reset as tvClose, instead of
        // finishing.
        if (isEdit) {
            mDataBinding.ivBack.setVisibility(View.VISIBLE);
            mDataBinding.tvClose.setVisibility(View.GONE);
            mDataBinding.ivAdd.setVisibility(View.VISIBLE);
            mDataBinding.llDelete.setVisibility(View.GONE);
            isEdit = false;
            mPicAlbumAdapter.selectMode = isEdit;
            mPicAlbumAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        // Entering edit mode hides back and add and shows close and the delete bar.
        if (viewId == R.id.ivEdit) {
            mDataBinding.ivBack.setVisibility(View.GONE);
            mDataBinding.tvClose.setVisibility(View.VISIBLE);
            mDataBinding.ivAdd.setVisibility(View.GONE);
            mDataBinding.llDelete.setVisibility(View.VISIBLE);
            isEdit = true;
            mPicAlbumAdapter.selectMode = isEdit;
            mPicAlbumAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.ivDelete) {
            delete();
        } else if (viewId == R.id.tvClose) {
            mDataBinding.ivBack.setVisibility(View.VISIBLE);
            mDataBinding.tvClose.setVisibility(View.GONE);
            mDataBinding.ivAdd.setVisibility(View.VISIBLE);
            mDataBinding.llDelete.setVisibility(View.GONE);
            isEdit = false;
            mPicAlbumAdapter.selectMode = isEdit;
            mPicAlbumAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.ivAdd) {
            // The static type must be set before the start, since SelPicActivity reads it as a
            // static field rather than an intent extra.
            SelPicActivity.type = 0;
            startActivity(SelPicActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared singleton from keeping a listener bound to this finished
        // activity.
        if (mInstance != null && mInstance.listeners != null)
            mInstance.listeners.remove(iDataChangeListener);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Handles both album rows and clicks from an AlbumChildAdapter grid inside a row.
        if (adapter instanceof PicAlbumAdapter) {
            if (view.getId() == R.id.ll_container) {
                PicAlbumBean picAlbumBean = (PicAlbumBean) mPicAlbumAdapter.getItem(position);
                // Toggling an album row sets every child to the album's new state.
                boolean select = !picAlbumBean.isSelected();
                picAlbumBean.setSelected(select);
                for (PicAlbumBean.ClassBean classBean : picAlbumBean.getClassBeanList()) {
                    classBean.setSelected(picAlbumBean.isSelected());
                }
                mPicAlbumAdapter.notifyDataSetChanged();
                if (picAlbumBean.isSelected()) {
                    // changed is true only when the album has children, so an empty album sends no
                    // notification.
                    boolean changed = false;
                    for (PicAlbumBean.ClassBean classBean : picAlbumBean.getClassBeanList()) {
                        // Children are added with false, and the listeners hear once after the
                        // loop, with the final count.
                        mInstance.addSelected(classBean, false);
                        changed = true;
                    }
                    if (changed) {
                        // tell every listener the new selected count
                        ArrayList listeners = mInstance.listeners;
                        int size = listeners.size();
                        for (int k = 0; k < size; k++) {
                            ((AlbumPositionListener) listeners.get(k)).onPositionSelected(mInstance.selectedList.size());
                        }
                    }
                } else {
                    boolean changed = false;
                    for (PicAlbumBean.ClassBean classBean : picAlbumBean.getClassBeanList()) {
                        mInstance.removeSelected(classBean, false);
                        changed = true;
                    }
                    if (changed) {
                        // tell every listener the new selected count
                        ArrayList listeners = mInstance.listeners;
                        int size = listeners.size();
                        for (int k = 0; k < size; k++) {
                            ((AlbumPositionListener) listeners.get(k)).onPositionSelected(mInstance.selectedList.size());
                        }
                    }
                }
            }
        } else if (adapter instanceof AlbumChildAdapter) {
            AlbumChildAdapter albumChildAdapter = (AlbumChildAdapter) adapter;
            PicAlbumBean.ClassBean classBean = (PicAlbumBean.ClassBean) albumChildAdapter.getItem(position);
            // Outside edit mode, taps on a child do nothing here.
            if (isEdit) {
                classBean.setSelected(!classBean.isSelected());
                albumChildAdapter.notifyDataSetChanged();
                // The album flag becomes true only when every child is selected: with 3 children
                // and 2 selected it stays false.
                boolean allSelected = true;
                for (PicAlbumBean.ClassBean b : albumChildAdapter.getData()) {
                    if (!b.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                albumChildAdapter.picAlbum.setSelected(allSelected);
                mPicAlbumAdapter.notifyDataSetChanged();
                // Unlike the album-row path, a single child is added or removed with true.
                if (classBean.isSelected()) {
                    mInstance.addSelected(classBean, true);
                } else {
                    mInstance.removeSelected(classBean, true);
                }
            }
        }
    }

    /**
     * Recounts from scratch: albums holding 3 and 5 children give totalIndex 8.
     */
    private void getTotalCount() {
        totalIndex = 0;
        for (PicAlbumBean picAlbumBean : mPicAlbumAdapter.getData()) {
            totalIndex += picAlbumBean.getClassBeanList().size();
        }
    }

    /**
     * Static accessors let helper classes reach the adapter and count without them being public
     * fields.
     */
    public static PicAlbumAdapter getPicAlbumAdapter(AlbumActivity albumActivity) {
        return albumActivity.mPicAlbumAdapter;
    }
    public static int getTotalIndex(AlbumActivity albumActivity) {
        return albumActivity.totalIndex;
    }

    public static void setHasSelectAll(AlbumActivity albumActivity, boolean hasSelectAll) {
        albumActivity.hasSelectAll = hasSelectAll;
    }

    public static void updateTotalCount(AlbumActivity albumActivity) {
        albumActivity.getTotalCount();
    }
}
