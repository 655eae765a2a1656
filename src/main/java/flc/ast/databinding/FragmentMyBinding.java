/*
 * Binding for the Mine tab that looks up the VIP icon, the storage text, and the VIP and settings
 * entries by id in the constructor. MyFragment attaches the click listeners to the two entries;
 * ViewsOnlyBinding binds nothing else.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for fragment_my: VIP icon, storage text, the VIP entry and the settings entry.
 */
public class FragmentMyBinding extends ViewsOnlyBinding {
    public final ImageView ivVipIcon;
    public final TextView tvSpaceSize;
    public final TextView tvVip;
    public final TextView tvSetting;

    public FragmentMyBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivVipIcon = root.findViewById(R.id.ivVipIcon);
        tvSpaceSize = root.findViewById(R.id.tvSpaceSize);
        tvVip = root.findViewById(R.id.tvVip);
        tvSetting = root.findViewById(R.id.tvSetting);
    }
}
