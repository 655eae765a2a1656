package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Binding for activity_sel_video: back view and the video grid.
 */
public class ActivitySelVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView rvVideoList;

    public ActivitySelVideoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        ivBack = root.findViewById(R.id.ivSelVideoBack);
        rvVideoList = root.findViewById(R.id.rvVideoList);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
