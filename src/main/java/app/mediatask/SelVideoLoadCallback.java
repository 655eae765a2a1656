/*
 * Video counterpart of the picture loader for SelVideoActivity. MediaLoader is called with type 2
 * in the background. On delivery a blank SelectMediaEntity goes first, the list is handed to the
 * video adapter and the list view is shown.
 */
package app.mediatask;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import app.callback.MediaLoader;
import flc.ast.activity.SelVideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelVideoLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final SelVideoActivity activity;

    public SelVideoLoadCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(List<SelectMediaEntity> list) {
        // The inserted blank entry takes position 0, so real videos start at index 1; the loaded
        // list must be non-null and mutable.
        list.add(0, new SelectMediaEntity());
        if (list.size() > 0) {
            SelVideoActivity.getVideoAdapter(this.activity).setList(list);
            this.activity.mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.mDataBinding.rvVideoList.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 2));
    }
}
