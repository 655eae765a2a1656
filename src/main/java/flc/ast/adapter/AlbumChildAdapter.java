/*
 * Lists one album's ClassBean entries through a single AlbumChildProvider that receives this
 * adapter, and keeps the parent album and a selection flag in public fields.
 */
package flc.ast.adapter;

import app.provider.AlbumChildProvider;

import flc.ast.bean.PicAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AlbumChildAdapter extends StkProviderMultiAdapter<PicAlbumBean.ClassBean> {

    public PicAlbumBean picAlbum;
    public boolean selectMode = false;

    public AlbumChildAdapter() {
        super(3);
        addItemProvider(new AlbumChildProvider(this));
        notifyDataSetChanged();
    }
}
