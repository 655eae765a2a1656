package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Seek bar whose progress runs from 0 to its maximum.
 */
public class ProgressSeekBar extends View {
    /**
     * Starts at 100, so by default progress runs from 0 to 100.
     */
    private float maxProgress = 100f;

    public ProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxProgress() {
        return maxProgress;
    }
}
