package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that is always as tall as it is wide, for square grid cells.
 */
public class MyLayout extends FrameLayout {

    public MyLayout(Context context) {
        super(context);
    }

    public MyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is measured with the width's spec, so a cell given exactly 120 px of width is 120
        // px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
