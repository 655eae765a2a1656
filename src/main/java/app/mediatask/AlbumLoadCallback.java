/*
 * Builds the album screen's list of files grouped by day. doBackground lists the files directly
 * inside a fixed folder under external storage, in the subfolder named by AlbumActivity.sFilePath,
 * and creates that folder if needed. It buckets the files by last-modified day, wraps each bucket
 * in a PicAlbumBean and sorts the groups. accept then receives that list, toggles the empty-state
 * views and refreshes the activity's adapter and total count. The emitted list is the one held by
 * the AlbumCache singleton, so each load clears and refills that shared state.
 */
package app.mediatask;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.album.AlbumCache;
import app.camera.SortComparator;
import flc.ast.activity.AlbumActivity;
import flc.ast.bean.PicAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AlbumLoadCallback implements RxUtil.Callback<List<PicAlbumBean>> {
    public final AlbumActivity activity;

    public AlbumLoadCallback(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(List<PicAlbumBean> list) {
        // A null or empty result shows the no-data text and hides the list. The
        // adapter still receives the list either way.
        if (list == null || list.size() == 0) {
            this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.rvAlbum.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            this.activity.mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
        }
        AlbumActivity.getPicAlbumAdapter(this.activity).setList(list);
        AlbumActivity.updateTotalCount(this.activity);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter<List<PicAlbumBean>> observableEmitter) {
        // Lazily creates the process-wide AlbumCache under a lock on its class, so two concurrent
        // loads cannot build separate instances.
        AlbumCache albumCache;
        synchronized (AlbumCache.class) {
            if (AlbumCache.instance == null) {
                AlbumCache.instance = new AlbumCache();
            }
            albumCache = AlbumCache.instance;
        }
        String sFilePath = AlbumActivity.sFilePath;
        ArrayList albumList = albumCache.albumList;
        // The cached list is reused across loads and is the very object emitted to accept, so it
        // is emptied before this scan refills it.
        albumList.clear();
        List<File> files;
        // If the folder can be neither found nor created, files stays null and an empty list is
        // emitted, which accept shows as the no-data state.
        if (FileUtils.createOrExistsDir(PathUtils.getExternalStoragePath() + "/\u6211\u7684\u76f8\u518c/" + sFilePath)) {
            files = FileUtils.listFilesInDir(PathUtils.getExternalStoragePath() + "/\u6211\u7684\u76f8\u518c/" + sFilePath, false);
        } else {
            files = null;
        }
        // Group the files by the day they were last modified
        HashMap<String, List<PicAlbumBean.ClassBean>> hashMap = new HashMap<>();
        if (files != null) {
            for (File file : files) {
                // Keys are year/month/day followed by the weekday name in full-width parentheses,
                // so files from one calendar day share a group regardless of their time of day.
                String date = TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy/MM/dd（EEEE）");
                List<PicAlbumBean.ClassBean> arrayList = hashMap.containsKey(date) ? hashMap.get(date) : new ArrayList<>();
                if (!hashMap.containsKey(date)) {
                    hashMap.put(date, arrayList);
                }
                arrayList.add(new PicAlbumBean.ClassBean(file.getName(), file.getPath(), file.lastModified()));
            }
        }
        // HashMap key order is arbitrary, which is why the groups are sorted with SortComparator
        // in mode 1 before emitting.
        for (String str : hashMap.keySet()) {
            albumList.add(new PicAlbumBean(str, hashMap.get(str)));
        }
        Collections.sort(albumList, new SortComparator(1));
        observableEmitter.onNext(albumList);
    }
}
