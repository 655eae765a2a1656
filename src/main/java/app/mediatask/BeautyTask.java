/*
 * Runs smoothing and whitening on a copy of the adjust screen's image, then shows it. doBackground
 * emits the processed copy, and accept stores it as the save bitmap and puts it in the preview.
 */
package app.mediatask;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.activity.PicAdjustActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 图片编辑（美颜）：后台用 PhotoProcessing.handleSmoothAndWhiteSkin 处理，主线程更新 saveBmp 与预览。
 */
public final class BeautyTask implements RxUtil.Callback {

    public final PicAdjustActivity activity;
    public final int smoothLevel;
    public final int whiteLevel;

    public BeautyTask(PicAdjustActivity activity, int smoothLevel, int whiteLevel) {
        this.activity = activity;
        this.smoothLevel = smoothLevel;
        this.whiteLevel = whiteLevel;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The filter works on a mutable ARGB_8888 copy and edits its pixels in place. The source
        // bitmap stays untouched, so each new pair of levels starts from the original.
        Bitmap processedBmp = Bitmap.createBitmap(PicAdjustActivity.getImgBitmap(activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.handleSmoothAndWhiteSkin(processedBmp, smoothLevel, whiteLevel);
        emitter.onNext(processedBmp);
    }

    @Override
    public void accept(Object o) {
        Bitmap bmp = (Bitmap) o;
        // The dialog is dismissed before the null check, so it closes even when no image is shown.
        activity.dismissDialog();
        if (bmp == null) {
            return;
        }
        PicAdjustActivity.setSaveBmp(activity, bmp);
        activity.mDataBinding.imageView.setImageBitmap(PicAdjustActivity.getSaveBmp(activity));
    }
}
