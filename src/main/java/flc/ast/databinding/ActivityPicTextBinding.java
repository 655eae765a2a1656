/*
 * Abstract data-binding base that exposes the views of the picture text screen as public final
 * fields, from the text input and colour list to the zoomable image and the text sticker view. The
 * subclass finds each view and hands it to the constructor, which only stores it. The fields are
 * therefore set once and never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/** Base binding for the text screen; the views are found by the ids of its Impl. */
public abstract class ActivityPicTextBinding extends ViewDataBinding {
    public final EditText etText;
    public final ImageViewTouch ivImage;
    public final ImageView ivBack;
    public final RelativeLayout picContainer;
    public final RecyclerView rvColor;
    public final TextView ivBarSaveText;
    public final TextStickerView textStickerView;

    public ActivityPicTextBinding(DataBindingComponent bindingComponent, View root
            , EditText etText
            , ImageViewTouch ivImage
            , ImageView ivBack
            , RelativeLayout picContainer
            , RecyclerView rvColor
            , TextView ivBarSaveText
            , TextStickerView textStickerView
    ) {
        // A localFieldCount of 0 means this binding tracks no observable fields.
        super((Object) bindingComponent, root, 0);
        this.etText = etText;
        this.ivImage = ivImage;
        this.ivBack = ivBack;
        this.picContainer = picContainer;
        this.rvColor = rvColor;
        this.ivBarSaveText = ivBarSaveText;
        this.textStickerView = textStickerView;
    }
}
