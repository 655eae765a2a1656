/*
 * Holds the background screen's views: a zoomable picture inside a container, a layout behind it,
 * a colour list, a seek bar and the back and save views, all supplied by the concrete subclass and
 * stored once.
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

/** Base binding for the background screen; the views are found by the ids of its Impl. */
public abstract class ActivityPicBackgroundBinding extends ViewDataBinding {
    public final ImageViewTouch ivPicture;
    public final ImageView ivBack;
    public final RelativeLayout imageContainer;
    /**
     * rvImgBg is a RelativeLayout, not a RecyclerView; the only list here is rvColor.
     */
    public final RelativeLayout rvImgBg;
    public final RecyclerView rvColor;
    public final SeekBar sbCut;
    public final TextView tvSave;

    public ActivityPicBackgroundBinding(DataBindingComponent bindingComponent, View root
            , ImageViewTouch ivPicture
            , ImageView ivBack
            , RelativeLayout imageContainer
            , RelativeLayout rvImgBg
            , RecyclerView rvColor
            , SeekBar sbCut
            , TextView tvSave
    ) {
        // The cast selects the Object-typed ViewDataBinding constructor; 0 means no observed
        // variables.
        super((Object) bindingComponent, root, 0);
        this.ivPicture = ivPicture;
        this.ivBack = ivBack;
        this.imageContainer = imageContainer;
        this.rvImgBg = rvImgBg;
        this.rvColor = rvColor;
        this.sbCut = sbCut;
        this.tvSave = tvSave;
    }
}
