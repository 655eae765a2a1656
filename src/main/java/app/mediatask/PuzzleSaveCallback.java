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
        PuzzleSaveRunnable t = task;
        Bitmap bitmap = ImageUtils.view2Bitmap(t.activity.mDataBinding.puzzleView);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        // The true value only signals completion; accept ignores it.
        emitter.onNext(true);
    }
    @Override
    public void accept(Object obj) {
        Boolean b = (Boolean) obj;
        PuzzleSaveRunnable t = task;
        // There is no failure branch: every emitted value gives the same message and navigation to
        // HomeActivity.
        t.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_done);
        t.activity.startActivity(HomeActivity.class);
    }
}
