/*
 * Shows MyCutBean items through a StkSingleSpanProvider built with 85 and a MediaItemProvider
 * built with 3, which the constructor registers in that order.
 */
package flc.ast.adapter;

import app.provider.MediaItemProvider;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {

    public CutAdapter() {
        // Each adapter passes its own argument to MediaItemProvider.
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new MediaItemProvider(3));
    }
}
