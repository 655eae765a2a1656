/*
 * The stub runs ffmpeg as a separate host program on a background thread, while the EpMedia
 * library runs the ffmpeg bundled inside the app.
 */
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import editor.MediaProcessListener;

/**
 * Stand-in for the EpMedia video editor: builds an ffmpeg command, runs the ffmpeg program on a background
 * thread and reports progress (0..100) from its "time=" lines against the input duration, success or failure on the main thread.
 */
public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Draws the video's picture layers over it (each scaled, rotated about its centre) and writes the output. */
    public static void exec(EpVideo video, OutputOption option, MediaProcessListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
        cmd.addAll(Arrays.asList("-i", video.path));
        StringBuilder graph = new StringBuilder();
        String last = "[0:v]";
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw d = video.draws.get(i);
            cmd.addAll(Arrays.asList("-i", d.path));
            graph.append('[').append(i + 1).append(":v]format=rgba");
            boolean sized = d.width > 0 && d.height > 0;
            if (sized) {
                graph.append(",scale=").append(d.width).append(':').append(d.height);
            }
            if (d.rotate != 0) {
                String a = num((float) Math.toRadians(d.rotate));
                graph.append(",rotate=").append(a).append(":ow=rotw(").append(a).append("):oh=roth(").append(a).append("):c=none");
            }
            graph.append("[d").append(i).append("];").append(last).append("[d").append(i).append("]overlay=");
            if (sized && d.rotate != 0) {
                graph.append("x=").append(d.x + d.width / 2).append("-w/2:y=").append(d.y + d.height / 2).append("-h/2");
            } else {
                graph.append(d.x).append(':').append(d.y);
            }
            last = "[v" + i + "]";
            graph.append(last).append(';');
        }
        if (graph.length() > 0) {
            graph.setLength(graph.length() - 1);
            cmd.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", last));
        } else {
            cmd.addAll(Arrays.asList("-map", "0:v"));
        }
        cmd.addAll(Arrays.asList("-map", "0:a?", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", option.outPath));
        run(cmd, 1, option.outPath, listener);
    }

    /** Turns the video into a GIF at the given frame rate, size (px; 0 or less keeps the video's) and speed. */
    public static void video2Gif(String videoPath, String gifPath, int frame, int width, int height, float speed, MediaProcessListener listener) {
        float sp = speed > 0 ? speed : 1;
        String graph = "[0:v]setpts=PTS/" + num(sp) + ",fps=" + Math.max(1, frame)
                + (width > 0 && height > 0 ? ",scale=" + width + ":" + height + ":flags=lanczos" : "")
                + ",split[a][b];[a]palettegen[p];[b][p]paletteuse";
        run(Arrays.asList("ffmpeg", "-y", "-i", videoPath, "-filter_complex", graph, "-an", gifPath), sp, gifPath, listener);
    }

    private static String num(float f) {
        return String.format(Locale.US, "%.3f", f);
    }

    /** Seconds in "HH:MM:SS.xx" at the start of s, or -1. */
    private static double seconds(String s) {
        try {
            String[] p = s.trim().split("[ ,]")[0].split(":");
            return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Double.parseDouble(p[2]);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static void run(List<String> cmd, float speed, String outPath, MediaProcessListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok;
            try {
                File out = new File(outPath);
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                double total = 0;
                int lastPercent = -1;
                String line;
                // readLine also splits at the '\r' ffmpeg ends its progress lines with.
                while ((line = reader.readLine()) != null) {
                    int i = line.indexOf("Duration:");
                    if (total <= 0 && i >= 0) {
                        total = seconds(line.substring(i + 9)) / speed;
                    }
                    i = line.indexOf("time=");
                    double t = i >= 0 && total > 0 ? seconds(line.substring(i + 5)) : -1;
                    if (t >= 0) {
                        int percent = (int) Math.min(100, t * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> listener.onProgress(percent));
                        }
                    }
                }
                ok = process.waitFor() == 0 && out.length() > 0;
            } catch (Exception e) {
                ok = false;
            }
            boolean success = ok;
            main.post(() -> {
                if (success) {
                    listener.onSuccess(outPath);
                } else {
                    listener.onFailure();
                }
            });
        }, "EpEditor").start();
    }
}
