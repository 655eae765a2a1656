/*
 * Runnable that starts the sticker save by passing a PicStickerSaveCallback to RxUtil.create; the
 * callback reaches the activity through this task.
 */
package app.mediatask;

import flc.ast.activity.PicStickerActivity;

import stark.common.basic.utils.RxUtil;

/** 图片贴纸：保存任务 */
public final class StickerSaveRunnable implements Runnable {

    public final PicStickerActivity activity;

    public StickerSaveRunnable(PicStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PicStickerSaveCallback(this));
    }
}
