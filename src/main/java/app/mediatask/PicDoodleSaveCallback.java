/*
 * Renders the doodle screen's image container to a bitmap in doBackground and saves it to the
 * album as a PNG. The emitted empty string carries no data; it only makes accept run, which
 * dismisses the dialog, shows the save_m toast and starts HomeActivity.
 */
package app.mediatask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** 图片涂鸦：View 转 Bitmap 并保存到相册 */
public final class PicDoodleSaveCallback implements RxUtil.Callback {

    public final DelayedSaveDoodleTask task;

    public PicDoodleSaveCallback(DelayedSaveDoodleTask task) {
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
        ToastUtils.showShort(R.string.save_m);
        task.activity.startActivity(HomeActivity.class);
    }
}
