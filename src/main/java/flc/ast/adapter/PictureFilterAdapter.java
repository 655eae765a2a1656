/*
 * Shows MyPictureFilterBean items with a StkSingleSpanProvider built with 76 and a
 * MediaItemProvider built with 4, both registered when the adapter is constructed.
 */
package flc.ast.adapter;

import app.provider.MediaItemProvider;

import flc.ast.bean.MyPictureFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {

    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new MediaItemProvider(4));
    }
}
