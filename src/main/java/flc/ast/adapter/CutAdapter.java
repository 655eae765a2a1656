package flc.ast.adapter;

import provider.DetailProvider;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Crop-ratio list with one span provider and one detail provider.
 */
public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {

    public CutAdapter() {
        // Each adapter passes its own argument to DetailProvider.
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new DetailProvider(3));
    }
}
