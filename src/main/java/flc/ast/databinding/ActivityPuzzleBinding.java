/*
 * Abstract data-binding base for the collage screen that exposes its views as public final fields
 * set once in the constructor. These include the PuzzleView that draws the collage and the
 * RecyclerView of layout choices. The subclass looks the views up and passes them in; nothing here
 * reads or changes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;

/** Base binding for the collage screen; the views are found by the ids of its Impl. */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final PuzzleView puzzleView;
    public final RecyclerView rvPuzzle;
    public final TextView ivBarSave;

    public ActivityPuzzleBinding(DataBindingComponent bindingComponent, View root
            , StkEvent1Container container
            , ImageView ivBack
            , PuzzleView puzzleView
            , RecyclerView rvPuzzle
            , TextView ivBarSave
    ) {
        // Zero local fields, since nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.puzzleView = puzzleView;
        this.rvPuzzle = rvPuzzle;
        this.ivBarSave = ivBarSave;
    }
}
