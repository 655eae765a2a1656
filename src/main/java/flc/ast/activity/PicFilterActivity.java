/*
 * Previews an image and applies one of twelve color filters chosen from a horizontal list. The
 * original is decoded into mImgBitmap for processing, while Glide separately loads the same path
 * into the zoom view for display. Each filter click moves the selection mark and runs a FilterTask
 * through RxUtil with the clicked position, and a result can be stored through setFilterBitmap.
 * Saving takes the filtered bitmap if one is set, otherwise the original, and posts a
 * DelayedSaveFilterTask with it one second after the dialog shows.
 */
package flc.ast.activity;

import app.mediatask.DelayedSaveFilterTask;
import app.mediatask.FilterTask;

import display.ImageDisplayType;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * This is static, so every instance shares it. A null or empty value makes initData return
     * before anything is decoded or listed.
     */
    public static String imgPath = "";
    private PictureFilterAdapter filterAdapter;
    private int oldPosition = 0;
    private Bitmap mImgBitmap;
    /**
     * Null until setFilterBitmap is called. onClickCallback relies on this to fall back to the
     * original.
     */
    private Bitmap mFilterBitmap;

    public static void onBackClick(PicFilterActivity a, View view) {
        a.onBackPressed();
    }

    public static Bitmap getImgBitmap(PicFilterActivity a) {
        return a.mImgBitmap;
    }

    public static Bitmap getFilterBitmap(PicFilterActivity a) {
        return a.mFilterBitmap;
    }

    public static void setFilterBitmap(PicFilterActivity a, Bitmap bmp) {
        a.mFilterBitmap = bmp;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        // This is decoded apart from the Glide load, so processing and saving use a bitmap taken
        // straight from the file rather than whatever the view holds.
        mImgBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.imageZoomView);
        mDataBinding.imageZoomView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.imageZoomView.setScaleEnabled(false);

        // Indexes 0 through 11 are read directly, so filter_names must hold at least twelve names
        // or this throws ArrayIndexOutOfBoundsException.
        String[] array = getResources().getStringArray(R.array.filter_names);
        List<MyPictureFilterBean> list = new ArrayList<>();
        // Only this first entry starts selected, which matches oldPosition 0.
        list.add(new MyPictureFilterBean(array[0], "#00000000", true));
        list.add(new MyPictureFilterBean(array[1], "#323333", false));
        list.add(new MyPictureFilterBean(array[2], "#C376F3", false));
        list.add(new MyPictureFilterBean(array[3], "#6F7171", false));
        list.add(new MyPictureFilterBean(array[4], "#505151", false));
        list.add(new MyPictureFilterBean(array[5], "#999999", false));
        list.add(new MyPictureFilterBean(array[6], "#513232", false));
        list.add(new MyPictureFilterBean(array[7], "#787A7A", false));
        list.add(new MyPictureFilterBean(array[8], "#5000FF00", false));
        list.add(new MyPictureFilterBean(array[9], "#500000FF", false));
        list.add(new MyPictureFilterBean(array[10], "#50FF0000", false));
        list.add(new MyPictureFilterBean(array[11], "#50FFFF00", false));
        // filterAdapter is created in initView, so initView must have run first; otherwise this
        // call hits a null adapter.
        filterAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.recyclerView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).setSelect(true);
        filterAdapter.notifyItemChanged(position);
        // Each click starts a new task, including a click on the filter that is already selected.
        setFilter(position);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // save button: prefer the filtered image when one exists
            case R.id.tvSave:
                if (mFilterBitmap != null) {
                    saveImg(mFilterBitmap);
                } else {
                    saveImg(mImgBitmap);
                }
                break;
        }
    }

    private void setFilter(int position) {
        showDialog(getString(R.string.applying_filter));
        RxUtil.create(new FilterTask(this, position));
    }

    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.saving));
        // The bitmap is chosen at click time and handed to the task, so a filter that finishes
        // during the one-second delay does not change what is saved.
        new Handler().postDelayed(new DelayedSaveFilterTask(this, bitmap), 1000);
    }

}
