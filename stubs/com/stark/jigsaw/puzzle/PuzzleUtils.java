package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the maker's jigsaw library: the layouts for a number of pictures. */
public class PuzzleUtils {

    /** All layouts for n pictures: the straight ones, then the slanted ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int n) {
        List<PuzzleLayout> list = new ArrayList<>();
        List<int[]> specs = specs(n);
        for (int i = 0; i < specs.size(); i++) {
            list.add(new NumberStraightLayout(i, specs.get(i)));
        }
        for (int i = 0; n > 1 && i < specs.size(); i++) {
            list.add(new NumberSlantLayout(i, specs.get(i)));
        }
        return list;
    }

    /** Layout number theme (wrapped) for n pictures; type 0 is slanted, any other straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int n, int theme) {
        List<int[]> specs = specs(n);
        int[] spec = specs.isEmpty() ? new int[]{0} : specs.get(Math.abs(theme) % specs.size());
        return type == 0 ? new NumberSlantLayout(theme, spec) : new NumberStraightLayout(theme, spec);
    }

    /** Arrangements: single strips, balanced grids of 2 and 3 rows, one beside the rest; as rows and as columns. */
    private static List<int[]> specs(int n) {
        List<int[]> rows = new ArrayList<>();
        if (n < 1) {
            return rows;
        }
        int[] ones = new int[n];
        Arrays.fill(ones, 1);
        rows.add(ones);
        for (int r = 2; r <= Math.min(n - 1, 3); r++) {
            int[] grid = new int[r], rev = new int[r];
            for (int i = 0; i < r; i++) {
                grid[i] = n / r + (i >= r - n % r ? 1 : 0);
                rev[r - 1 - i] = grid[i];
            }
            rows.add(grid);
            rows.add(rev);
        }
        if (n > 2) {
            rows.add(new int[]{1, n - 1});
            rows.add(new int[]{n - 1, 1});
        }
        Map<String, int[]> unique = new LinkedHashMap<>();
        for (int orient = 0; orient < (n > 1 ? 2 : 1); orient++) {
            for (int[] counts : rows) {
                int[] spec = new int[counts.length + 1];
                spec[0] = orient;
                System.arraycopy(counts, 0, spec, 1, counts.length);
                unique.put(Arrays.toString(spec), spec);
            }
        }
        return new ArrayList<>(unique.values());
    }
}
