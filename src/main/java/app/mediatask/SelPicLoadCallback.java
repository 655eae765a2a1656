/*
 * Loads media in the background through MediaLoader with type 1 and, on delivery, fills
 * SelPicActivity's picture adapter with a blank SelectMediaEntity inserted as the first item.
 */
package app.mediatask;

import com.stark.picselect.entity.SelectMediaEntity;

import app.callback.MediaLoader;
import flc.ast.activity.SelPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelPicLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(List<SelectMediaEntity> list) {
        // The loaded list must be non-null and mutable for this insert; the blank entry shifts
        // every real item up by one position.
        list.add(0, new SelectMediaEntity());
        SelPicActivity.getPicAdapter(this.activity).setList(list);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 1));
    }
}
