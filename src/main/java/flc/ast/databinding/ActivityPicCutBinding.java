/*
 * Holds the crop screen's views: a crop view over a zoomable image, a ratio list, the event
 * container and the back and save views, all supplied by the concrete subclass and stored once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

/** Base binding for the crop screen; the views are found by the ids of its Impl. */
public abstract class ActivityPicCutBinding extends ViewDataBinding {
    /**
     * cropView and imageView are two separate views, a CropImageView and an ImageViewTouch.
     */
    public final CropImageView cropView;
    public final StkEvent1Container container;
    public final ImageViewTouch imageView;
    public final ImageView ivBack;
    public final RecyclerView rvSize;
    public final TextView tvSave;

    public ActivityPicCutBinding(DataBindingComponent bindingComponent, View root
            , CropImageView cropView
            , StkEvent1Container container
            , ImageViewTouch imageView
            , ImageView ivBack
            , RecyclerView rvSize
            , TextView tvSave
    ) {
        // The cast selects the Object-typed ViewDataBinding constructor; 0 means no observed
        // variables.
        super((Object) bindingComponent, root, 0);
        this.cropView = cropView;
        this.container = container;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.rvSize = rvSize;
        this.tvSave = tvSave;
    }
}
