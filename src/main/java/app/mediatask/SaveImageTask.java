/*
 * Saves the adjust screen's current save bitmap, which BeautyTask replaces after each processing
 * run, to the album as a PNG. The emitted empty string only lets accept dismiss the dialog, show a
 * toast and start HomeActivity.
 */
package app.mediatask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.PicAdjustActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** 图片编辑（美颜）：保存到相册 */
public final class SaveImageTask implements RxUtil.Callback {

    public final PicAdjustActivity activity;

    public SaveImageTask(PicAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bmp = PicAdjustActivity.getSaveBmp(activity);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bmp, format);
        emitter.onNext("");
    }

    @Override
    public void accept(Object o) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_m);
        activity.startActivity(HomeActivity.class);
    }
}
