/*
 * Drives the camera screen under Robolectric with native graphics, where no camera device exists,
 * so camera behaviour is reached by calling the listener and callback objects directly with
 * hand-built options, results and bitmaps. Each test builds its own activity, after setUp has
 * called TestSupport.grantAll. Checks go through the data-binding object, and the main looper is
 * idled after clicks whose effects are posted. The package-visible static helpers (clickItem,
 * imageRes, text, videoResult, copiedVideo, toast) are shared by the tests and usable from other
 * tests in the package. The storage tests write real files into the sandboxed app and external
 * directories and read them back.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.BitmapResultCallback;
import app.camera.CameraEventListener;
import app.camera.PreviewSaveCallback;
import app.camera.SaveVideoCallback;
import app.camera.SizeFilter;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.databinding.ActivityCameraBinding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera screen up to the camera device (there is none here), and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {

    /**
     * Runs before every test, so each activity below is created only after TestSupport.grantAll
     * has run.
     */
    @Before
    public void setUp() {
        TestSupport.grantAll();
    }

    /**
     * Clicks one row of a list and then runs posted work. The list is measured and laid out at
     * 1080x1920 first, because without a layout pass findViewHolderForAdapterPosition returns null
     * for rows never bound, and the click would throw a NullPointerException.
     */
    static void clickItem(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling drains whatever the click posted to the main thread, such as starting another
        // activity or refreshing an adapter.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Reads which drawable resource an ImageView shows through the drawable's shadow; this only
     * works for drawables created from a resource id.
     */
    static int imageRes(ImageView iv) {
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    static String text(TextView tv) {
        return tv.getText().toString();
    }

    @Test
    public void opensFromPicturePickerAndSwitchesToVideo() throws Exception {
        // Prepares the media store before the picker queries it; the picker is then expected to
        // list exactly one entry.
        TestSupport.mediaStore();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvPicfilter).performClick();
        SelPicActivity picker = TestSupport.started(SelPicActivity.class);
        // The picker fills its list asynchronously, so the test waits on the adapter instead of
        // reading it at once.
        TestSupport.waitFor(() -> SelPicActivity.getPicAdapter(picker).getData().size() == 1);
        clickItem(picker.mDataBinding.recyclerView, 0);
        CameraActivity camera = TestSupport.started(CameraActivity.class);
        ActivityCameraBinding b = camera.mDataBinding;
        for (View v : new View[]{b.cameraView, b.ivShoot, b.tvShootMode, b.tvFlash, b.tvTimer, b.ivSwitch, b.rvFilter,
                b.sbExposure, b.photoIndicator, b.hintView}) {
            assertTrue(v.isShown());
        }
        assertEquals(8, CameraActivity.getFilterAdapter(camera).getData().size());
        assertFalse(b.tvRecordTime.isShown());
        assertFalse(b.vipLockView.isShown());

        // In video mode the record time appears at 00:00, the video indicator replaces the photo
        // one, which turns INVISIBLE rather than GONE and so keeps its space, and the shoot button
        // shows the record icon.
        b.tvShootMode.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(b.tvRecordTime.isShown());
        assertEquals("00:00", text(b.tvRecordTime));
        assertTrue(b.videoIndicator.isShown());
        assertEquals(View.INVISIBLE, b.photoIndicator.getVisibility());
        assertEquals(camera.getString(R.string.video_mode), text(b.tvShootMode));
        assertEquals(R.drawable.ic_record_video, imageRes(b.ivShoot));
        b.ivShoot.performClick();
        assertFalse(b.cameraView.isTakingVideo()); // the capture stops at the missing device

        // These checks run without idling the looper, so switching back to photo mode takes effect
        // within the click itself.
        b.tvShootMode.performClick();
        assertFalse(b.tvRecordTime.isShown());
        assertTrue(b.photoIndicator.isShown());
        assertEquals(camera.getString(R.string.camera_photo_mode), text(b.tvShootMode));
    }

    /**
     * Builds the camera screen directly, skipping Home and the picker, and takes it through
     * create, start and resume.
     */
    private static CameraActivity camera() {
        return Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    @Test
    public void filtersFromTheThirdStayLockedUnlessPaid() {
        CameraActivity camera = camera();
        ActivityCameraBinding b = camera.mDataBinding;
        clickItem(b.rvFilter, 1);
        Object free = CameraActivity.getFilterAdapter(camera).getItem(1).getFilter();
        assertEquals(free, b.cameraView.getFilter());
        assertFalse(b.vipLockView.isShown());

        clickItem(b.rvFilter, 2);
        assertTrue(b.vipLockView.isShown());
        // Tapping the lock asks for payment; with no paid answer the lock stays and the filter
        // does not change.
        b.vipLockView.performClick();
        assertTrue(b.vipLockView.isShown());
        assertEquals(free, b.cameraView.getFilter());

        // With the next payment answered as paid, the following tap removes the lock and applies
        // row 2's filter to the camera.
        UserSysEventProxy.answerNextPaidForTest();
        b.vipLockView.performClick();
        assertFalse(b.vipLockView.isShown());
        assertEquals(CameraActivity.getFilterAdapter(camera).getItem(2).getFilter(), b.cameraView.getFilter());

        // Going back to row 0 hides the lock and moves the selection flag, so row 2 is no longer
        // selected.
        clickItem(b.rvFilter, 0);
        assertFalse(b.vipLockView.isShown());
        assertTrue(CameraActivity.getFilterAdapter(camera).getItem(0).isSelect());
        assertFalse(CameraActivity.getFilterAdapter(camera).getItem(2).isSelect());
    }

    @Test
    public void countdownShowsThreeTwoOneAndHintHides() {
        CameraActivity camera = camera();
        ActivityCameraBinding b = camera.mDataBinding;
        b.tvTimer.performClick();
        // One tap on the timer label moves it to the 3-second setting, formatted through the
        // camera_timer string.
        assertEquals(camera.getString(R.string.camera_timer, 3), text(b.tvTimer));
        b.ivShoot.performClick();
        shadowOf(getMainLooper()).idle();
        for (String n : new String[]{"3", "2", "1"}) {
            assertTrue(b.tvCountdown.isShown());
            assertEquals(n, text(b.tvCountdown));
            // A further shoot tap is made at every step, yet the numbers still advance once per
            // second, so such taps neither restart nor skip the countdown.
            b.ivShoot.performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertFalse(b.tvCountdown.isShown());
        assertFalse(b.hintView.isShown());
    }

    @Test
    public void openedCameraOffersItsFlashModesInOrder() {
        CameraActivity camera = camera();
        ActivityCameraBinding b = camera.mDataBinding;
        // An anonymous subclass fills the option fields in an initializer block, as they are
        // reachable from a subclass and no real camera supplies them here.
        new CameraEventListener(camera, 1).onCameraOpened(new CameraOptions() {
            {
                supportedFlash.addAll(Arrays.asList(Flash.TORCH, Flash.OFF, Flash.AUTO));
                exposureCorrectionSupported = true;
            }
        });
        // Exposure correction reported as supported enables the exposure seek bar.
        assertTrue(b.sbExposure.isEnabled());
        // Each label is picked by the mode's ordinal in camera_flash_modes, so that array must
        // follow the Flash enum's declaration order.
        String[] names = camera.getResources().getStringArray(R.array.camera_flash_modes);
        for (Flash f : new Flash[]{Flash.OFF, Flash.AUTO, Flash.TORCH, Flash.OFF}) {
            assertEquals(f, b.cameraView.getFlash());
            assertEquals(names[f.ordinal()], text(b.tvFlash));
            b.tvFlash.performClick();
        }
    }

    @Test
    public void recordingEventsRunTheRecordTime() {
        CameraActivity camera = camera();
        ActivityCameraBinding b = camera.mDataBinding;
        CameraEventListener events = new CameraEventListener(camera, 1);
        events.onVideoRecordingStart();
        assertEquals(R.drawable.flc_stop_video, imageRes(b.ivRecord));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", text(b.tvRecordTime));
        events.onVideoRecordingEnd();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00", text(b.tvRecordTime));
        assertEquals(R.drawable.ic_start, imageRes(b.ivRecord));
    }

    /** A recorded video as CameraView hands it over (its constructor is package-private). */
    static VideoResult videoResult(File file) throws Exception {
        // VideoResult is built from a Stub, so a Stub holding only the file is created through its
        // hidden no-argument constructor and passed to VideoResult's hidden constructor.
        Constructor<VideoResult.Stub> stub = VideoResult.Stub.class.getDeclaredConstructor();
        stub.setAccessible(true);
        VideoResult.Stub s = stub.newInstance();
        s.file = file;
        Constructor<VideoResult> c = VideoResult.class.getDeclaredConstructor(VideoResult.Stub.class);
        c.setAccessible(true);
        return c.newInstance(s);
    }

    /** Plays a finished recording to the listener and checks its public copy. */
    static void copiedVideo(CameraEventListener events, String name) throws Exception {
        // The file's content is its own name, so the copy can be matched by content as well as by
        // name.
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(video.toPath(), name.getBytes(StandardCharsets.UTF_8));
        events.onVideoTaken(videoResult(video));
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The copy's name ends in an underscore plus the source name, so a prefix is added in
        // front; exactly one such file must be in public DCIM.
        File[] copies = dcim.listFiles((d, n) -> n.endsWith("_" + name));
        assertEquals(1, copies.length);
        assertEquals(name, new String(Files.readAllBytes(copies[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void videoIsCopiedToPublicStorage() throws Exception {
        copiedVideo(new CameraEventListener(camera(), 1), "camera.mp4");
    }

    @Test
    public void photoBitmapIsSavedToTheGallery() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        // utilcode inserts "*.JPG" as MIME type image/*: a device's media store keeps that name, while
        // Robolectric's fake store wants a type that its MIME map pairs with the extension.
        shadowOf(MimeTypeMap.getSingleton()).clearMappings();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("JPG", "image/*");
        new BitmapResultCallback(5).onBitmapReady(bmp);
        shadowOf(getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_success), toast());
        String saved = Files.walk(Environment.getExternalStorageDirectory().toPath()).map(Object::toString)
                .filter(f -> f.toLowerCase().endsWith(".jpg")).findFirst().get();
        Bitmap back = BitmapFactory.decodeFile(saved);
        assertEquals(40, back.getWidth());
        int px = back.getPixel(20, 15);
        assertTrue(Color.red(px) > 240 && Color.green(px) < 16 && Color.blue(px) < 16);

        // A null bitmap must end in the save_failed toast rather than an exception.
        new BitmapResultCallback(5).onBitmapReady(null);
        shadowOf(getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_failed), toast());
    }

    /** A picture preview as the camera kit hands it over. */
    public static class PicPreview extends PicPreviewActivity {
        @Override
        protected int onCreate() {
            return 0;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    @Test
    public void failedPreviewSavesSaySoAndStay() throws Exception {
        VideoPreviewActivity video = Robolectric.buildActivity(VideoPreviewActivity.class).get();
        video.mVideoFile = new File(video.getFilesDir(), "gone.mp4");
        RxUtil.create(new SaveVideoCallback(video));
        // The save is run through RxUtil and its toast does not arrive synchronously, so the test
        // waits for it.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(video.getString(R.string.save_video_failed), toast());
        assertFalse(video.isFinishing());
        // Clears the first toast so the second wait sees only the picture preview's toast.
        ShadowToast.reset();
        PicPreview pic = Robolectric.buildActivity(PicPreview.class).get();
        RxUtil.create(new PreviewSaveCallback(pic));
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(pic.getString(R.string.save_failed), toast());
        assertFalse(pic.isFinishing());
    }

    static String toast() {
        // Reads the text of the latest toast from its standard message view; with no toast shown
        // this throws a NullPointerException.
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    @Test
    public void sizeFiltersMatchTheScreenWidth() {
        SizeFilter camera = new SizeFilter(1080, 1);
        assertTrue(camera.accepts(new Size(1080, 1920)));
        assertTrue(camera.accepts(new Size(1920, 1080)));
        assertFalse(camera.accepts(new Size(720, 1280)));
        SizeFilter shoot = new SizeFilter(1080, 2);
        assertTrue(shoot.accepts(new Size(1080, 1920)));
        assertFalse(shoot.accepts(new Size(1920, 1080)));
    }
}
