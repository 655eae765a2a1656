/*
 * Reacts to a view's layout changes in one of two ways, chosen by mode. In mode 0, target is the
 * GIF screen, and its two overlay layers are resized to the changed view's size. In any other
 * mode, target is a video play fragment; when its cut view is shown, that view's margins are set
 * from the video view's bounds.
 */
package app.mediatask;

import android.view.View;
import android.widget.RelativeLayout;

import com.stark.ve.VideoPlayFragment;

import flc.ast.activity.GifMakeActivity;

/**
 * View 布局变化监听：GIF制作同步两层容器尺寸、视频播放裁剪区域边距。
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int mode; // 0 = GifMake, other = VideoPlay

    /**
     * Cast according to mode: it must be a GifMakeActivity for mode 0 and a VideoPlayFragment
     * otherwise.
     */
    public final Object target;

    public LayoutChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /** mode 0：两层容器的宽高设为变化后 View 的宽高 */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                GifMakeActivity gifMakeActivity = (GifMakeActivity) target;
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) gifMakeActivity.mDataBinding.firstLayer.getLayoutParams();
                // The size comes from the new bounds; for example, left 0 and right 1080 give a
                // width of 1080.
                relativeParams.width = right - left;
                relativeParams.height = bottom - top;
                gifMakeActivity.mDataBinding.firstLayer.setLayoutParams(relativeParams);
                // Both layers receive the same params object, so they always share one size.
                gifMakeActivity.mDataBinding.tvGifText.setLayoutParams(relativeParams);
                break;
            default:
                VideoPlayFragment fragment = (VideoPlayFragment) target;
                if (fragment.showCutView) {
                    fragment.mDataBinding.cutView
                            .setMargin(fragment.mVideoView.getLeft(), fragment.mVideoView.getTop(),
                                    fragment.mVideoView.getRight() - fragment.mVideoView.getWidth(),
                                    fragment.mVideoView.getBottom() - fragment.mVideoView.getHeight());
                }
                break;
        }
    }
}
