package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Binding for the picture background screen.
 */
public class ActivityPicBackgroundBindingImpl extends ActivityPicBackgroundBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Id 2131296744 is also mapped in other screens' tables, so several layouts share one view
        // id.
        sViewsWithIds.put(2131296805, 1);
        sViewsWithIds.put(2131298055, 2);
        sViewsWithIds.put(2131297790, 3);
        sViewsWithIds.put(2131297781, 4);
        sViewsWithIds.put(2131296744, 5);
        sViewsWithIds.put(2131297850, 6);
        sViewsWithIds.put(2131297816, 7);
    }

    public ActivityPicBackgroundBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageViewTouch,
            ImageView imageView, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
            RecyclerView recyclerView, SeekBar seekBar, TextView textView) {
        super(component, view, imageViewTouch, imageView, relativeLayout1, relativeLayout2, recyclerView, seekBar,
                textView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so a rebind on another thread sees it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are ignored because the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
