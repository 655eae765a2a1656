/*
 * Abstract data-binding base for the album folders tab. The subclass resolves the folder list, an
 * add image, a title container, a back container and a text view, then hands them to the
 * constructor. The constructor keeps each one as a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** Base binding for the album folders tab; the views are found by the ids of its Impl. */
public abstract class FragmentAlbumManageBinding extends ViewDataBinding {
    public final StkEvent1Container ivBack;
    public final StkEvent5Container flTitle;
    public final ImageView ivAdd;
    public final RecyclerView rvManage;
    public final TextView llEmpty;

    public FragmentAlbumManageBinding(DataBindingComponent bindingComponent, View root
            , StkEvent1Container ivBack
            , StkEvent5Container flTitle
            , ImageView ivAdd
            , RecyclerView rvManage
            , TextView llEmpty
    ) {
        // 0 local fields, as nothing is observed; the fields are plain references to views the
        // subclass found.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.flTitle = flTitle;
        this.ivAdd = ivAdd;
        this.rvManage = rvManage;
        this.llEmpty = llEmpty;
    }
}
