/*
 * Runnable that starts the doodle save by passing a PicDoodleSaveCallback to RxUtil.create; the
 * callback reaches the activity through this task.
 */
package app.mediatask;

import flc.ast.activity.PicDoodleActivity;

import stark.common.basic.utils.RxUtil;

/** 图片涂鸦：保存任务 */
public final class DelayedSaveDoodleTask implements Runnable {

    public final PicDoodleActivity activity;

    public DelayedSaveDoodleTask(PicDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PicDoodleSaveCallback(this));
    }
}
