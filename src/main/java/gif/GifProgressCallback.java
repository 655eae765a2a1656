package gif;

import app.callback.MultiCallback;
import editor.MediaProcessListener;
import editor.VideoCutter;

/**
 * Kind 6: passes EpEditor.video2Gif's progress, failure and the finished GIF at gifPath on to the
 * type-4 MultiCallback of the GIF screen.
 */
public final class GifProgressCallback implements MediaProcessListener {
    /**
     * Fixed at construction; every success reports this path.
     */
    public final String gifPath;
    public final MultiCallback callback;

    public GifProgressCallback(int kind, String gifPath, VideoCutter videoCutter, MultiCallback callback) {
        this.gifPath = gifPath;
        this.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
        callback.onProgress(progress);
    }

    @Override
    public void onSuccess(String path) {
        // Reports gifPath, not the path passed in.
        callback.onSuccess(gifPath);
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }
}
