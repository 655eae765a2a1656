package app.listener;

import app.callback.MultiCallback;
import app.mediatask.GifComposeCallback;
import editor.MediaProcessListener;
import flc.ast.activity.GifMakeActivity;

/**
 * Listens to EpEditor.exec drawing the two layers on the video; on success the layered video is
 * turned into the GIF through GifMakeActivity.startSave, on failure the type-4 failure is shown.
 */
public final class GifExportListener implements MediaProcessListener {
    public final GifComposeCallback callback;
    public final String videoPath;

    public GifExportListener(GifComposeCallback callback, String videoPath, int kind, boolean unused) {
        this.callback = callback;
        this.videoPath = videoPath;
    }

    /**
     * Progress is ignored; nothing is updated while the layers are drawn.
     */
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(String path) {
        // Starts from the videoPath given at construction, not from the path the editor reports.
        GifMakeActivity.startSave(callback.task.activity, videoPath);
    }

    @Override
    public void onFailure() {
        // Failure goes through MultiCallback kind 4 on the same activity that success uses.
        new MultiCallback(callback.task.activity, 4).onFailure();
    }
}
