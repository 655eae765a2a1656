package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding for fragment_my: VIP icon, storage text, the VIP entry and the settings entry.
 */
public class FragmentMyBinding extends ViewDataBinding {
    public final ImageView ivVipIcon;
    public final TextView tvSpaceSize;
    public final TextView tvVip;
    public final TextView tvSetting;

    public FragmentMyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        ivVipIcon = root.findViewById(R.id.ivVipIcon);
        tvSpaceSize = root.findViewById(R.id.tvSpaceSize);
        tvVip = root.findViewById(R.id.tvVip);
        tvSetting = root.findViewById(R.id.tvSetting);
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
