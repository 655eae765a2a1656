/*
 * Holds the doodle screen's views: a zoomable image and a DrawingView in one container, a colour
 * list, a stroke-width seek bar and the back and save views, all supplied by the concrete subclass
 * and stored once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

/** Base binding for the doodle screen; the views are found by the ids of its Impl. */
public abstract class ActivityPicDoodleBinding extends ViewDataBinding {
    /**
     * rvImg is an ImageViewTouch despite its prefix, and ddv is the DrawingView.
     */
    public final ImageViewTouch rvImg;
    public final ImageView ivBack;
    public final DrawingView ddv;
    public final RelativeLayout imageContainer;
    public final RecyclerView rvColor;
    public final SeekBar sbPaintWidth;
    public final TextView tvSave;

    public ActivityPicDoodleBinding(DataBindingComponent bindingComponent, View root
            , ImageViewTouch rvImg
            , ImageView ivBack
            , DrawingView ddv
            , RelativeLayout imageContainer
            , RecyclerView rvColor
            , SeekBar sbPaintWidth
            , TextView tvSave
    ) {
        // The cast selects the Object-typed ViewDataBinding constructor; 0 means no observed
        // variables.
        super((Object) bindingComponent, root, 0);
        this.rvImg = rvImg;
        this.ivBack = ivBack;
        this.ddv = ddv;
        this.imageContainer = imageContainer;
        this.rvColor = rvColor;
        this.sbPaintWidth = sbPaintWidth;
        this.tvSave = tvSave;
    }
}
