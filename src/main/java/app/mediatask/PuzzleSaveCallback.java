/*
 * Saves the finished puzzle. In the background it renders the activity's puzzleView to a bitmap
 * and writes it to the photo album as PNG. On delivery it dismisses the dialog, shows a done
 * message and opens HomeActivity.
 */
package app.mediatask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PuzzleSaveCallback implements RxUtil.Callback {
    public final PuzzleSaveRunnable task;
    public PuzzleSaveCallback(PuzzleSaveRunnable task) { this.task = task; }
    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.puzzleView);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        // true only signals completion; accept ignores the value.
        emitter.onNext(true);
    }
    @Override
    public void accept(Object obj) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_done);
        task.activity.startActivity(HomeActivity.class);
    }
}
