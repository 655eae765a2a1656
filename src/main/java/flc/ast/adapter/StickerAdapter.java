package flc.ast.adapter;

import app.provider.MediaItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Sticker list; the chosen sticker is highlighted and checked.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {

    public StickerAdapter() {
        // Rows are drawn by MediaItemProvider with 8. Each bean keeps its own chosen state.
        addItemProvider(new MediaItemProvider(8));
    }
}
