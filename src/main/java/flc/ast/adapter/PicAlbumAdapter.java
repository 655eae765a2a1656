/*
 * Lists PicAlbumBean groups through one AlbumProvider that receives this adapter, next to a public
 * selectMode flag that starts false.
 */
package flc.ast.adapter;

import app.provider.AlbumProvider;

import flc.ast.bean.PicAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicAlbumAdapter extends StkProviderMultiAdapter<PicAlbumBean> {

    public boolean selectMode;

    public PicAlbumAdapter() {
        addItemProvider(new AlbumProvider(this));
    }
}
