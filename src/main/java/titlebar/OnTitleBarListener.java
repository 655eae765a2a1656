package titlebar;

import android.view.View;

/**
 * Clicks on a title bar's left, title and right parts.
 */
public interface OnTitleBarListener {
    /**
     * Implementers must handle all three parts, even ones they ignore.
     */
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
