package app.camera;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.PicPreviewActivity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * <pre>
 *     desc  : Saves the preview picture as PNG.
 * </pre>
 */
public final class PreviewSaveCallback implements RxUtil.Callback {
    public final PicPreviewActivity activity;

    public PreviewSaveCallback(PicPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        PicPreviewActivity activity = this.activity;
        // Runs off the main thread; a failed save is sent as Uri.EMPTY, since the emitter refuses
        // null.
        Uri it = FileP2pUtil.saveBitmap2Png(activity, activity.mRetBitmap);
        emitter.onNext(it == null ? Uri.EMPTY : it);
    }

    @Override
    public final void accept(Object o) {
        Uri it = o == Uri.EMPTY ? null : (Uri) o;
        PicPreviewActivity activity = this.activity;
        // The dialog is dismissed first in both outcomes; the screen only closes after a
        // successful save, so the user can retry after a failure.
        activity.dismissDialog();
        ToastUtils.showShort(it == null ? R.string.save_failed : R.string.save_success);
        if (it != null) {
            activity.finish();
        }
    }
}
