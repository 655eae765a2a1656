package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding for the picture crop screen, holding both a crop view and a zoom view.
 */
public class ActivityPicCutBindingImpl extends ActivityPicCutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Seven id-to-slot entries matching the views passed to the constructor.
        sViewsWithIds.put(2131296806, 1);
        sViewsWithIds.put(2131298076, 2);
        sViewsWithIds.put(2131296555, 3);
        sViewsWithIds.put(2131297784, 4);
        sViewsWithIds.put(2131296744, 5);
        sViewsWithIds.put(2131296479, 6);
        sViewsWithIds.put(2131297823, 7);
    }

    public ActivityPicCutBindingImpl(DataBindingComponent component, View view, CropImageView cropImageView,
            StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView imageView,
            RecyclerView recyclerView, TextView textView) {
        super(component, view, cropImageView, container, imageViewTouch, imageView, recyclerView, textView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding stale before asking for a rebind.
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
        // Accepts and drops any variable.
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
            // Clears the dirty flags only.
            mDirtyFlags = 0;
        }
    }
}
