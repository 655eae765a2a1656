/*
 * Exposes the views of an image-and-text editing layout, with a zoomable image, a text sticker
 * overlay, a text field and a list. It keeps one pending-rebind bit in mDirtyFlags: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it, all
 * under the object's own lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicTextBindingImpl extends ActivityPicTextBinding  {

    /**
     * Gives each view ID in the layout an index from 1 to 7 in the order it is put, filled once
     * when the class is initialized.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivTextBack, 1);
        sViewsWithIds.put(R.id.ivBarSaveText, 2);
        sViewsWithIds.put(R.id.rlTextContainer, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.textStickerView, 5);
        sViewsWithIds.put(R.id.etText, 6);
        sViewsWithIds.put(R.id.rvColor, 7);
    }

    public ActivityPicTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageViewTouch imageViewTouch, ImageView imageView, RelativeLayout relativeLayout,
            RecyclerView recyclerView, TextView textView, TextStickerView textStickerView) {
        super(bindingComponent, root, editText, imageViewTouch, imageView, relativeLayout, recyclerView, textView,
                textStickerView);
    }

    @Override
    public final void executeBindings() {
        // The layout declares no variables, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The bit is set first because the base class skips a scheduled pass while
        // hasPendingBindings is false; 0x1L makes it true, and executeBindings then resets it to
        // 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
