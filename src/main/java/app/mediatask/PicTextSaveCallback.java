package app.mediatask;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.i_2;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPicTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicTextSaveCallback implements RxUtil.Callback {
    public final TextSaveRunnable task;
    public PicTextSaveCallback(TextSaveRunnable task) { this.task = task; }
    @Override
    public void doBackground(ObservableEmitter emitter) {
        TextSaveRunnable t = task;
        Bitmap bitmap = i_2.M(((ActivityPicTextBinding) t.activity.mDataBinding).picContainer);
        i_2.I(bitmap);
        // The empty string only signals completion; accept never reads it.
        emitter.onNext("");
    }
    @Override
    public void accept(Object obj) {
        String s = (String) obj;
        TextSaveRunnable t = task;
        // There is no failure branch: every emitted value leads to the same message and to
        // HomeActivity.
        t.activity.dismissDialog();
        U_2.a(2131755853);
        t.activity.startActivity(HomeActivity.class);
    }
}
