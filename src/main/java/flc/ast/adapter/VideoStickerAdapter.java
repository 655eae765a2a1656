/*
 * Shows MyStickerBean items through a StkSingleSpanProvider built with 70 and a MediaItemProvider
 * built with 9, both registered in the constructor.
 */
package flc.ast.adapter;

import app.provider.MediaItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoStickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public VideoStickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new MediaItemProvider(9));
    }
}
