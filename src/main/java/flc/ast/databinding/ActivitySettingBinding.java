/*
 * Binding for the settings screen that finds its back view and title by id in the constructor.
 * findViewById gives null for an id that the inflated layout lacks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for activity_setting: back view and title.
 */
public class ActivitySettingBinding extends ViewsOnlyBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;

    public ActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivSettingBack);
        tvTitle = root.findViewById(R.id.tvSettingTitle);
    }
}
