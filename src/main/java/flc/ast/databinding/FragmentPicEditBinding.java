/*
 * Abstract data-binding base for the picture-edit tab. The subclass resolves a preview image,
 * eight text views, a title container and a back container, and passes them to the constructor.
 * The constructor keeps each in a final field and does no work beyond assignment. Every view must
 * therefore already be found when the subclass calls it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** Base binding for the picture-edit tab; the views are found by the ids of its Impl. */
public abstract class FragmentPicEditBinding extends ViewDataBinding {
    public final StkEvent1Container ivBack;
    public final StkEvent5Container flTitle;
    public final ImageView ivPic;
    public final TextView tvAdjust;
    public final TextView tvClippic;
    public final TextView tvFrameadd;
    public final TextView tvSplicpic;
    public final TextView tvPicfilter;
    public final TextView tvResize;
    public final TextView tvPiccollage;
    public final TextView tvSubtitlePic;

    public FragmentPicEditBinding(DataBindingComponent bindingComponent, View root
            , StkEvent1Container ivBack
            , StkEvent5Container flTitle
            , ImageView ivPic
            , TextView tvAdjust
            , TextView tvClippic
            , TextView tvFrameadd
            , TextView tvSplicpic
            , TextView tvPicfilter
            , TextView tvResize
            , TextView tvPiccollage
            , TextView tvSubtitlePic
    ) {
        // Passing 0 local fields means the binding has no observable data to listen to.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.flTitle = flTitle;
        this.ivPic = ivPic;
        this.tvAdjust = tvAdjust;
        this.tvClippic = tvClippic;
        this.tvFrameadd = tvFrameadd;
        this.tvSplicpic = tvSplicpic;
        this.tvPicfilter = tvPicfilter;
        this.tvResize = tvResize;
        this.tvPiccollage = tvPiccollage;
        this.tvSubtitlePic = tvSubtitlePic;
    }
}
