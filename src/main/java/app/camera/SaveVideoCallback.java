package app.camera;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Carries a saved video to public storage off the UI thread, then reports the result and closes
 * the preview only on success.
 */
public final class SaveVideoCallback implements RxUtil.Callback {
    public final VideoPreviewActivity activity;
    public SaveVideoCallback(VideoPreviewActivity activity) { this.activity = activity; }
    @Override
    public void doBackground(ObservableEmitter emitter) {
        // A null Uri from the copy goes on as Uri.EMPTY, since the emitter refuses null, and accept
        // treats it as a failed save.
        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(activity, activity.mVideoFile.getAbsolutePath());
        emitter.onNext(uri == null ? Uri.EMPTY : uri);
    }
    @Override
    public void accept(Object obj) {
        Uri uri = obj == Uri.EMPTY ? null : (Uri) obj;
        activity.dismissDialog();
        // The dialog closes either way, but the screen finishes only when a Uri came back, so a
        // failed save leaves the user on the preview.
        ToastUtils.showShort(uri == null ? R.string.save_video_failed : R.string.save_video_success);
        if (uri != null) {
            activity.finish();
        }
    }
}
