package com.blankj.utilcode.util;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Stand-in for utilcode's obfuscated span builder (SpanUtils shape): a target view, the pending
 * segment (u: -1 none, 0 text b, 1 image q), its colour d and the built text s.
 */
public final class G_2 {
    private static final int NO_COLOR = 0xFEFFFFFF;
    public TextView a;
    public CharSequence b = "";
    public int d = NO_COLOR;
    public int q = -1;
    public D_2 s = new D_2();
    public boolean t;
    public int u = -1;

    /** Resets the pending segment's attributes. */
    public void c() {
        d = NO_COLOR;
        q = -1;
    }

    /** Appends a text segment, after applying the pending one. */
    public G_2 a(CharSequence text) {
        b();
        u = 0;
        b = text;
        return this;
    }

    /** Applies the pending segment to the built text. */
    public void b() {
        int start = s.length();
        if (u == 0 && b != null) {
            s.append(b);
            if (d != NO_COLOR) {
                s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (u == 1 && q != -1) {
            Context ctx = a != null ? a.getContext() : Utils.getApp();
            s.append("<img>");
            s.setSpan(new ImageSpan(ctx, q), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        u = -1;
        c();
    }
}
