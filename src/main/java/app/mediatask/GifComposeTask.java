/*
 * Runnable that starts the GIF composition by passing a GifComposeCallback to RxUtil.create; the
 * callback reaches the activity through this task.
 */
package app.mediatask;

import flc.ast.activity.GifMakeActivity;

import stark.common.basic.utils.RxUtil;

/** GIF 制作：启动把两层 View 合成到视频上的任务 */
public final class GifComposeTask implements Runnable {

    public final GifMakeActivity activity;

    public GifComposeTask(GifMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new GifComposeCallback(this));
    }
}
