/*
 * Checks the shoot screen with no camera hardware present. One test reaches it from Home through
 * the video picker and checks the preset camera mode, audio and lens, and the lens switch. The
 * other drives a CameraEventListener by hand to check the record icon swap and the copied video.
 */
package flc.ast;

import android.view.View;

import app.camera.CameraEventListener;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.databinding.ActivityShootBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shoot screen up to the camera device (there is none here). */
@RunWith(RobolectricTestRunner.class)
public class ShootActivityTest {

    @Test
    public void opensFromVideoPickerAndSwitchesLens() throws Exception {
        TestSupport.grantAll();
        // The store is registered with no files, so the video list is empty.
        TestSupport.mediaStore();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivPic).performClick();
        SelVideoActivity picker = TestSupport.started(SelVideoActivity.class);
        // Even with no videos listed, the list holds one entry, and tapping it opens the shoot
        // screen.
        TestSupport.waitFor(() -> SelVideoActivity.getVideoAdapter(picker).getData().size() == 1);
        CameraActivityTest.clickItem(picker.mDataBinding.rvVideoList, 0);
        ShootActivity shoot = TestSupport.started(ShootActivity.class);
        ActivityShootBinding b = shoot.mDataBinding;
        // All four views are visible once the screen is created.
        for (View v : new View[]{b.cameraView, b.ivBack, b.ivShootView, b.ivShootExchange}) {
            assertTrue(v.isShown());
        }
        assertEquals(Mode.VIDEO, b.cameraView.getMode());
        assertEquals(Audio.ON, b.cameraView.getAudio());
        assertEquals(Facing.BACK, b.cameraView.getFacing());
        // Each tap swaps the lens, so two taps return to BACK.
        b.ivShootExchange.performClick();
        assertEquals(Facing.FRONT, b.cameraView.getFacing());
        b.ivShootExchange.performClick();
        assertEquals(Facing.BACK, b.cameraView.getFacing());
        b.ivShootView.performClick();
        assertFalse(b.cameraView.isTakingVideo()); // the recording stops at the missing device
    }

    @Test
    public void recordingSwapsTheIconAndCopiesTheVideo() throws Exception {
        TestSupport.grantAll();
        ShootActivity shoot = Robolectric.buildActivity(ShootActivity.class).setup().get();
        // Calling the recording callbacks directly stands in for a camera that does not exist.
        CameraEventListener events = new CameraEventListener(shoot, 2);
        events.onVideoRecordingStart();
        assertEquals(R.drawable.flc_stop_video, CameraActivityTest.imageRes(shoot.mDataBinding.ivShootView));
        events.onVideoRecordingEnd();
        assertEquals(R.drawable.shpat_ic, CameraActivityTest.imageRes(shoot.mDataBinding.ivShootView));
        // The shared helper checks that the listener copies the recorded video under the given
        // name.
        CameraActivityTest.copiedVideo(events, "shoot.mp4");
    }
}
