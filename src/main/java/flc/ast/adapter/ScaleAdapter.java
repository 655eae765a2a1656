/*
 * Shows MyScaleBean items through a StkSingleSpanProvider built with 126 and a MediaItemProvider
 * built with 5, and keeps a click position that callers set and read back.
 */
package flc.ast.adapter;

import app.provider.MediaItemProvider;

import flc.ast.bean.MyScaleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ScaleAdapter extends StkProviderMultiAdapter<MyScaleBean> {

    /**
     * Starts at 0, and nothing in this class changes it except the setter.
     */
    private int clickPosition;

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public ScaleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(5));
    }
}
