/*
 * Drives the app through Robolectric from the home screen to the video picker, the trim screen and
 * the GIF screen, and checks each step with the real ffmpeg and ffprobe programs. Before each
 * test, a 4-second 160x120 red clip is generated and its duration is registered with the metadata
 * shadow. The tests then open the picker, which loads its list asynchronously, and tap through the
 * screens. After each cut, cut() registers the output's duration in the same way. GIFs are checked
 * by decoding their first frame into raw RGB and scanning it for the sticker's and the text's
 * colours.
 */
package flc.ast;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.activity.VideoHandleActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a video, trim it, make a GIF with text and a sticker; the video work runs the real ffmpeg. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoGifTest {
    private File video;

    @Before
    public void makeVideo() throws Exception {
        video = new File(Environment.getExternalStorageDirectory(), "DCIM/test/clip.mp4");
        video.getParentFile().mkdirs();
        // lavfi's color source makes 4 s at 10 fps of plain red with no audio, encoded as H.264 in
        // yuv420p.
        ffmpeg("-v", "error", "-y", "-f", "lavfi", "-i", "color=c=red:s=160x120:r=10:d=4", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                video.getPath());
        // The metadata shadow returns nothing for a path it has not been given, so the clip's real
        // duration (4000 ms) is registered here.
        known(video);
        TestSupport.grantAll();
        TestSupport.mediaStore(video);
    }

    @Test
    public void pickVideoListsItAndOpensTrim() throws Exception {
        SelVideoActivity sel = openPicker();
        RecyclerView list = sel.findViewById(R.id.rvVideoList);
        // The first tile opens ShootActivity, so the clip itself sits at position 1.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.started(ShootActivity.class);
        View tile = list.findViewHolderForAdapterPosition(1).itemView;
        // The label is the registered 4000 ms shown as minutes and seconds.
        assertEquals("00:04", ((TextView) tile.findViewById(R.id.tv_time)).getText().toString());
        tile.performClick();
        VideoHandleActivity trim = TestSupport.started(VideoHandleActivity.class);
        assertEquals(video.getPath(), VideoHandleActivity.videoPath);
        assertEquals("00:00/00:04", trim.mDataBinding.tvPlayTime.getText().toString());
    }

    @Test
    public void trimCutsTheChosenRangeAndOpensGif() throws Exception {
        VideoHandleActivity trim = openTrim();
        trim.mDataBinding.ivVideoHandlePlay.performClick();
        assertTrue(trim.mDataBinding.videoView.isPlaying() && trim.mDataBinding.ivVideoHandlePlay.isSelected());
        trim.mDataBinding.videoView.seekTo(2000);
        // The play-time label catches up with the seek only once the main looper has run, so half
        // a second of looper time passes before the check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("00:02/00:04", trim.mDataBinding.tvPlayTime.getText().toString());
        trim.mDataBinding.ivVideoHandlePlay.performClick();
        assertFalse(trim.mDataBinding.videoView.isPlaying() || trim.mDataBinding.ivVideoHandlePlay.isSelected());
        trim.mDataBinding.ivVideoHandlePlay.performClick();
        // Completion is fired by hand because the shadowed video view never reaches the end on its
        // own.
        shadowOf(trim.mDataBinding.videoView).getOnCompletionListener().onCompletion(player(video, 0, 0));
        assertFalse(trim.mDataBinding.ivVideoHandlePlay.isSelected());
        assertEquals("00:04/00:04", trim.mDataBinding.tvPlayTime.getText().toString());

        View track = trim.mDataBinding.trackView;
        // Each handle of the track is 16 dp wide, and the time scale spans only the width between
        // the two handles.
        float hw = 16 * track.getResources().getDisplayMetrics().density, usable = track.getWidth() - 2 * hw;
        // The drag starts at the centre of the left handle. With the handle offset, the target
        // maps to usable/4 of the 4000 ms clip, so the start moves to 1000 ms.
        drag(track, hw / 2, hw / 2 + usable / 4);
        // The drag starts at the centre of the right handle. Its target maps to 3/4 of the usable
        // width, so the end moves to 3000 ms and the range is 2 s.
        drag(track, track.getWidth() - hw / 2, 1.5f * hw + usable * 3 / 4);
        File out = cut(trim);
        GifMakeActivity gif = TestSupport.started(GifMakeActivity.class);
        // 0.25 s of slack is allowed around the 2 s range when ffprobe measures the cut file.
        assertEquals(2.0, seconds(out), 0.25);
        assertEquals("00:00/00:02", gif.mDataBinding.tvPlayTime.getText().toString());
    }

    @Test
    public void gifWithTextAndStickerIsSavedToPublicStorage() throws Exception {
        VideoHandleActivity trim = openTrim();
        trim.findViewById(R.id.ll30s).performClick();
        File out = cut(trim);
        GifMakeActivity gif = TestSupport.started(GifMakeActivity.class);
        // The GIF screen sizes its layers from the prepared player, so a 160x120 player is handed
        // to the listener by hand.
        shadowOf(gif.mDataBinding.videoView).getOnPreparedListener().onPrepared(player(out, 160, 120));

        gif.findViewById(R.id.ivSticker).performClick();
        gif.mDataBinding.rvSticker.findViewHolderForAdapterPosition(0).itemView.performClick();
        View layers = gif.findViewById(R.id.rlGifLayers);
        // The sticker is dragged 100 px left of the layer's horizontal centre.
        drag(layers, layers.getWidth() / 2f, layers.getWidth() / 2f - 100);
        gif.findViewById(R.id.ivText).performClick();
        gif.mDataBinding.etText.setText("Hi");
        // The looper is idled so the text change reaches the screen before a colour is picked.
        shadowOf(getMainLooper()).idle();
        gif.mDataBinding.rvColor.findViewHolderForAdapterPosition(4).itemView.performClick();
        gif.findViewById(R.id.tvMake).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Application app = RuntimeEnvironment.getApplication();
        // Making the GIF runs on a background thread, so the test polls until an activity start is
        // queued.
        TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        TestSupport.started(HomeActivity.class);
        assertEquals(app.getString(R.string.gif_make_success), toast());

        File[] gifs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .listFiles((d, n) -> n.endsWith(".gif"));
        assertEquals(1, gifs.length);
        // "-" sends the first decoded frame to stdout as 3 bytes per pixel (R, G, B).
        byte[] rgb = ffmpeg("-v", "error", "-i", gifs[0].getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        assertEquals("GIF8", new String(java.nio.file.Files.readAllBytes(gifs[0].toPath()), 0, 4, "US-ASCII"));
        boolean sticker = false, text = false;
        // The i + 2 bound stops at the last full pixel.
        for (int i = 0; i + 2 < rgb.length; i += 3) {
            // Each channel must fall within 39 of 0x70, 0xCC, 0xCC. A pure red background pixel
            // (255, 0, 0) misses at once, since 255 is 143 away from 0x70.
            sticker |= near(rgb[i], 0x70) && near(rgb[i + 1], 0xCC) && near(rgb[i + 2], 0xCC);
            // This is a yellow test. Red (255, 0, 0) fails it on green, which must be above 150,
            // and white fails it on blue, which must be below 100.
            text |= (rgb[i] & 0xFF) > 200 && (rgb[i + 1] & 0xFF) > 150 && (rgb[i + 2] & 0xFF) < 100;
        }
        assertTrue("the frame shows the sticker's colour and the yellow text", sticker && text);
    }

    @Test
    public void cutNeedsARangeAndFailuresAreReported() throws Exception {
        VideoHandleActivity trim = openTrim();
        Application app = RuntimeEnvironment.getApplication();
        // No range has been picked yet, so the cut is refused with a toast and the button stays
        // enabled.
        trim.mDataBinding.ivVideoHandleCut.performClick();
        assertEquals(app.getString(R.string.clip_time_illegal), toast());
        assertTrue(trim.mDataBinding.ivVideoHandleCut.isEnabled());

        trim.findViewById(R.id.ll60s).performClick();
        // Deleting the source after a range is chosen makes the cut's ffmpeg run fail.
        assertTrue(video.delete());
        trim.mDataBinding.ivVideoHandleCut.performClick();
        // The button is disabled while the cut runs and enabled again when it ends, whether it
        // succeeds or fails.
        assertFalse(trim.mDataBinding.ivVideoHandleCut.isEnabled());
        TestSupport.waitFor(() -> trim.mDataBinding.ivVideoHandleCut.isEnabled());
        assertEquals(app.getString(R.string.video_clip_failed), toast());
        // getNextStartedActivity consumes the queued start, and it is null here because a failed
        // cut opens nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The GIF screen reads its input from this static field, which now points at the deleted
        // file, so making the GIF must fail.
        GifMakeActivity.videoPath = video.getPath();
        GifMakeActivity gif = Robolectric.buildActivity(GifMakeActivity.class).setup().get();
        gif.findViewById(R.id.tvMake).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.waitFor(() -> app.getString(R.string.gif_make_failed).equals(toast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private SelVideoActivity openPicker() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivPic).performClick();
        SelVideoActivity sel = TestSupport.started(SelVideoActivity.class);
        RecyclerView list = sel.findViewById(R.id.rvVideoList);
        // The list fills asynchronously. Two items mean the first tile plus the single generated
        // clip, and the test also waits until position 1 has a view holder to click.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        return sel;
    }

    private VideoHandleActivity openTrim() throws Exception {
        RecyclerView list = openPicker().findViewById(R.id.rvVideoList);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        return TestSupport.started(VideoHandleActivity.class);
    }

    /** Cuts, waits for the result, and registers the output's metadata as the device would know it. */
    private static File cut(VideoHandleActivity trim) throws Exception {
        trim.mDataBinding.ivVideoHandleCut.performClick();
        // A disabled button right after the click shows that the cut has started.
        assertFalse(trim.mDataBinding.ivVideoHandleCut.isEnabled());
        TestSupport.waitFor(() -> trim.mDataBinding.ivVideoHandleCut.isEnabled());
        // The trim screen leaves the output path in GifMakeActivity's static field.
        File out = new File(GifMakeActivity.videoPath);
        // The GIF screen's time label reads the duration from the metadata shadow, so the new
        // file's duration is registered as well.
        known(out);
        return out;
    }

    /** The prepared player a device would hand to the video view's listeners. */
    private static MediaPlayer player(File f, int width, int height) throws Exception {
        // MediaInfo(4000, 0) gives the shadow player a 4000 ms duration and no preparation delay
        // for this path. It is registered before setDataSource and prepare, and it stays 4000 ms
        // even for a cut file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(f.getPath());
        mp.prepare();
        // The shadow keeps the video size in these private fields, so they are set by reflection
        // so that getVideoWidth and getVideoHeight return the given size.
        ReflectionHelpers.setField(Shadow.extract(mp), "videoWidth", width);
        ReflectionHelpers.setField(Shadow.extract(mp), "videoHeight", height);
        return mp;
    }

    private static void drag(View v, float from, float to) {
        long t = 0;
        // The event sequence is down, a single move straight to the target, then up, all at the
        // view's vertical centre and 50 ms apart.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, v.getHeight() / 2f, 0));
    }

    private static void known(File f) throws Exception {
        // The value is ffprobe's duration in whole milliseconds, for example 2.04 s becomes
        // "2040".
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(seconds(f) * 1000)));
    }

    private static double seconds(File f) throws Exception {
        // With csv=p=0, ffprobe prints only the container duration in seconds, such as "4.000000".
        ProcessBuilder pb = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.getPath());
        return Double.parseDouble(new String(run(pb)).trim());
    }

    private static byte[] ffmpeg(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "ffmpeg";
        System.arraycopy(args, 0, cmd, 1, args.length);
        // stderr goes to the test's own output so ffmpeg errors are visible, and stdout is
        // returned for the raw-frame decode.
        return run(new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT));
    }

    private static byte[] run(ProcessBuilder pb) throws Exception {
        Process p = pb.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // stdout is read to the end before waitFor, so a large output such as a raw frame cannot
        // fill the pipe and stall the process.
        try (InputStream in = p.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        // A non-zero exit from ffmpeg or ffprobe fails the test here.
        assertEquals(0, p.waitFor());
        return out.toByteArray();
    }

    private static boolean near(byte b, int want) {
        // Each channel is compared unsigned, and anything closer than 40 counts as a match.
        return Math.abs((b & 0xFF) - want) < 40;
    }

    private static String toast() {
        // The text comes from the message view in the latest toast's standard layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
