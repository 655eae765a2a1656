/*
 * Shows MyCameraFilterBean items through two providers, a StkSingleSpanProvider built with 76 and
 * a MediaItemProvider built with 1, both registered in the constructor.
 */
package flc.ast.adapter;

import app.provider.MediaItemProvider;

import flc.ast.bean.MyCameraFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<MyCameraFilterBean> {

    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new MediaItemProvider(1));
    }
}
