/*
 * Binding for the video picker that looks up its back view and video list by id once, in the
 * constructor. ViewsOnlyBinding supplies the rest of the binding, which binds nothing.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding for activity_sel_video: back view and the video grid.
 */
public class ActivitySelVideoBinding extends ViewsOnlyBinding {
    public final ImageView ivBack;
    public final RecyclerView rvVideoList;

    public ActivitySelVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivSelVideoBack);
        rvVideoList = root.findViewById(R.id.rvVideoList);
    }
}
