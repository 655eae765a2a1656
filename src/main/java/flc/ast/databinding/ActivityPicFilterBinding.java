/*
 * Abstract binding for the picture-filter screen that keeps four of its views as final public
 * fields, each set once in the constructor. ActivityPicFilterBindingImpl provides the flag
 * handling.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    public final ImageViewTouch imageZoomView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ActivityPicFilterBinding(DataBindingComponent _bindingComponent, View _root
            , ImageViewTouch imageZoomView
            , ImageView imageView
            , RecyclerView recyclerView
            , TextView textView
    ) {
        // The 0 passed to ViewDataBinding is the number of observable local fields, so this
        // binding watches none and never gets field changes to handle.
        super((Object) _bindingComponent, _root, 0);
        this.imageZoomView = imageZoomView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
