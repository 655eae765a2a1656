/*
 * Drives the picture tools end to end under Robolectric with native graphics, so saved pictures
 * hold real pixels. Each flow test seeds the fake media store with two pictures, opens the picker
 * from a Home view, ticks tiles and then follows each activity the app starts. pick, saved and
 * TestSupport.started all read the application's queue of started intents, so a flow must consume
 * them in order: picker, tool screen, then Home after the save. saved finds the single new file in
 * external storage and checks the success toast. The last two tests call the code behind these
 * screens directly: picker rules, matrix inversion, sorting and filter identity.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.controls.Flash;
import com.stark.imgedit.fliter.PhotoProcessing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callback.MediaLoader;
import app.callback.MultiCallback;
import app.camera.SortComparator;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.PicAdjustActivity;
import flc.ast.activity.PicCutActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.bean.PicAlbumBean;

import static android.os.Looper.getMainLooper;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picker, filter, adjust and crop: from Home through the picker to pictures in the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {
    /**
     * Set by pictures(); red is the gradient picture and blue the plain square, in the order they
     * are listed in the store.
     */
    private File red, blue;

    /** Two pictures in the media store (red 80x40 with x in its blue channel, blue 30x30), which also takes saves. */
    private void pictures() throws Exception {
        // Permissions come first so the screens can read storage as soon as they are created.
        TestSupport.grantAll();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        red = TestSupport.picture("red.png", Color.RED, 80, 40);
        // The decoded bitmap cannot be changed, so a mutable ARGB copy takes the gradient.
        Bitmap bmp = BitmapFactory.decodeFile(red.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 40; y++) {
                // Green grows with the row (y*6, 0 to 234) and blue with the column (x*3, 0 to
                // 237), so a saved pixel shows where it came from: pixel (5,5) is rgb(255, 30,
                // 15).
                bmp.setPixel(x, y, Color.rgb(255, y * 6, x * 3));
            }
        }
        // Overwrites red.png in place, so the store row and its path stay the same while the
        // content becomes the gradient.
        try (FileOutputStream out = new FileOutputStream(red)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        blue = TestSupport.picture("blue.png", Color.BLUE, 30, 30);
        // Also clears FakeMediaStore.saved, so saves from earlier tests are not counted.
        TestSupport.mediaStore(red, blue);
    }

    /** Opens the picker from the button, waits for its tiles, ticks the given ones and confirms. */
    private static SelPicActivity pick(View button, int... tiles) throws Exception {
        // The click only queues the picker's intent; started() consumes it and builds the
        // activity.
        button.performClick();
        SelPicActivity sel = TestSupport.started(SelPicActivity.class);
        RecyclerView rv = sel.findViewById(R.id.rvSelPic);
        // Three items means tile 0 plus the two pictures; waiting for position 2's holder makes
        // sure every tile is laid out before it is tapped.
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(2) != null);
        for (int t : tiles) {
            rv.findViewHolderForAdapterPosition(t).itemView.performClick();
            // Lets each tap's selection update run before the next tap, since the picker may react
            // to the earlier choice.
            shadowOf(getMainLooper()).idle();
        }
        sel.findViewById(R.id.tvSelPicConfirm).performClick();
        return sel;
    }

    /**
     * Builds a fresh HomeActivity through create, start and resume on each call; any started
     * intent it leaves in the queue stays there for the picker.
     */
    private static View homeButton(int id) {
        return Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(id);
    }

    /** Runs the save and decodes the one picture it put in the gallery; the screen goes Home. */
    private static Bitmap saved() throws Exception {
        // Runs main-looper tasks posted up to a second ahead, then waits for the background save
        // to ask for the next screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // peek leaves the intent in the queue, so started(HomeActivity.class) below can still
        // consume it and check that it points to Home.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        // Exactly one file outside the two skipped folders means the save wrote one picture, not
        // zero or two.
        assertEquals(1, files.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_m), toast());
        TestSupport.started(HomeActivity.class);
        return BitmapFactory.decodeFile(files.get(0).getPath());
    }

    /**
     * Walks the tree depth first and gathers the plain files. A null listFiles() result marks a
     * file; an empty directory returns an empty array and adds nothing. The folder holding the
     * seeded pictures and the escaped-name folder used by the album test are skipped, so only new
     * saves are found.
     */
    private static void collect(File f, List<File> out) {
        File[] kids = f.listFiles();
        if (kids == null) {
            out.add(f);
        } else if (!f.getName().equals("test") && !f.getName().equals("\u6211\u7684\u76f8\u518c")) {
            for (File k : kids) {
                collect(k, out);
            }
        }
    }

    /**
     * Reads the text of the most recent toast, so it fails with a NullPointerException if no toast
     * was shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void filterThreeIsSaved() throws Exception {
        pictures();
        // Tile 1 is red, the first listed picture, as the collage test's path order shows.
        pick(homeButton(2131298118), 1);
        PicFilterActivity filter = TestSupport.started(PicFilterActivity.class);
        RecyclerView rv = filter.findViewById(R.id.rvFilter);
        // The filter list must hold all twelve entries and have laid out position 3 before it can
        // be tapped.
        waitFor(() -> rv.getAdapter().getItemCount() == 12 && rv.findViewHolderForAdapterPosition(3) != null);
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        // A non-null filter bitmap shows that the background filtering for the tapped entry has
        // finished.
        waitFor(() -> PicFilterActivity.getFilterBitmap(filter) != null);
        filter.findViewById(R.id.tvSave).performClick();
        Bitmap out = saved();
        // Filtering keeps the size: the source is 80 wide.
        assertEquals(80, out.getWidth());
        // The original pixel (5,5) is rgb(255, 30, 15); the saved one must differ, so the filter
        // changed the colours.
        assertNotEquals(BitmapFactory.decodeFile(red.getPath()).getPixel(5, 5), out.getPixel(5, 5));
    }

    @Test
    public void adjustAlwaysStartsFromTheOriginal() throws Exception {
        pictures();
        pick(homeButton(2131298112), 1);
        PicAdjustActivity adjust = TestSupport.started(PicAdjustActivity.class);
        SeekBar bar = adjust.findViewById(R.id.sbContrast);
        for (float share : new float[]{.8f, .4f}) {
            // Kept by reference so the wait below can tell when a new bitmap has replaced it.
            Bitmap before = PicAdjustActivity.getSaveBmp(adjust);
            // Touch x as a share of the track between the paddings, so .8 taps four fifths of the
            // way along the bar and .4 taps two fifths.
            float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
            long t = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
            // A new bitmap object means the adjustment for this touch has been computed.
            waitFor(() -> PicAdjustActivity.getSaveBmp(adjust) != before);
        }
        // The last touch was at .4, and the band 20 to 60 allows for the thumb not landing exactly
        // there.
        int white = bar.getProgress();
        assertTrue(white > 20 && white < 60);
        adjust.findViewById(R.id.tvAdjustSave).performClick();
        Bitmap out = saved();
        // The expected pixel comes from one smoothing-and-whitening pass with smooth 0 on the
        // original file. If the .4 step had been applied on top of the .8 result, the pixels would
        // not match.
        Bitmap once = PhotoProcessing.handleSmoothAndWhiteSkin(BitmapFactory.decodeFile(red.getPath()), 0, white);
        assertEquals(once.getPixel(5, 5), out.getPixel(5, 5));
    }

    @Test
    public void cropOneToOneSavesThatPart() throws Exception {
        pictures();
        pick(homeButton(2131298115), 1);
        PicCutActivity cut = TestSupport.started(PicCutActivity.class);
        // Lets layout finish so the image view has placed the bitmap before its rectangle is read.
        shadowOf(getMainLooper()).idle();
        RectF shown = cut.mDataBinding.imageView.getBitmapRect();
        // The 80x40 picture is shown at 2:1 whatever the scale.
        assertEquals(2f, shown.width() / shown.height(), 0.01f);
        // Before any ratio is chosen, the crop frame covers the whole shown picture.
        assertEquals(shown, cut.mDataBinding.cropView.getCropRect());
        RecyclerView rv = cut.findViewById(R.id.rvSize);
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        // Size tile 2 is the one-to-one ratio, as the test name and the square check below state.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        cut.findViewById(R.id.tvCutSave).performClick();
        Bitmap out = saved();
        assertEquals(out.getWidth(), out.getHeight());
        // A centred square of the 80x40 picture is 40 wide, and one pixel of slack allows for
        // rounding from screen to bitmap coordinates.
        assertEquals(40, out.getWidth(), 1);
        // The left edge must be column 20, whose blue is 20*3 = 60, so the square was taken from
        // the middle: columns 20 to 59.
        assertEquals(20 * 3, Color.blue(out.getPixel(0, 0)), 3);
        // The right edge is column 59, whose blue is 59*3 = 177, and row 39 is the last row.
        assertEquals(59 * 3, Color.blue(out.getPixel(out.getWidth() - 1, 39)), 3);
        // The bottom row keeps its green of 39*6 = 234, so no rows were cut.
        assertEquals(39 * 6, Color.green(out.getPixel(0, 39)), 6);
    }

    @Test
    public void albumPickCopiesIntoTheFolder() throws Exception {
        pictures();
        // A subfolder under the escaped-name root; collect() in saved() skips that root, and this
        // test reads the subfolder itself.
        File folder = new File(Environment.getExternalStorageDirectory(), "\u6211\u7684\u76f8\u518c/trip");
        folder.mkdirs();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabAlbum).performClick();
        RecyclerView rows = home.findViewById(R.id.rvManage);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Row 0 of the manage list is the folder made above, and tapping it opens AlbumActivity
        // for it.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlbumActivity album = TestSupport.started(AlbumActivity.class);
        // Both pictures are picked from the album screen's add button.
        SelPicActivity sel = pick(album.findViewById(R.id.ivAdd), 1, 2);
        // The picker closes by itself after copying, rather than starting another screen.
        assertTrue(sel.isFinishing());
        String[] names = folder.list();
        // File.list() gives no fixed order, so the names are sorted before they are compared.
        Arrays.sort(names);
        assertEquals(Arrays.asList("blue.png", "red.png"), Arrays.asList(names));
    }

    @Test
    public void collageTakesSeveralPictures() throws Exception {
        pictures();
        pick(homeButton(2131298120), 1, 2);
        TestSupport.started(PuzzleActivity.class);
        // listPath holds the picked paths in tap order: tile 1 is red and tile 2 is blue.
        assertEquals(Arrays.asList(red.getPath(), blue.getPath()), PuzzleActivity.listPath);
    }

    @Test
    public void pickerRules() throws Exception {
        // With the fake store not yet registered, loading media yields an empty list rather than
        // failing.
        assertTrue(MediaLoader.loadMedia(RuntimeEnvironment.getApplication(), 1).isEmpty());
        pictures();
        // No tiles are ticked, so the confirm tap goes through the empty-selection branch.
        SelPicActivity sel = pick(homeButton(2131298118));
        // get, not peek, so the picker's own intent was already taken in pick() and nothing else
        // was queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(sel.getString(R.string.sel_pic_none), toast());
        RecyclerView rv = sel.findViewById(R.id.rvSelPic);
        // Tile 0 never shows the check mark; tapping it opens the camera below.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).getVisibility());
        RecyclerView.Adapter tiles = rv.getAdapter();
        // A holder made by hand and bound first to tile 0 and then to tile 1 stands in for a
        // recycled view; the check mark must come back for the picture tile.
        RecyclerView.ViewHolder recycled = tiles.createViewHolder(rv, tiles.getItemViewType(0));
        tiles.bindViewHolder(recycled, 0);
        tiles.bindViewHolder(recycled, 1);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.iv_check).getVisibility());
        // In this single-pick mode a second tap moves the choice: after tapping 1 then 2, only
        // item 2 stays checked.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertFalse(SelPicActivity.getPicAdapter(sel).getItem(1).isChecked());
        assertTrue(SelPicActivity.getPicAdapter(sel).getItem(2).isChecked());
        shadowOf(getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // started() asserts that the camera screen was asked for and consumes its intent.
        TestSupport.started(CameraActivity.class);
        // Picking only one picture for the collage is refused with a toast, and the picker stays
        // open.
        SelPicActivity collage = pick(homeButton(2131298120), 1);
        assertEquals(sel.getString(R.string.sel_pic_collage), toast());
        assertFalse(collage.isFinishing());
    }

    @Test
    public void cropMatrixSortingAndFilterRules() {
        // Scale (2, 4) then translate (100, 40) sends point (100, 50) to (300, 240).
        Matrix shown = new Matrix();
        shown.setScale(2, 4);
        shown.postTranslate(100, 40);
        float[] values = new float[9];
        shown.getValues(values);
        MultiCallback display = new MultiCallback(values);
        Matrix back = new Matrix();
        // The inverted values, loaded into a Matrix, must map (300, 240) back to (100, 50).
        back.setValues(display.invert().getMatrixValues());
        float[] p = {300, 240};
        back.mapPoints(p);
        assertEquals(100, p[0], 1e-4);
        assertEquals(50, p[1], 1e-4);
        // Index 2 of the 3x3 values is the x translation, 100, which getMatrixValues must return
        // unchanged.
        assertEquals(values[2], display.getMatrixValues()[2], 0);

        List<PicAlbumBean> days = new ArrayList<>();
        for (String d : new String[]{"2024/03/02\uff08Saturday\uff09", "2024/05/01\uff08Wednesday\uff09", "2023/12/31\uff08Sunday\uff09"}) {
            days.add(new PicAlbumBean(d, new ArrayList<>()));
        }
        // The test expects mode 1 to put the newest day first, so 2024/05/01 leads and 2023/12/31
        // comes last.
        Collections.sort(days, new SortComparator(1));
        // The first ten characters hold just the date.
        assertEquals("2024/05/01", days.get(0).getTime().substring(0, 10));
        assertEquals("2023/12/31", days.get(2).getTime().substring(0, 10));
        List<Flash> flashes = new ArrayList<>(Arrays.asList(Flash.TORCH, Flash.OFF, Flash.AUTO));
        // The test expects mode 0 to sort flash modes as OFF, AUTO, TORCH.
        Collections.sort(flashes, new SortComparator(0));
        assertEquals(Arrays.asList(Flash.OFF, Flash.AUTO, Flash.TORCH), flashes);

        Bitmap bmp = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        // Opaque red, a half-transparent colour and white cover both alpha cases.
        bmp.setPixels(new int[]{Color.RED, 0x80123456, Color.WHITE}, 0, 3, 0, 0, 3, 1);
        // Each call gets its own mutable copy, so bmp itself stays the reference; filter index 0
        // must leave every pixel unchanged and index 3 must change at least one.
        Bitmap same = PhotoProcessing.applyFilter(bmp.copy(Bitmap.Config.ARGB_8888, true), 0);
        assertTrue(bmp.sameAs(same));
        assertFalse(bmp.sameAs(PhotoProcessing.applyFilter(bmp.copy(Bitmap.Config.ARGB_8888, true), 3)));
    }
}
