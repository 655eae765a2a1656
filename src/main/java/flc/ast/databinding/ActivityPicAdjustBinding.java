/*
 * Holds the adjust screen's views: a zoomable image, two seek bars and the back and save views,
 * all passed in by the concrete subclass and stored once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/** Base binding for the adjust screen; the views are found by the ids of its Impl. */
public abstract class ActivityPicAdjustBinding extends ViewDataBinding {
    public final ImageViewTouch imageView;
    public final ImageView ivBack;
    public final SeekBar sbBright;
    public final SeekBar sbContrast;
    public final TextView tvSave;

    public ActivityPicAdjustBinding(DataBindingComponent bindingComponent, View root
            , ImageViewTouch imageView
            , ImageView ivBack
            , SeekBar sbBright
            , SeekBar sbContrast
            , TextView tvSave
    ) {
        // The cast selects the Object-typed ViewDataBinding constructor; 0 tells it there are no
        // observed variables.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.sbBright = sbBright;
        this.sbContrast = sbContrast;
        this.tvSave = tvSave;
    }
}
