package com.stark.ve;

import android.content.Context;
import android.view.View;

/** Stand-in for the maker's video cut frame view: keeps the margins of the area it frames. */
public class VideoCutView extends View {
    public final int[] margins = new int[4];

    public VideoCutView(Context context) {
        super(context);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
        invalidate();
    }
}
