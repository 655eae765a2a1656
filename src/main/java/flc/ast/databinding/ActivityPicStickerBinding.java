/*
 * Holds the sticker screen's views: a zoomable image with a StickerView in one container, a
 * sticker list and the back and save views, all supplied by the concrete subclass and stored once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/** Base binding for the sticker screen; the views are found by the ids of its Impl. */
public abstract class ActivityPicStickerBinding extends ViewDataBinding {
    public final ImageViewTouch ivImage;
    public final ImageView ivBack;
    public final StickerView stickerView;
    public final RelativeLayout imageContainer;
    public final RecyclerView rvSticker;
    /**
     * ivBarSaveSticker is a TextView despite its prefix.
     */
    public final TextView ivBarSaveSticker;

    public ActivityPicStickerBinding(DataBindingComponent bindingComponent, View root
            , ImageViewTouch ivImage
            , ImageView ivBack
            , StickerView stickerView
            , RelativeLayout imageContainer
            , RecyclerView rvSticker
            , TextView ivBarSaveSticker
    ) {
        // The cast selects the Object-typed ViewDataBinding constructor; 0 means no observed
        // variables.
        super((Object) bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.ivBack = ivBack;
        this.stickerView = stickerView;
        this.imageContainer = imageContainer;
        this.rvSticker = rvSticker;
        this.ivBarSaveSticker = ivBarSaveSticker;
    }
}
