/*
 * Runnable that starts the background screen's save: run passes a PicBackgroundSaveCallback to
 * RxUtil.create, and that callback reaches the activity through this task.
 */
package app.mediatask;

import flc.ast.activity.PicBackgroundActivity;

import stark.common.basic.utils.RxUtil;

/** 图片背景：保存任务 */
public final class DelayedSaveBackgroundTask implements Runnable {

    public final PicBackgroundActivity activity;

    public DelayedSaveBackgroundTask(PicBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PicBackgroundSaveCallback(this));
    }
}
