package flc.ast.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;

/**
 * One collage layout tile: a small preview of the layout and a mark shown while it is selected.
 */
public class PuzzleLayoutItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor leaves puzzleLayout null and position 0; whoever binds the holder sets them.
     */
    public PuzzleLayout puzzleLayout;
    public int position;
    public PuzzleView puzzleView;
    public View selectView;

    public PuzzleLayoutItemViewHolder(View itemView) {
        super(itemView);
        puzzleView = itemView.findViewById(R.id.puzzleItemView);
        selectView = itemView.findViewById(R.id.puzzleItemSelect);
    }

    public void showSelectView(boolean show) {
        // GONE rather than INVISIBLE, so the hidden mark takes no space.
        selectView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
