/*
 * Loads one image file into a bitmap and shows it fitted to the screen with zoom turned off, and
 * lets a brightness bar and a contrast bar drive an adjustment. Each time the user releases either
 * bar, both progress values go to a BeautyTask, which runs through RxUtil behind a progress
 * dialog. Saving runs a SaveImageTask the same way. The static accessors let code that holds only
 * the activity read the original bitmap, and read or replace the bitmap to be saved.
 */
package flc.ast.activity;

import app.mediatask.BeautyTask;
import app.mediatask.SaveImageTask;

import display.ImageDisplayType;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicAdjustBinding;

import stark.common.basic.utils.RxUtil;

public class PicAdjustActivity extends BaseAc<ActivityPicAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * This is static, so every instance shares it. initData reads it, and a null or empty value
     * leaves the screen without an image.
     */
    public static String imgPath = "";
    private Bitmap mImgBitmap;
    private Bitmap mSaveBmp;

    public static void onBackClick(PicAdjustActivity a, View view) {
        a.onBackPressed();
    }

    public static Bitmap getImgBitmap(PicAdjustActivity a) {
        return a.mImgBitmap;
    }

    public static Bitmap getSaveBmp(PicAdjustActivity a) {
        return a.mSaveBmp;
    }

    public static void setSaveBmp(PicAdjustActivity a, Bitmap bmp) {
        a.mSaveBmp = bmp;
    }


    /**
     * The adjustment runs only when a drag ends, not on each progress tick, so one drag starts one
     * task.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        // When StringUtils.isSpace(imgPath) is true the bitmap stays null and the view is given no
        // image.
        mImgBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        // Until setSaveBmp replaces it, the bitmap to save is the unadjusted original.
        mSaveBmp = mImgBitmap;
        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        mDataBinding.imageView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.sbBright.setOnSeekBarChangeListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // save button
            case R.id.tvAdjustSave:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveImageTask(this));
    }

    private void doBeautyTask() {
        // Both bars are read each time, so releasing one bar also reapplies the other bar's
        // current value.
        int bright = mDataBinding.sbBright.getProgress();
        int contrast = mDataBinding.sbContrast.getProgress();
        showDialog(getString(R.string.adjusting));
        RxUtil.create(new BeautyTask(this, bright, contrast));
    }

}
