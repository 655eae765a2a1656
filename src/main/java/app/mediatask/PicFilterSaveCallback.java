/*
 * Saves the bitmap held by its DelayedSaveFilterTask to the album as a PNG. Unlike the view-based
 * save callbacks, it renders no view and saves task.bitmap directly. The emitted empty string only
 * triggers accept, which closes the dialog, shows a toast and goes to HomeActivity.
 */
package app.mediatask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** 图片滤镜：保存到相册 */
public final class PicFilterSaveCallback implements RxUtil.Callback {

    public final DelayedSaveFilterTask task;

    public PicFilterSaveCallback(DelayedSaveFilterTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(task.bitmap, format);
        emitter.onNext("");
    }

    @Override
    public void accept(Object o) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_m);
        task.activity.startActivity(HomeActivity.class);
    }
}
