/*
 * Abstract data-binding base for the shoot screen that holds the CameraView and three image views
 * as final fields. The subclass resolves them and passes them to the constructor, which stores
 * them without reading them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/** Base binding for the shoot screen; the views are found by the ids of its Impl. */
public abstract class ActivityShootBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ivBack;
    public final ImageView ivShootExchange;
    public final ImageView ivShootView;

    public ActivityShootBinding(DataBindingComponent bindingComponent, View root
            , CameraView cameraView
            , ImageView ivBack
            , ImageView ivShootExchange
            , ImageView ivShootView
    ) {
        // There are no observable fields, hence the 0.
        super((Object) bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivShootExchange = ivShootExchange;
        this.ivShootView = ivShootView;
    }
}
