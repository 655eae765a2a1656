/*
 * Saves the text-on-picture result. In the background it renders the activity's picContainer view
 * to a bitmap and writes it to the photo album as PNG. On delivery it dismisses the dialog, shows
 * a done message and opens HomeActivity.
 */
package app.mediatask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicTextSaveCallback implements RxUtil.Callback {
    public final TextSaveRunnable task;
    public PicTextSaveCallback(TextSaveRunnable task) { this.task = task; }
    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.picContainer);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        // The empty string only signals completion; accept ignores the value.
        emitter.onNext("");
    }
    @Override
    public void accept(Object obj) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_done);
        task.activity.startActivity(HomeActivity.class);
    }
}
