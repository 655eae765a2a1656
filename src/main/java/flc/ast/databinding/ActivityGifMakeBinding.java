/*
 * Keeps the GIF-making screen's views in public final fields: a video view with its play control
 * and time, sticker and text layers, two LinearLayouts with their lists, and the text input. The
 * abstract class only stores the views its constructor is given; the concrete subclass finds and
 * supplies them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkEvent1Container;

/** Base binding for the GIF-making screen; the views are found by the ids of its Impl. */
public abstract class ActivityGifMakeBinding extends ViewDataBinding {
    public final EditText etText;
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivVideoPlay;
    /**
     * firstLayer is a StickerView and tvGifText a TextStickerView, both separate from the EditText
     * etText.
     */
    public final StickerView firstLayer;
    public final LinearLayout llSticker;
    public final LinearLayout llText;
    public final RecyclerView rvSticker;
    public final RecyclerView rvColor;
    public final TextView tvPlayTime;
    public final TextView tvMake;
    /**
     * ivSticker and ivText are TextViews, not images, while llSticker and llText are
     * LinearLayouts.
     */
    public final TextView ivSticker;
    public final TextView ivText;
    public final TextStickerView tvGifText;
    public final VideoView videoView;

    public ActivityGifMakeBinding(DataBindingComponent bindingComponent, View root
            , EditText etText
            , StkEvent1Container container
            , ImageView ivBack
            , ImageView ivVideoPlay
            , StickerView firstLayer
            , LinearLayout llSticker
            , LinearLayout llText
            , RecyclerView rvSticker
            , RecyclerView rvColor
            , TextView tvPlayTime
            , TextView tvMake
            , TextView ivSticker
            , TextView ivText
            , TextStickerView tvGifText
            , VideoView videoView
    ) {
        // The Object cast chooses the ViewDataBinding constructor, and 0 means no observed
        // variables.
        super((Object) bindingComponent, root, 0);
        this.etText = etText;
        this.container = container;
        this.ivBack = ivBack;
        this.ivVideoPlay = ivVideoPlay;
        this.firstLayer = firstLayer;
        this.llSticker = llSticker;
        this.llText = llText;
        this.rvSticker = rvSticker;
        this.rvColor = rvColor;
        this.tvPlayTime = tvPlayTime;
        this.tvMake = tvMake;
        this.ivSticker = ivSticker;
        this.ivText = ivText;
        this.tvGifText = tvGifText;
        this.videoView = videoView;
    }
}
