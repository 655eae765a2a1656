/*
 * Robolectric tests that drive the album feature through its screens and check the results on
 * disk. The folder tests open Home's album tab and create, rename and delete folders in the album
 * root on mounted external storage through the dialogs. The picture tests fill a folder with dated
 * copies, open it in AlbumActivity, and select, delete and add pictures there. Helpers measure
 * lists at a fixed size so that rows exist, read the latest toast, dialog and popup, and wait
 * through TestSupport for loading to finish.
 */
package flc.ast;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.PicAlbumAdapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Album folders and the pictures in a folder, from Home's album tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    /**
     * One day in milliseconds, 86,400,000. The long type keeps daysAgo[i] * DAY in long
     * arithmetic; for example, 5 days is 432,000,000.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private File root;
    private View tab;

    @Before
    public void mountStorage() {
        // Runs before each test so that storage reads as mounted before root is derived from the
        // external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = new File(Environment.getExternalStorageDirectory(), "我的相册");
    }

    private void albumTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabAlbum).performClick();
        // Index 1 relies on the album tab being the second fragment in the manager; tab is then
        // that fragment's root view.
        tab = home.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /** Lays the list out as the screen would, so its rows exist. */
    private static RecyclerView laidOut(View screen, int id) {
        // Idles the main looper first so that posted adapter updates are done before the rows are
        // made.
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = screen.findViewById(id);
        // The size is exactly 480 by 1600 pixels, and getChildAt sees only rows that fit, so the
        // tests stay within the first few rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv;
    }

    private View firstFolder() {
        return laidOut(tab, R.id.rvManage).getChildAt(0);
    }

    private static String toast() {
        // Reads the message view of the last toast; this fails if no toast has been shown in the
        // test.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types the name (if any) into the dialog on top and confirms. */
    private static void confirm(String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (name != null) {
            ((EditText) d.findViewById(R.id.etName)).setText(name);
        }
        // The same id confirms the add, rename and delete dialogs in these tests.
        d.findViewById(2131298071).performClick();
        // Each dialog closes on confirm, even for a rejected name, because RenameDialog dismisses
        // before it checks the name.
        assertFalse(d.isShowing());
    }

    private void addFolder(String name) {
        // This click must open a dialog, since confirm acts on the latest one.
        tab.findViewById(2131296764).performClick();
        confirm(name);
    }

    /** Opens the first row's popup and taps its rename or delete entry. */
    private void edit(int entry) {
        firstFolder().findViewById(R.id.ivItemFolderMore).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    private String firstFolderName() {
        return ((TextView) firstFolder().findViewById(R.id.tvItemFolderName)).getText().toString();
    }

    @Test
    public void addRenameAndDeleteAFolder() {
        albumTab();
        // The root has no folders yet, so the empty view shows.
        assertTrue(tab.findViewById(R.id.tvNoData).isShown());
        addFolder("Trips");
        assertEquals(str(2131755036), toast());
        assertTrue(new File(root, "Trips").isDirectory());
        assertEquals("Trips", firstFolderName());

        // The assertions below show that this entry renames the folder both on disk and in the
        // row.
        edit(2131298131);
        confirm("Holiday");
        assertTrue(new File(root, "Holiday").isDirectory());
        assertFalse(new File(root, "Trips").exists());
        assertEquals("Holiday", firstFolderName());

        edit(2131298078);
        // null types nothing, because the delete dialog takes no name.
        confirm(null);
        assertFalse(new File(root, "Holiday").exists());
        // With the last folder gone, the list hides and the empty view returns.
        assertFalse(tab.findViewById(R.id.rvManage).isShown());
        assertTrue(tab.findViewById(R.id.tvNoData).isShown());
    }

    @Test
    public void blankAndTakenNamesMakeNothing() {
        new File(root, "Old").mkdirs();
        new File(root, "Other").mkdirs();
        albumTab();
        // A blank name and an existing name each give a toast and create nothing. A rename onto
        // the existing Other is refused with the same toast as the add.
        addFolder("  ");
        assertEquals(str(2131755719), toast());
        addFolder("Old");
        assertEquals(str(2131755039), toast());
        edit(2131298131);
        confirm("Other");
        assertEquals(str(2131755039), toast());
        edit(2131298131);
        confirm(" ");
        assertEquals(str(2131755719), toast());
        // File.list has no set order, so the names are sorted before comparing.
        String[] names = root.list();
        Arrays.sort(names);
        assertEquals(Arrays.asList("Old", "Other"), Arrays.asList(names));
    }

    /** Opens the folder from the album tab; the folder holds copies of the pictures, each dated days ago. */
    private ActivityController<AlbumActivity> openFolder(int... daysAgo) throws Exception {
        File dir = new File(root, "Trip");
        dir.mkdirs();
        for (int i = 0; i < daysAgo.length; i++) {
            File f = new File(dir, "p" + i + ".png");
            // Each copy is a 30 by 30 picture whose colour depends on its index.
            FileUtils.copy(TestSupport.picture("p" + i + ".png", 0xFF000000 | (i * 0x404040), 30, 30), f);
            // Back-dates the file by whole days, and AlbumActivity groups by this date:
            // openFolder(3, 0, 3) puts p1 in today's group and p0 and p2 in another.
            f.setLastModified(System.currentTimeMillis() - daysAgo[i] * DAY);
        }
        albumTab();
        // For example, three pictures read "3 pictures".
        assertEquals(daysAgo.length + " pictures", ((TextView) firstFolder().findViewById(R.id.tvItemFolderNum)).getText());
        firstFolder().performClick();
        // Robolectric records the started intent without launching it, so the test builds
        // AlbumActivity from that intent itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AlbumActivity> c = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
        PicAlbumAdapter groups = AlbumActivity.getPicAlbumAdapter(c.get());
        // Loading counts as finished when groups appear or, for an empty folder, when the empty
        // view shows.
        TestSupport.waitFor(() -> groups.getData().size() > 0 || c.get().findViewById(R.id.tvNoData).isShown());
        return c;
    }

    /** The view of a picture, or with index -1 the group's header. */
    private static View item(AlbumActivity album, int group, int index) {
        View row = laidOut(album.getWindow().getDecorView(), R.id.rvAlbum).getChildAt(group);
        return index < 0 ? row.findViewById(R.id.ll_container)
                : ((RecyclerView) row.findViewById(R.id.rvChildPicAlbumItem)).getChildAt(index);
    }

    @Test
    public void picturesListedByDaySelectedDeletedAndAdded() throws Exception {
        ActivityController<AlbumActivity> c = openFolder(3, 0, 3);
        AlbumActivity album = c.get();
        assertEquals("Trip", ((TextView) album.findViewById(R.id.tvAlbumTitle)).getText());
        PicAlbumAdapter groups = AlbumActivity.getPicAlbumAdapter(album);
        // From (3, 0, 3), today's group comes first with p1, and its header is p1's date in the
        // given pattern. The older group holds p0 and p2.
        assertEquals(2, groups.getData().size());
        assertEquals(TimeUtils.millis2String(new File(root, "Trip/p1.png").lastModified(), "yyyy/MM/dd（EEEE）"), groups.getItem(0).getTime());
        assertEquals(2, groups.getItem(1).getClassBeanList().size());

        album.findViewById(R.id.ivEdit).performClick();
        assertTrue(item(album, 1, 0).findViewById(R.id.ivChildPicAlbumItemCheck).isShown());
        item(album, 1, 0).performClick();
        // Deleting the one selected picture leaves 2 of the 3 files and 1 picture in the older
        // group.
        album.findViewById(R.id.ivDelete).performClick();
        assertEquals(str(R.string.delete_success), toast());
        assertEquals(2, new File(root, "Trip").list().length);
        assertEquals(1, groups.getItem(1).getClassBeanList().size());

        album.findViewById(R.id.tvClose).performClick();
        album.findViewById(R.id.ivAdd).performClick();
        File pick = TestSupport.picture("beach.png", 0xFF2080F0, 30, 30);
        TestSupport.grantAll();
        // Permissions and a media store entry let the picker find beach.png; the test waits for
        // the picker's two entries and taps the second.
        TestSupport.mediaStore(pick);
        SelPicActivity sel = TestSupport.started(SelPicActivity.class);
        TestSupport.waitFor(() -> SelPicActivity.getPicAdapter(sel).getData().size() == 2);
        laidOut(sel.getWindow().getDecorView(), R.id.rvSelPic).getChildAt(1).performClick();
        sel.findViewById(R.id.tvSelPicConfirm).performClick();
        assertTrue(sel.isFinishing());
        // Cycling the activity makes it reload. beach.png, copied in just now, joins today's
        // group, so group 0 grows from 1 picture to 2.
        c.pause().stop().restart().start().resume();
        TestSupport.waitFor(() -> groups.getData().size() == 2 && groups.getItem(0).getClassBeanList().size() == 2);
        assertTrue(new File(root, "Trip/beach.png").exists());
    }

    @Test
    public void selectionRulesInEditMode() throws Exception {
        ActivityController<AlbumActivity> c = openFolder(1, 1, 5);
        AlbumActivity album = c.get();
        PicAlbumAdapter groups = AlbumActivity.getPicAlbumAdapter(album);
        album.findViewById(R.id.ivEdit).performClick();
        // Delete with nothing selected only shows a toast, and all 3 files stay.
        album.findViewById(R.id.ivDelete).performClick();
        assertEquals(str(R.string.please_select_wallpaper_tip), toast());
        assertEquals(3, new File(root, "Trip").list().length);

        // Tapping a group selects all its pictures, tapping it again clears them.
        item(album, 0, -1).performClick();
        assertTrue(groups.getItem(0).isSelected());
        assertTrue(groups.getItem(0).getClassBeanList().get(1).isSelected());
        item(album, 0, -1).performClick();
        assertFalse(groups.getItem(0).getClassBeanList().get(0).isSelected());

        // The group's flag follows its pictures: set once all are selected, cleared when one is not.
        item(album, 0, 0).performClick();
        assertFalse(groups.getItem(0).isSelected());
        item(album, 0, 1).performClick();
        assertTrue(groups.getItem(0).isSelected());
        item(album, 0, 1).performClick();
        assertFalse(groups.getItem(0).isSelected());
        // Selects picture 1 again, so both group-0 pictures stay selected for the steps that
        // follow.
        item(album, 0, 1).performClick();

        // In edit mode, back leaves edit mode instead of finishing, and a tap outside edit mode
        // selects nothing.
        album.onBackPressed();
        assertFalse(album.isFinishing());
        assertFalse(album.findViewById(R.id.llDelete).isShown());
        item(album, 1, 0).performClick();
        assertFalse(groups.getItem(1).getClassBeanList().get(0).isSelected());
        album.findViewById(R.id.ivEdit).performClick();
        album.findViewById(R.id.ivDelete).performClick();
        // The group-0 selection survived leaving edit mode, so this delete removes both of its
        // pictures: 3 files become 1, and one group remains.
        assertEquals(1, groups.getData().size());
        assertEquals(1, new File(root, "Trip").list().length);
        album.findViewById(R.id.ivEdit).performClick();
        item(album, 0, -1).performClick();
        album.findViewById(R.id.ivDelete).performClick();
        // Selecting the last group by its header and deleting empties the folder, so the empty
        // view shows.
        assertTrue(album.findViewById(R.id.tvNoData).isShown());
    }
}
