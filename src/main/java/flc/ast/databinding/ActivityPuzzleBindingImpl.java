/*
 * Exposes the views of a puzzle layout, including a PuzzleView, a list and a container, and tracks
 * a pending rebind with one bit of mDirtyFlags. No observable fields or variables are registered,
 * so within this class only invalidateAll marks the binding dirty.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding  {

    /**
     * Each Impl class declares its own static map, so R.id.container maps to 3 here without
     * clashing with bindings that give it another index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPuzzleBack, 1);
        sViewsWithIds.put(R.id.ivBarSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlPuzzleContainer, 4);
        sViewsWithIds.put(R.id.puzzleView, 5);
        sViewsWithIds.put(R.id.rvPuzzle, 6);
    }

    /**
     * mDirtyFlags starts at Java's default of 0, so hasPendingBindings returns false until
     * invalidateAll sets it.
     */
    public ActivityPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, PuzzleView puzzleView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, container, imageView, puzzleView, recyclerView, textView);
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
        // With no fields tracked, a change notice returns false and never marks the binding dirty.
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
