/*
 * Checks the launcher under Robolectric: each tab button leaves exactly one fragment visible, of
 * the expected type, and every activity the package manifest declares survives create, start and
 * resume. External storage is set to mounted before each test.
 */
package flc.ast;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import flc.ast.fragment.AlbumManageFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PicEditFragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The launcher shows its three tabs, and every screen the manifest declares can be created. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void tabsSwitchBetweenTheirFragments() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertShown(home, PicEditFragment.class, 2131298118);
        home.mDataBinding.tvTabAlbum.performClick();
        assertShown(home, AlbumManageFragment.class, 2131296764);
        home.mDataBinding.tvTabMine.performClick();
        assertShown(home, MyFragment.class, 0);
        home.mDataBinding.tvTabEdit.performClick();
        assertShown(home, PicEditFragment.class, 2131298118);
    }

    /**
     * Walks every fragment the manager holds and fails if more than one is visible; the single
     * visible one must be of the given type and, unless viewId is 0, contain a shown view with
     * that id.
     */
    private static void assertShown(HomeActivity home, Class<? extends Fragment> type, int viewId) {
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertTrue("only one tab at a time", shown == null);
                shown = f;
            }
        }
        assertTrue(type.isInstance(shown));
        if (viewId != 0) {
            assertTrue(shown.getView().findViewById(viewId).isShown());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityCanBeCreated() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo("flc.ast", PackageManager.GET_ACTIVITIES).activities;
        // At least 17 activities are expected, so a manifest that lost its declarations fails here
        // instead of letting the loop pass with nothing to check.
        assertTrue(activities.length >= 17);
        for (ActivityInfo info : activities) {
            // Each class is loaded by the name the manifest gives, which must be fully qualified
            // for Class.forName to find it.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            assertNotNull(info.name, Robolectric.buildActivity(type).setup().get());
        }
    }
}
