/*
 * Binds a fragment layout holding two event containers, an image view and eight text views, and
 * tracks a pending rebind with one bit in mDirtyFlags. A call to invalidateAll sets that bit to
 * 0x1L and asks the base class for a rebind. When the pass runs, executeBindings returns the bit
 * to 0, after which hasPendingBindings is false again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentPicEditBindingImpl extends FragmentPicEditBinding  {

    /**
     * Eleven view IDs map to indices 1 to 11; the eight text view IDs take 3 to 10, between ivPic
     * at 2 and flTitle at 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivPic, 2);
        sViewsWithIds.put(R.id.tvPicfilter, 3);
        sViewsWithIds.put(R.id.tvAdjust, 4);
        sViewsWithIds.put(R.id.tvFrameadd, 5);
        sViewsWithIds.put(R.id.tvPiccollage, 6);
        sViewsWithIds.put(R.id.tvSubtitlePic, 7);
        sViewsWithIds.put(R.id.tvClippic, 8);
        sViewsWithIds.put(R.id.tvSplicpic, 9);
        sViewsWithIds.put(R.id.tvResize, 10);
        sViewsWithIds.put(R.id.flTitle, 11);
    }

    /**
     * The eight TextView parameters share a type, so only their order decides which view each base
     * parameter gets; they are forwarded first to eighth.
     */
    public FragmentPicEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView imageView,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, TextView eighthTextView) {
        super(bindingComponent, root, event1Container, event5Container, imageView, firstTextView, secondTextView,
                thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView);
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
