/*
 * Binds one album group row: its time label, an edit toggle shown only in select mode, and a
 * nested three-column grid of the group's photos. Each bind builds a new AlbumChildAdapter that
 * copies the parent's select mode and click handlers and holds the group bean. Parent and child
 * adapters share state only through those copies.
 */
package app.provider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.PicAlbumAdapter;
import flc.ast.bean.PicAlbumBean;

public final class AlbumProvider extends BaseItemProvider {
    public final PicAlbumAdapter adapter;

    public AlbumProvider(PicAlbumAdapter picAlbumAdapter) {
        this.adapter = picAlbumAdapter;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        PicAlbumBean picAlbumBean = (PicAlbumBean) obj;
        baseViewHolder.setText(R.id.tvPicAlbumItem, picAlbumBean.getTime());
        if (picAlbumBean.isSelected()) {
            // The toggle reads the cancel string while the group bean is selected and the edit
            // string otherwise; both branches set it so a recycled row never keeps the old text.
            baseViewHolder.setText(R.id.itvPicAlbumItemEdit, getContext().getString(R.string.edit_cancel));
        } else {
            baseViewHolder.setText(R.id.itvPicAlbumItemEdit, getContext().getString(R.string.edit_title));
        }
        PicAlbumAdapter picAlbumAdapter = this.adapter;
        baseViewHolder.setGone(R.id.itvPicAlbumItemEdit, !picAlbumAdapter.selectMode);
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rvChildPicAlbumItem);
        // A new layout manager and child adapter are created on every bind, so nothing from a
        // recycled row's grid carries over.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        AlbumChildAdapter albumChildAdapter = new AlbumChildAdapter();
        recyclerView.setAdapter(albumChildAdapter);
        // Copied once here, so a later change to the parent's selectMode reaches this grid only
        // when the row is rebound.
        albumChildAdapter.selectMode = picAlbumAdapter.selectMode;
        albumChildAdapter.picAlbum = picAlbumBean;
        albumChildAdapter.setList(picAlbumBean.getClassBeanList());
        // Child cells use the parent's click and long-click handlers; the child adapter's picAlbum
        // field, set above, ties it to this group's bean.
        albumChildAdapter.setOnItemClickListener(picAlbumAdapter.getOnItemClickListener());
        albumChildAdapter.setOnItemLongClickListener(picAlbumAdapter.getOnItemLongClickListener());
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        return 1;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        return R.layout.item_picalbum;
    }
}
