package com.stark.jigsaw.puzzle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's jigsaw library: a collage layout, a list of convex areas (x0, y0, x1, y1, ...
 * in unit coordinates 0..1) that cover the square without overlap. spec[0] is 0 for rows (top to bottom)
 * or 1 for columns (left to right); spec[1..] is how many pieces each row or column is split into.
 * slant tilts every inner line (0: straight).
 */
public abstract class PuzzleLayout {

    private final int theme;
    public final List<float[]> areas = new ArrayList<>();

    protected PuzzleLayout(int theme, int[] spec, float slant) {
        this.theme = theme;
        int rows = spec.length - 1;
        for (int i = 0; i < rows; i++) {
            float[] top = line(i, rows, slant), bottom = line(i + 1, rows, slant);
            int k = spec[i + 1];
            for (int j = 0; j < k; j++) {
                float[] left = line(j, k, -slant), right = line(j + 1, k, -slant);
                float[] p = new float[8];
                meet(top, left, p, 0, spec[0] == 1);
                meet(top, right, p, 2, spec[0] == 1);
                meet(bottom, right, p, 4, spec[0] == 1);
                meet(bottom, left, p, 6, spec[0] == 1);
                areas.add(p);
            }
        }
    }

    public int getTheme() {
        return theme;
    }

    /** Line i of n splits: {a, b} with along = a + b * across; the outer edges are never tilted. */
    private static float[] line(int i, int n, float slant) {
        float d = i == 0 || i == n ? 0 : slant / n;
        return new float[]{(float) i / n - d, 2 * d};
    }

    /** Where split line h (y = a + b x) meets split line v (x = c + e y); stored transposed for columns. */
    private static void meet(float[] h, float[] v, float[] out, int at, boolean transpose) {
        float x = (v[0] + v[1] * h[0]) / (1 - v[1] * h[1]), y = h[0] + h[1] * x;
        out[at] = transpose ? y : x;
        out[at + 1] = transpose ? x : y;
    }
}
