/*
 * Each call runs one ffmpeg process on a new thread and reads its output line by line, turning
 * each time= stamp into a percentage of the requested length. Every callback is posted to the main
 * looper, so listener code runs on the UI thread: zero or more progress calls, then one success or
 * failure.
 */
package editor;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.utils.FileUtil;

/**
 * Trims a video to [startMs, endMs) with the ffmpeg program on a background thread and reports
 * progress (0..100), the output path or failure to the listener on the main thread.
 */
public final class VideoCutter {
    public static final VideoCutter instance = new VideoCutter();
    /**
     * Captures hours, minutes and seconds, with an optional fraction, from ffmpeg's time= progress
     * field.
     */
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public void cut(final String path, final long startMs, final long endMs, final MediaProcessListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String out = FileUtil.generateFilePath("/myTemp", ".mp4");
            boolean ok = false;
            // A length of zero or less skips ffmpeg and is reported as failure.
            long durationMs = endMs - startMs;
            if (durationMs > 0) {
                try {
                    new File(out).getParentFile().mkdirs();
                    // -ss before -i seeks the input to the start, -t limits the output length and
                    // -y overwrites out; stderr, where ffmpeg prints progress, is merged into the
                    // stream read below.
                    Process process = new ProcessBuilder("ffmpeg", "-y", "-ss", seconds(startMs), "-i", path,
                            "-t", seconds(durationMs), out).redirectErrorStream(true).start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        Matcher m = TIME.matcher(line);
                        if (m.find()) {
                            // Example: time=00:01:05.50 gives 65500 ms; with a 130000 ms length
                            // progress is 65500*100/130000 = 50, and Math.min caps any overshoot
                            // at 100.
                            long doneMs = (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                                    + Double.parseDouble(m.group(3))) * 1000);
                            final int progress = (int) Math.min(100, doneMs * 100 / durationMs);
                            main.post(() -> listener.onProgress(progress));
                        }
                    }
                    // Success needs exit code 0 and a non-empty output file.
                    ok = process.waitFor() == 0 && new File(out).length() > 0;
                } catch (Exception e) {
                    ok = false;
                }
            }
            final boolean success = ok;
            main.post(() -> {
                if (success) {
                    listener.onSuccess(out);
                } else {
                    listener.onFailure();
                }
            });
        }).start();
    }

    private static String seconds(long ms) {
        // Locale.US keeps the decimal separator a dot; 1500 ms becomes "1.500".
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}
