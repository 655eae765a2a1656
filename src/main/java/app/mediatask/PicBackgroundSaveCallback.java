/*
 * Saves the background screen's composed image container as a PNG in the album. doBackground
 * renders the container view to a bitmap and saves it, then emits an empty string only to trigger
 * accept. accept closes the dialog, shows a toast and opens HomeActivity.
 */
package app.mediatask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** 图片背景：View 转 Bitmap 并保存到相册 */
public final class PicBackgroundSaveCallback implements RxUtil.Callback {

    public final DelayedSaveBackgroundTask task;

    public PicBackgroundSaveCallback(DelayedSaveBackgroundTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bmp = ImageUtils.view2Bitmap(task.activity.mDataBinding.imageContainer);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bmp, format);
        emitter.onNext("");
    }

    @Override
    public void accept(Object o) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_f);
        task.activity.startActivity(HomeActivity.class);
    }
}
