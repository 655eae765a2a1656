/*
 * Wraps the picture-text save in a Runnable that, when run, starts PicTextSaveCallback through
 * RxUtil for its PicTextActivity.
 */
package app.mediatask;

import flc.ast.activity.PicTextActivity;

import stark.common.basic.utils.RxUtil;

public final class TextSaveRunnable implements Runnable {
    public final PicTextActivity activity;
    public TextSaveRunnable(PicTextActivity activity) { this.activity = activity; }
    @Override
    public void run() { RxUtil.create(new PicTextSaveCallback(this)); }
}
