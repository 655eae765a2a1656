package callback;

import app.callback.MultiCallback;
import editor.MediaProcessListener;
import flc.ast.activity.VideoHandleActivity;

/**
 * Kind 5: reports VideoHandleActivity's cut to MultiCallback's default branches (progress dialog,
 * failure hint, or GifMakeActivity with the cut file).
 */
public final class VideoCutCallback implements MediaProcessListener {
    public final MultiCallback callback;

    /**
     * The kind is passed straight to MultiCallback, which picks the branches.
     */
    public VideoCutCallback(VideoHandleActivity activity, int kind) {
        this.callback = new MultiCallback(activity, kind);
    }

    /**
     * Each call is forwarded unchanged, so thread and order are those of the caller.
     */
    @Override
    public void onProgress(int progress) {
        callback.onProgress(progress);
    }

    @Override
    public void onSuccess(String path) {
        callback.onSuccess(path);
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }
}
