/*
 * Runnable that holds the filter activity and the bitmap to save. On run it starts a
 * PicFilterSaveCallback, which reads both fields from this task.
 */
package app.mediatask;

import android.graphics.Bitmap;

import flc.ast.activity.PicFilterActivity;

import stark.common.basic.utils.RxUtil;

/** 图片滤镜：保存滤镜后的图片 */
public final class DelayedSaveFilterTask implements Runnable {

    public final PicFilterActivity activity;
    public final Bitmap bitmap;

    public DelayedSaveFilterTask(PicFilterActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        RxUtil.create(new PicFilterSaveCallback(this));
    }
}
