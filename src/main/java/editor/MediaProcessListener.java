package editor;

/**
 * Progress and outcome of a media job.
 */
public interface MediaProcessListener {
    void onSuccess(String path);

    void onFailure();

    /**
     * progress is a percentage; VideoCutter keeps it within 0..100.
     */
    void onProgress(int progress);
}
