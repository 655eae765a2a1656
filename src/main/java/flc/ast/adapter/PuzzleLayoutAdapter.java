/*
 * Displays each PuzzleLayout in layouts as a preview that draws its lines and ignores touches, and
 * keeps exactly one row marked as selected. onCreateViewHolder inflates itemLayoutId and makes
 * this adapter the click listener of every row. onBindViewHolder stores the layout and position in
 * the holder and tags the row with it. onClick reads that tag back, moves the highlight and
 * applies the chosen layout to the PuzzleActivity held in listener. itemLayoutId and layouts have
 * to be set before any rows are created.
 */
package flc.ast.adapter;

import app.camera.MultiCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import flc.ast.activity.PuzzleActivity;
import flc.ast.utils.PuzzleLayoutItemViewHolder;

import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public int itemLayoutId;

    public MultiCallback listener;
    public PuzzleLayoutItemViewHolder selectedHolder;
    /**
     * Raw list; each element is cast to PuzzleLayout when it is bound.
     */
    public List layouts;
    /**
     * Left at 0, so the first row shows as selected until a different row is tapped.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return this.layouts == null ? 0 : this.layouts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PuzzleLayoutItemViewHolder h = (PuzzleLayoutItemViewHolder) holder;
        PuzzleLayout layout = h.puzzleLayout = (PuzzleLayout) layouts.get(position);
        h.position = position;
        h.puzzleView.setNeedDrawLine(true);
        h.puzzleView.setNeedDrawOuterLine(true);
        h.puzzleView.setTouchEnable(false);
        h.puzzleView.setPuzzleLayout(layout);
        // onClick finds the holder through this tag, so the tag is set on every bind, recycled
        // rows included.
        h.itemView.setTag(h);
        // Rebinding the selected position also refreshes selectedHolder, so it points at the
        // holder that now shows that row.
        if (position == this.selectedPosition) {
            this.selectedHolder = h;
            h.showSelectView(true);
        } else {
            h.showSelectView(false);
        }
    }

    @Override
    public void onClick(View v) {
        PuzzleLayoutItemViewHolder puzzleLayoutItemViewHolder = (PuzzleLayoutItemViewHolder) v.getTag();
        // Tapping the item already selected does nothing and does not apply the layout again. The
        // position decides, since a recycled selectedHolder may now show another layout.
        if (puzzleLayoutItemViewHolder.position != this.selectedPosition) {
            if (this.selectedHolder != null) {
                this.selectedHolder.showSelectView(false);
            }
            PuzzleLayoutItemViewHolder newHolder = (PuzzleLayoutItemViewHolder) v.getTag();
            this.selectedHolder = newHolder;
            newHolder.showSelectView(true);
            this.selectedPosition = this.selectedHolder.position;

            if (listener != null)
                PuzzleActivity.applyLayout((PuzzleActivity) listener.target, this.selectedHolder.puzzleLayout);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.itemLayoutId, viewGroup, false);
        PuzzleLayoutItemViewHolder puzzleLayoutItemViewHolder = new PuzzleLayoutItemViewHolder(inflate);
        inflate.setOnClickListener(this);
        return puzzleLayoutItemViewHolder;
    }

}
