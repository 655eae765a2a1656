/*
 * Keeps the album screen's views as public final fields, so activity code reads them directly
 * instead of looking them up. The abstract class only stores what its constructor receives; the
 * concrete subclass finds the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding for the album screen; the views are found by the ids of its Impl. */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivEdit;
    public final LinearLayout llDelete;
    public final RecyclerView rvAlbum;
    /**
     * ivDelete is a TextView despite its prefix, and it is a field separate from the llDelete
     * layout.
     */
    public final TextView ivDelete;
    public final TextView tvNoData;
    public final TextView tvTitle;
    public final TextView tvClose;

    public ActivityAlbumBinding(DataBindingComponent bindingComponent, View root
            , ImageView ivAdd
            , ImageView ivBack
            , ImageView ivEdit
            , LinearLayout llDelete
            , RecyclerView rvAlbum
            , TextView ivDelete
            , TextView tvNoData
            , TextView tvTitle
            , TextView tvClose
    ) {
        // The cast picks the Object-typed ViewDataBinding constructor; 0 says the binding observes
        // no variables, so nothing triggers a rebind.
        super((Object) bindingComponent, root, 0);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.llDelete = llDelete;
        this.rvAlbum = rvAlbum;
        this.ivDelete = ivDelete;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.tvClose = tvClose;
    }
}
