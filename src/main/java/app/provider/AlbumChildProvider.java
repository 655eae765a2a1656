/*
 * Binds one photo cell of an album grid: Glide loads the bean's path into the thumbnail, and a
 * check icon reflects the bean's selected state, shown only while the owning adapter is in select
 * mode.
 */
package app.provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.bean.PicAlbumBean;

public final class AlbumChildProvider extends BaseItemProvider {
    /**
     * Read on every bind for its selectMode flag, so a change to that flag shows only after the
     * rows are rebound.
     */
    public final AlbumChildAdapter adapter;

    public AlbumChildProvider(AlbumChildAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        PicAlbumBean.ClassBean classBean = (PicAlbumBean.ClassBean) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivChildPicAlbumItem);
        Glide.with(getContext()).load(classBean.getPath()).into(imageView);
        if (classBean.isSelected()) {
            baseViewHolder.setImageResource(R.id.ivChildPicAlbumItemCheck, R.drawable.adhuangou);
        } else {
            baseViewHolder.setImageResource(R.id.ivChildPicAlbumItemCheck, R.drawable.adweigou);
        }
        // The icon is set in both branches above before this, so a recycled cell never keeps the
        // previous item's check; setGone with true hides it outside select mode.
        baseViewHolder.setGone(R.id.ivChildPicAlbumItemCheck, !this.adapter.selectMode);
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        return 1;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        return R.layout.item_picalbum_child;
    }
}
