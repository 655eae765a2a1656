/*
 * Applies the chosen filter type to a copy of the filter screen's image and shows the result.
 * doBackground emits the filtered copy, and accept stores it as the activity's filter bitmap and
 * shows it in the zoom view.
 */
package app.mediatask;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.activity.PicFilterActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** 图片滤镜：后台 PhotoProcessing.applyFilter 处理 */
public final class FilterTask implements RxUtil.Callback {

    public final PicFilterActivity activity;
    public final int filterType;

    public FilterTask(PicFilterActivity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The filter runs on a mutable copy, so the source image never changes and each switch of
        // filter type starts from the original.
        Bitmap processedBmp = Bitmap.createBitmap(PicFilterActivity.getImgBitmap(activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.applyFilter(processedBmp, filterType);
        emitter.onNext(processedBmp);
    }

    @Override
    public void accept(Object o) {
        Bitmap bmp = (Bitmap) o;
        activity.dismissDialog();
        if (bmp == null) {
            return;
        }
        PicFilterActivity.setFilterBitmap(activity, bmp);
        activity.mDataBinding.imageZoomView.setImageBitmap(PicFilterActivity.getFilterBitmap(activity));
    }
}
