/*
 * Finds the home screen's fragment container and its three tab labels by id once, in the
 * constructor, for the home activity to read as fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for activity_home: the fragment container and the three tab labels.
 */
public class ActivityHomeBinding extends ViewsOnlyBinding {
    public final FrameLayout flContainer;
    public final TextView tvTabEdit;
    public final TextView tvTabAlbum;
    public final TextView tvTabMine;

    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup runs against the root passed in; an id missing from that layout leaves its
        // field null.
        flContainer = root.findViewById(R.id.flContainer);
        tvTabEdit = root.findViewById(R.id.tvTabEdit);
        tvTabAlbum = root.findViewById(R.id.tvTabAlbum);
        tvTabMine = root.findViewById(R.id.tvTabMine);
    }
}
