/*
 * Burns two overlay layers of the GIF screen onto its video. doBackground renders the first layer
 * and the text view to bitmaps and writes each to its own new PNG path under /myTemp, storing the
 * paths in this object's fields. accept reads those fields, so it depends on doBackground having
 * run first. When both saves succeeded, accept draws both PNGs over the whole video frame and
 * EpEditor exports the result to a new .mp4, whose path is given to a GifExportListener.
 */
package app.mediatask;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.GifMakeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.listener.GifExportListener;

/**
 * GIF 制作：后台把两层 View 保存为 firstImagePath/secondImagePath；
 * 主线程 accept 里把两张图片叠加到视频上并交给 GifExportListener 导出。
 */
public final class GifComposeCallback implements RxUtil.Callback {

    public final GifComposeTask task;
    /**
     * Both paths are set in doBackground and read in accept; they are null until doBackground
     * runs.
     */
    public String firstImagePath, secondImagePath;

    public GifComposeCallback(GifComposeTask task) {
        this.task = task;
    }

    @Override
    public void accept(Object o) {
        // If the flag is false, for example because one save returned false, no composing happens
        // and this method does nothing else.
        if ((Boolean) o) {
            EpDraw s3EpDraw = new EpDraw(firstImagePath, 0, 0, GifMakeActivity.getVideoWidth(task.activity), GifMakeActivity.getVideoHeight(task.activity), false);
            EpDraw s4EpDraw = new EpDraw(secondImagePath, 0, 0, GifMakeActivity.getVideoWidth(task.activity), GifMakeActivity.getVideoHeight(task.activity), false);
            s3EpDraw.setRotate(0);
            s4EpDraw.setRotate(0);
            String videoPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(GifMakeActivity.videoPath);
            epVideo.addDraw(s3EpDraw);
            epVideo.addDraw(s4EpDraw);
            EpEditor.OutputOption outputOption = new EpEditor.OutputOption(videoPath);
            EpEditor.exec(epVideo, outputOption, new GifExportListener(this, videoPath, 3, false));
        }
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        GifMakeActivity activity = task.activity;
        Bitmap v1SaveBmp = ImageUtils.view2Bitmap(activity.mDataBinding.firstLayer);
        Bitmap v2SaveBmp = ImageUtils.view2Bitmap(activity.mDataBinding.tvGifText);
        firstImagePath = FileUtil.generateFilePath("/myTemp", ".png");
        secondImagePath = FileUtil.generateFilePath("/myTemp", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        boolean first = ImageUtils.save(v1SaveBmp, firstImagePath, format);
        boolean save = ImageUtils.save(v2SaveBmp, secondImagePath, format);
        // The flag is true only when both images were saved.
        emitter.onNext(first && save);
    }
}
