/*
 * Runs the four overlay editors end to end under Robolectric with native graphics: a Home button
 * opens the picker, the second entry is confirmed, the tool opens on that picture, an edit is
 * made, and saving leads back Home, after which the first file in TestSupport's fake media store
 * is decoded and checked pixel by pixel. Before each test a 100x100 solid green picture is written
 * and passed to TestSupport.mediaStore. Two tests set the tools' static imgPath directly and skip
 * the picker: the refused sticker save and the single selection in the colour lists.
 */
package flc.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.PicBackgroundActivity;
import flc.ast.activity.PicDoodleActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicTextActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.bean.MyColorBean;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background, doodle, sticker and text from Home through the picker to the saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayToolsTest {
    private static final int PIC = Color.GREEN;
    /**
     * The colour the doodle and text tests expect after choosing entry 1 of a colour list.
     */
    private static final int RED = Color.parseColor("#E12D2D");
    private File pic;

    @Before
    public void setUp() throws Exception {
        TestSupport.grantAll();
        pic = TestSupport.picture("pic.png", PIC, 100, 100);
        TestSupport.mediaStore(pic);
    }

    @Test
    public void backgroundSavesChosenColourAroundScaledPicture() throws Exception {
        PicBackgroundActivity a = openTool(2131298116, PicBackgroundActivity.class, R.id.ivImage);
        // Colour entry 7 is expected to paint #3F68BC, and cut progress 0 shrinks the picture so
        // background shows around it.
        click(a.mDataBinding.rvColor, 7);
        a.mDataBinding.sbCut.setProgress(0);
        Bitmap out = save(a.mDataBinding.tvSave);
        int w = out.getWidth(), h = out.getHeight(), s = Math.min(w, h);
        // The corner must be pure background and the centre pure picture, with no blending at
        // either point.
        assertEquals(Color.parseColor("#3F68BC"), out.getPixel(0, 0));
        assertEquals(PIC, out.getPixel(w / 2, h / 2));
        // inside the picture at full size, outside it at a quarter
        assertEquals(Color.parseColor("#3F68BC"), out.getPixel(w / 2, h / 2 - s * 3 / 8));
    }

    @Test
    public void doodleSavesStrokeInChosenColourAndWidth() throws Exception {
        PicDoodleActivity a = openTool(2131298119, PicDoodleActivity.class, R.id.ivImage);
        click(a.mDataBinding.rvColor, 1);
        a.mDataBinding.sbPaintWidth.setProgress(10);
        View v = a.mDataBinding.ddv;
        int y = v.getHeight() / 2, x0 = v.getWidth() / 4, x1 = v.getWidth() * 3 / 4;
        // Down, move and up share downTime 0 with event times 0, 10 and 20 ms, forming one stroke;
        // the checks read the output at view coordinates, relying on the saved bitmap having the
        // view's size.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x1, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, y, 0));
        Bitmap out = save(a.mDataBinding.tvSave);
        for (int x = x0; x <= x1; x += 5) {
            assertEquals(RED, out.getPixel(x, y));
            assertEquals("width 25", RED, out.getPixel(x, y + 10));
        }
        assertEquals(PIC, out.getPixel(v.getWidth() / 2, y + 20));
    }

    @Test
    public void stickerSavesPlacedStickerWithoutFrame() throws Exception {
        PicStickerActivity a = openTool(2131298117, PicStickerActivity.class, R.id.ivImage);
        click(a.mDataBinding.rvSticker, 0);
        Bitmap out = save(a.mDataBinding.ivBarSaveSticker);
        int sticker = BitmapFactory.decodeResource(a.getResources(), R.drawable.bq1).getPixel(0, 0);
        int w = out.getWidth(), h = out.getHeight();
        assertEquals(sticker, out.getPixel(w / 2, h / 2));
        assertEquals("no frame", sticker, out.getPixel((w - 48) / 2, h / 2));
    }

    @Test
    public void textSavesTypedTextInChosenColour() throws Exception {
        PicTextActivity a = openTool(2131298121, PicTextActivity.class, R.id.ivImage);
        click(a.mDataBinding.rvColor, 1);
        a.mDataBinding.etText.setText("HELLO");
        Bitmap out = save(a.mDataBinding.ivBarSaveText);
        int[] px = new int[out.getWidth() * out.getHeight()];
        out.getPixels(px, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        int red = 0, white = 0;
        for (int c : px) {
            red += c == RED ? 1 : 0;
            white += c == Color.WHITE ? 1 : 0;
        }
        assertTrue("text pixels " + red, red > 100);
        assertEquals("no help box", 0, white);
    }

    @Test
    public void stickerSaveRefusedWithoutSticker() {
        PicStickerActivity.imgPath = pic.getPath();
        PicStickerActivity a = Robolectric.buildActivity(PicStickerActivity.class).setup().get();
        a.mDataBinding.ivBarSaveSticker.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TestSupport.FakeMediaStore.saved.isEmpty());
    }

    @Test
    public void colourSelectionMoves() {
        // The three tools' lists use the colour adapter; clicks on 3 then twice on 5 must leave
        // only entry 5 selected with only its frame visible, so a repeated click does not clear
        // the selection.
        PicBackgroundActivity.imgPath = PicDoodleActivity.imgPath = PicTextActivity.imgPath = pic.getPath();
        RecyclerView[] lists = {
                Robolectric.buildActivity(PicBackgroundActivity.class).setup().get().mDataBinding.rvColor,
                Robolectric.buildActivity(PicDoodleActivity.class).setup().get().mDataBinding.rvColor,
                Robolectric.buildActivity(PicTextActivity.class).setup().get().mDataBinding.rvColor};
        for (RecyclerView rv : lists) {
            click(rv, 3);
            click(rv, 5);
            click(rv, 5);
            shadowOf(getMainLooper()).idle();
            for (int i = 0; i < 6; i++) {
                MyColorBean bean = (MyColorBean) ((flc.ast.adapter.ColorAdapter) rv.getAdapter()).getItem(i);
                assertEquals(i == 5, bean.isSelect());
                View frame = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.frameTextColor);
                assertEquals(i == 5 ? View.VISIBLE : View.INVISIBLE, frame.getVisibility());
            }
        }
    }

    /** From Home: the tool's button, the picker's first picture, confirm; waits for the picture to show. */
    private <T extends Activity> T openTool(int button, Class<T> tool, int imageId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        SelPicActivity sel = TestSupport.started(SelPicActivity.class);
        // The picker is expected to hold two entries; the second is chosen and then confirmed with
        // textView.
        TestSupport.waitFor(() -> SelPicActivity.getPicAdapter(sel).getItemCount() == 2);
        click(sel.mDataBinding.recyclerView, 1);
        sel.mDataBinding.textView.performClick();
        T a = TestSupport.started(tool);
        ImageView image = a.findViewById(imageId);
        // The picture loads asynchronously, so the tool is returned only once its ImageView has a
        // drawable.
        TestSupport.waitFor(() -> image.getDrawable() != null);
        return a;
    }

    private static void click(RecyclerView rv, int position) {
        // Scrolls first so the row gets bound, relying on the list's existing layout, and idles
        // before the click rather than after it.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Saves, follows the screen back Home and reads the picture saved to the album. */
    private static Bitmap save(View button) throws Exception {
        // Two idle seconds let delayed work after the save run; the test then waits for the next
        // started activity, collects Home and decodes the first file the fake store recorded.
        button.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TestSupport.started(HomeActivity.class);
        return BitmapFactory.decodeFile(TestSupport.FakeMediaStore.saved.get(0).getPath());
    }
}
