package flc.ast.adapter;

import app.provider.MediaItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Colour swatch list; the chosen swatch shows its frame.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        // Rows are drawn by MediaItemProvider with 2. Each bean keeps its own chosen state.
        addItemProvider(new MediaItemProvider(2));
    }
}
