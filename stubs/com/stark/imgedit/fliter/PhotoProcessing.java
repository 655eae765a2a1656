package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/** Stand-in for the maker's image-edit library: picture filters and skin smoothing/whitening done in Java. */
public class PhotoProcessing {

    /** Rows r, g, b of (three weights, offset) for filters 1..11: grey, sepia, invert, warm, cool, contrast, bright, dark, vivid, faded, green. */
    private static final float[][] FILTERS = {
            null,
            {.299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0},
            {.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0},
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            {1.15f, 0, 0, 15, 0, 1, 0, 0, 0, 0, .85f, -10},
            {.85f, 0, 0, -10, 0, 1, 0, 0, 0, 0, 1.15f, 15},
            {1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64},
            {1, 0, 0, 40, 0, 1, 0, 40, 0, 0, 1, 40},
            {.7f, 0, 0, 0, 0, .7f, 0, 0, 0, 0, .7f, 0},
            saturation(1.8f, 1, 0),
            saturation(.5f, .8f, 35),
            {.9f, 0, 0, 0, 0, 1.15f, 0, 10, 0, 0, .95f, 0},
    };

    private static float[] saturation(float s, float scale, float offset) {
        float[] lum = {.213f, .715f, .072f};
        float[] m = new float[12];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                m[row * 4 + col] = (lum[col] * (1 - s) + (row == col ? s : 0)) * scale;
            }
            m[row * 4 + 3] = offset;
        }
        return m;
    }

    /** Applies filter index (0..11) to bmp, in place when bmp is mutable, and returns the filtered bitmap. */
    public static Bitmap applyFilter(Bitmap bmp, int index) {
        Bitmap out = bmp.isMutable() ? bmp : bmp.copy(Bitmap.Config.ARGB_8888, true);
        float[] m = index > 0 && index < FILTERS.length ? FILTERS[index] : null;
        if (m == null) {
            return out;
        }
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            px[i] = (c & 0xFF000000) | clamp(m[0] * r + m[1] * g + m[2] * b + m[3]) << 16
                    | clamp(m[4] * r + m[5] * g + m[6] * b + m[7]) << 8 | clamp(m[8] * r + m[9] * g + m[10] * b + m[11]);
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Smooths (box blur, radius and blend growing with smooth) and whitens (towards white by white/200, at most 0.9). */
    public static Bitmap handleSmoothAndWhiteSkin(Bitmap bmp, int smooth, int white) {
        Bitmap out = bmp.isMutable() ? bmp : bmp.copy(Bitmap.Config.ARGB_8888, true);
        if (smooth <= 0 && white <= 0) {
            return out;
        }
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        int[] blur = px;
        float mix = 0;
        if (smooth > 0) {
            int radius = 1 + smooth / 20;
            blur = boxBlur(boxBlur(px, w, h, radius, w, 1), h, w, radius, 1, w);
            mix = Math.min(1f, .3f + smooth / 140f);
        }
        float k = Math.max(0, Math.min(.9f, white / 200f));
        for (int i = 0; i < px.length; i++) {
            int c = px[i], d = blur[i], v = 0;
            for (int shift = 16; shift >= 0; shift -= 8) {
                float ch = ((c >> shift) & 255) * (1 - mix) + ((d >> shift) & 255) * mix;
                v |= clamp(ch + (255 - ch) * k) << shift;
            }
            px[i] = (c & 0xFF000000) | v;
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** One-dimensional box blur along lines of length len (step apart), count lines (lineStep apart). */
    private static int[] boxBlur(int[] src, int len, int count, int radius, int lineStep, int step) {
        int[] dst = new int[src.length];
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int j = Math.max(0, i - radius); j <= Math.min(len - 1, i + radius); j++, n++) {
                    int c = src[base + j * step];
                    r += (c >> 16) & 255;
                    g += (c >> 8) & 255;
                    b += c & 255;
                }
                dst[base + i * step] = (src[base + i * step] & 0xFF000000) | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return dst;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
