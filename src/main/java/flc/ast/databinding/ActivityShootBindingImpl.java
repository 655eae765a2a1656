/*
 * Exposes a CameraView and three image views for a camera layout, with one pending-rebind bit in
 * mDirtyFlags that invalidateAll sets and executeBindings clears. onFieldChange and setVariable
 * leave the bit alone.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityShootBindingImpl extends ActivityShootBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivShootExchange, 1);
        sViewsWithIds.put(R.id.ivShootBack, 2);
        sViewsWithIds.put(R.id.cameraView, 3);
        sViewsWithIds.put(R.id.ivShootView, 4);
    }

    /**
     * The three ImageView parameters share a type, so a swap still compiles and the order alone
     * decides which view reaches which base parameter.
     */
    public ActivityShootBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView) {
        super(bindingComponent, root, cameraView, firstImageView, secondImageView, thirdImageView);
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // 64-bit long is never seen half written.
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
