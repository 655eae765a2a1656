/*
 * Checks the collage flow and the layout catalogue. The flow test seeds three solid pictures,
 * picks them from Home, and saves the collage once per chosen layout. For each save it samples the
 * centre of each layout area and expects that area's picture colour, so the saved image must place
 * picture i in area i. The catalogue test treats every area as a polygon of normalised x,y pairs:
 * it sums their shoelace areas to 1 and samples a grid to show that each point lies in exactly one
 * area.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.PuzzleLayoutAdapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A collage of several pictures in a chosen layout, saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {
    /**
     * Picture i has colour i, and assertAreas expects area i to show it.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    @Test
    public void collageFromHomeIsSavedInTheChosenLayout() throws Exception {
        TestSupport.grantAll();
        // Different shapes (landscape, portrait, square) make sure each picture is fitted to its
        // area, whatever its aspect.
        TestSupport.mediaStore(TestSupport.picture("r.png", COLORS[0], 60, 40),
                TestSupport.picture("g.png", COLORS[1], 40, 60), TestSupport.picture("b.png", COLORS[2], 50, 50));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(2131298120).performClick();
        SelPicActivity sel = TestSupport.started(SelPicActivity.class);
        RecyclerView pics = sel.mDataBinding.recyclerView;
        // Four items: tile 0 plus the three pictures.
        TestSupport.waitFor(() -> pics.getAdapter().getItemCount() == 4);
        for (int i = 1; i <= 3; i++) {
            int at = i;
            TestSupport.waitFor(() -> pics.findViewHolderForAdapterPosition(at) != null);
            pics.findViewHolderForAdapterPosition(i).itemView.performClick();
            // After only one tick, confirming is refused with the collage toast and no screen
            // starts; the loop then ticks the other two.
            if (i == 1) {
                sel.mDataBinding.textView.performClick();
                assertEquals(sel.getString(R.string.sel_pic_collage), toast());
                assertNull(shadowOf(sel.getApplication()).peekNextStartedActivity());
            }
        }
        sel.mDataBinding.textView.performClick();
        PuzzleActivity puzzle = TestSupport.started(PuzzleActivity.class);
        // The bitmaps load in the background; all three must be ready before the strip and the
        // save are used.
        TestSupport.waitFor(() -> puzzle.getBitmapList().size() == 3);
        shadowOf(getMainLooper()).idle();

        RecyclerView strip = puzzle.mDataBinding.rvPuzzle;
        List<PuzzleLayout> layouts = ((PuzzleLayoutAdapter) strip.getAdapter()).layouts;
        // The strip offers every layout for three pictures, and layout 0 is applied before any
        // tap.
        assertEquals(PuzzleUtils.getPuzzleLayouts(3).size(), strip.getAdapter().getItemCount());
        assertAreas(save(puzzle), layouts.get(0));

        int other = layouts.size() - 1;
        // Scrolls first so the last holder exists before it is looked up.
        strip.scrollToPosition(other);
        shadowOf(getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(other).itemView.performClick();
        assertAreas(save(puzzle), layouts.get(other));

        // The selected holder, recycled for another layout, applies that one when tapped.
        RecyclerView.ViewHolder selected = strip.findViewHolderForAdapterPosition(other);
        ((RecyclerView.Adapter) strip.getAdapter()).bindViewHolder(selected, 1);
        selected.itemView.performClick();
        assertAreas(save(puzzle), layouts.get(1));
    }

    /** Taps save twice quickly, follows the screen back Home and reads the one picture saved. */
    private static Bitmap save(PuzzleActivity puzzle) throws Exception {
        // Counted before the taps, so the check below shows that two quick taps produce a single
        // save.
        int before = TestSupport.FakeMediaStore.saved.size();
        // Moves the main looper's clock a second on before the taps and again after them, then
        // waits for the save to ask for Home.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        puzzle.mDataBinding.ivBarSave.performClick();
        puzzle.mDataBinding.ivBarSave.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> shadowOf(puzzle.getApplication()).peekNextStartedActivity() != null);
        TestSupport.started(HomeActivity.class);
        assertEquals(before + 1, TestSupport.FakeMediaStore.saved.size());
        // The toast text comes from a string resource given by its numeric id.
        assertEquals(puzzle.getString(2131755853), toast());
        // saved.get(before) is the file this save inserted.
        return BitmapFactory.decodeFile(TestSupport.FakeMediaStore.saved.get(before).getPath());
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The middle of area i shows picture i's colour. */
    private static void assertAreas(Bitmap saved, PuzzleLayout layout) {
        for (int i = 0; i < 3; i++) {
            float[] p = layout.areas.get(i);
            float x = 0, y = 0;
            for (int j = 0; j < p.length; j += 2) {
                x += p[j] * 2 / p.length;
                y += p[j + 1] * 2 / p.length;
            }
            int c = saved.getPixel((int) (x * saved.getWidth()), (int) (y * saved.getHeight()));
            // Compared as hex strings so a failure shows the colours in readable form.
            assertEquals("area " + i, Integer.toHexString(COLORS[i]), Integer.toHexString(c));
        }
    }

    /** Every count from 2 to 9 has straight and slanted layouts, each covering the whole picture exactly once. */
    @Test
    public void layoutsCoverTheWholeAreaWithoutOverlap() {
        for (int n = 2; n <= 9; n++) {
            List<PuzzleLayout> layouts = PuzzleUtils.getPuzzleLayouts(n);
            int slanted = 0;
            for (PuzzleLayout layout : layouts) {
                assertEquals(n, layout.areas.size());
                boolean slant = layout instanceof NumberSlantLayout;
                slanted += slant ? 1 : 0;
                // Rebuilding by type (0 for slanted, 1 for straight), count and theme must give
                // the same areas, so every catalogue entry can be looked up again that way.
                List<float[]> rebuilt = PuzzleUtils.getPuzzleLayout(slant ? 0 : 1, n, layout.getTheme()).areas;
                double sum = 0;
                boolean rectangles = true;
                for (int i = 0; i < n; i++) {
                    float[] p = layout.areas.get(i);
                    assertArrayEquals(p, rebuilt.get(i), 0);
                    double a = 0, w = 0, h = 0;
                    for (int j = 0; j < p.length; j += 2) {
                        // k is the next vertex, and it wraps to the first after the last.
                        int k = (j + 2) % p.length;
                        // Shoelace term; the sum of these over a polygon is its signed area, and
                        // its absolute value is used because the vertex order may run either way.
                        a += (p[j] * p[k + 1] - p[k] * p[j + 1]) / 2;
                        // w and h are the largest x and y steps along any edge. For an
                        // axis-aligned rectangle these are its sides, so |area| equals w*h; a
                        // slanted edge breaks that.
                        w = Math.max(w, Math.abs(p[k] - p[j]));
                        h = Math.max(h, Math.abs(p[k + 1] - p[j + 1]));
                    }
                    sum += Math.abs(a);
                    rectangles &= Math.abs(Math.abs(a) - w * h) < 1e-5;
                }
                // The areas add up to the whole unit square, 1.
                assertEquals(1, sum, 1e-5);
                // Only straight layouts consist of rectangles alone.
                assertEquals(!slant, rectangles);
                for (int x = 0; x < 25; x++) {
                    for (int y = 0; y < 25; y++) {
                        // Samples at (x+.37)/25 and (y+.61)/25 never land on a multiple of 1/25,
                        // so grid-aligned borders such as .5 are not hit. Each sample must lie in
                        // exactly one area.
                        assertEquals(1, areasAt(layout, (x + .37f) / 25, (y + .61f) / 25));
                    }
                }
            }
            // Each count offers both slanted and straight layouts.
            assertTrue(slanted > 0 && slanted < layouts.size());
        }
    }

    /**
     * Counts the areas containing the point. For each edge, the cross product c gives the point's
     * side. A point is inside a convex polygon when no edge has it on the other side, and a point
     * on an edge gives c = 0, which counts for neither side.
     */
    private static int areasAt(PuzzleLayout layout, float x, float y) {
        int count = 0;
        for (float[] p : layout.areas) {
            int left = 0, right = 0;
            for (int j = 0; j < p.length; j += 2) {
                int k = (j + 2) % p.length;
                double c = (p[k] - p[j]) * (y - p[j + 1]) - (p[k + 1] - p[j + 1]) * (x - p[j]);
                left += c > 0 ? 1 : 0;
                right += c < 0 ? 1 : 0;
            }
            count += left == 0 || right == 0 ? 1 : 0;
        }
        return count;
    }
}
