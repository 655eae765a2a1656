package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding for activity_setting: back view and title.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;

    public ActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        ivBack = root.findViewById(R.id.ivSettingBack);
        tvTitle = root.findViewById(R.id.tvSettingTitle);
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
