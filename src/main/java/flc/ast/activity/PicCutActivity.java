/*
 * Shows an image decoded from imgPath under a crop overlay and lets the user pick a crop shape
 * from a horizontal list of five presets. Picking a preset moves the selection mark and passes the
 * image view's bitmap rectangle and the preset's ratio to cropView.setCropRatio. After the image
 * view is laid out, a CutLayoutRunnable built with this activity runs. Saving shows a dialog and
 * runs a SaveCutTask through RxUtil; getImgBitmap returns the decoded bitmap.
 */
package flc.ast.activity;

import task.CutLayoutRunnable;

import app.mediatask.SaveCutTask;

import display.ImageDisplayType;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CutAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityPicCutBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {

    /**
     * This is static, so every instance shares it. A null or empty value makes initData return
     * before the image and the preset list are set up.
     */
    public static String imgPath = "";
    private CutAdapter cutAdapter;
    private int oldPosition = 0;
    private Bitmap mImgBitmap;

    public static void onBackClick(PicCutActivity a, View view) {
        a.onBackPressed();
    }

    public static Bitmap getImgBitmap(PicCutActivity a) {
        return a.mImgBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        // getImgBitmap hands out this same object. With a path made only of whitespace, it stays
        // null.
        mImgBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        mDataBinding.imageView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
        // runs once the image view has been laid out
        mDataBinding.imageView.post(new CutLayoutRunnable(this, 5));

        List<MyCutBean> list = new ArrayList<>();
        // Free and original both carry ratio -1 and square carries 1. The fixed ratios are
        // computed in float, so 4 / 3 gives about 1.333 and 3 / 4 gives 0.75; without the cast,
        // integer division would give 1 and 0.
        list.add(new MyCutBean(getString(R.string.cut_free), R.drawable.ic_cut_free,
            R.drawable.ic_cut_free_selected, -1, true));
        list.add(new MyCutBean(getString(R.string.cut_original), R.drawable.ic_cut_original,
            R.drawable.ic_cut_original_selected, -1, false));
        list.add(new MyCutBean(getString(R.string.cut_square), R.drawable.ic_cut_square,
            R.drawable.ic_cut_square_selected, 1, false));
        list.add(new MyCutBean("4:3", R.drawable.ic_cut_4_3,
            R.drawable.ic_cut_4_3_selected, (float) 4 / 3, false));
        list.add(new MyCutBean("3:4", R.drawable.ic_cut_3_4,
            R.drawable.ic_cut_3_4_selected, (float) 3 / 4, false));
        // cutAdapter is created in initView, so initView must have run first; otherwise this call
        // hits a null adapter.
        cutAdapter.setList(list);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.rvSize.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvSize.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the two affected rows are refreshed. oldPosition starts at 0, which matches the
        // free entry that starts selected.
        cutAdapter.getItem(oldPosition).setSelect(false);
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(position).setSelect(true);
        cutAdapter.notifyItemChanged(position);
        // The rectangle is read at click time, so each ratio is applied against the image view's
        // current bitmap rectangle.
        mDataBinding.cropView.setCropRatio(mDataBinding.imageView.getBitmapRect(), cutAdapter.getItem(position).getRatio());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // save button
            case R.id.tvCutSave:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveCutTask(this));
    }

}
