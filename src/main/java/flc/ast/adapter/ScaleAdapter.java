package flc.ast.adapter;

import provider.DetailProvider;

import flc.ast.bean.MyScaleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Scale option list with span and detail providers.
 */
public class ScaleAdapter extends StkProviderMultiAdapter<MyScaleBean> {

    public ScaleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new DetailProvider(5));
    }
}
