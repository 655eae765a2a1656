/*
 * Lets one click-listener class serve many screens. The type fixed at construction selects a
 * static handler, and the stored target is cast to that handler's class. Most types pass the
 * target and the clicked view on. Type 19 instead starts a pay event for the target activity, and
 * type 22 drives a list's load-more footer. Every type outside 0 to 28 goes to the exit-app dialog
 * handler.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import app.pay.PayCallback;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.camera.kit.angle.AngleMeasureActivity;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.jigsaw.pinct.PinChangTuActivity;
import com.stark.more.about.DefAboutActivity;
import com.stark.usersysui.lib.login.PhoneLoginFragment1;
import com.stark.usersysui.lib.usercenter.UserCenterMoreDialog;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.compress.CompressOperationFragment;
import com.stark.ve.cut.CutOperationFragment;
import com.stark.ve.merge.MergeOperationFragment;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.PicAdjustActivity;
import flc.ast.activity.PicBackgroundActivity;
import flc.ast.activity.PicCutActivity;
import flc.ast.activity.PicDoodleActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicTextActivity;
import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.activity.VideoHandleActivity;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * <pre>
 *     desc  : Click listener that dispatches to the handler selected by type.
 * </pre>
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Its class must match the type. A mismatch surfaces as ClassCastException when the view is
     * clicked, not when the listener is built.
     */
    public final Object target;

    /**
     * Values 0 to 28 each select one handler. Every other value, including negative ones, selects
     * the exit dialog handler.
     */
    public final int type;

    /**
     * Takes the target first and the type second.
     */
    public ClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns right after its handler, so exactly one handler runs per click.
        switch (this.type) {
            case 0:
                AngleMeasureActivity.onViewClick((AngleMeasureActivity) this.target, v);
                return;
            case 1:
                CameraFilterFragment.onViewClick((CameraFilterFragment) this.target, v);
                return;
            case 2:
                AlbumActivity.onViewClick((AlbumActivity) this.target, v);
                return;
            case 3:
                CameraActivity.onViewClick((CameraActivity) this.target, v);
                return;
            case 4:
                GifMakeActivity.onViewClick((GifMakeActivity) this.target, v);
                return;
            case 5:
                PicAdjustActivity.onBackClick((PicAdjustActivity) this.target, v);
                return;
            case 6:
                PicBackgroundActivity.onBackClick((PicBackgroundActivity) this.target, v);
                return;
            case 7:
                PicCutActivity.onBackClick((PicCutActivity) this.target, v);
                return;
            case 8:
                PicDoodleActivity.onBackClick((PicDoodleActivity) this.target, v);
                return;
            case 9:
                PicFilterActivity.onBackClick((PicFilterActivity) this.target, v);
                return;
            case 10:
                PicStickerActivity.handleBackClick((PicStickerActivity) this.target, v);
                return;
            case 11:
                PicTextActivity.handleBackClick((PicTextActivity) this.target, v);
                return;
            case 12:
                PuzzleActivity.handleBackClick((PuzzleActivity) this.target, v);
                return;
            case 13:
                SelPicActivity.onViewClick((SelPicActivity) this.target, v);
                return;
            case 14:
                SelVideoActivity.onViewClick((SelVideoActivity) this.target, v);
                return;
            case 15:
                SettingActivity.onViewClick((SettingActivity) this.target, v);
                return;
            case 16:
                ShootActivity.handleBackClick((ShootActivity) this.target, v);
                return;
            case 17:
                VideoHandleActivity.handleBackClick((VideoHandleActivity) this.target, v);
                return;
            case 18:
                DefAboutActivity.onViewClick((DefAboutActivity) this.target, v);
                return;
            case 19:
                // The clicked view is not used. The target only needs to be an Activity for the
                // pay event, and each click gets a fresh callback.
                PayCallback cb = new PayCallback(0);
                UserSysEventProxy.getInstance().payEvent((Activity) this.target, cb);
                return;
            case 20:
                PinChangTuActivity.onViewClick((PinChangTuActivity) this.target, v);
                return;
            case 21:
                MergeOperationFragment.onViewClick((MergeOperationFragment) this.target, v);
                return;
            case 22:
                // The load-more footer click: load again unless the list has ended.
                BaseLoadMoreModule loadMore = (BaseLoadMoreModule) this.target;
                // The footer loads again while the list has not ended. Once it has ended, it loads
                // only if end clicks are enabled. For example, End with end clicks disabled does
                // nothing.
                if (loadMore.getLoadMoreStatus() != LoadMoreStatus.End || loadMore.getEnableLoadMoreEndClick()) {
                    loadMore.loadMoreToLoading();
                }
                return;
            case 23:
                PhoneLoginFragment1.onViewClick((PhoneLoginFragment1) this.target, v);
                return;
            case 24:
                UserCenterMoreDialog.onViewClick((UserCenterMoreDialog) this.target, v);
                return;
            case 25:
                ExtractAudioOperationFragment.onViewClick((ExtractAudioOperationFragment) this.target, v);
                return;
            case 26:
                CompressOperationFragment.onViewClick((CompressOperationFragment) this.target, v);
                return;
            case 27:
                CutOperationFragment.onViewClick((CutOperationFragment) this.target, v);
                return;
            case 28:
                // The cast accepts any subclass of the web view base activity.
                BaseNoModelWebViewActivity.onViewClick((BaseNoModelWebViewActivity) this.target, v);
                return;
            default:
                // Reached for every type not matched above, so this cast fails unless the target
                // is a DefExitAppDialog.
                DefExitAppDialog.onViewClick((DefExitAppDialog) this.target, v);
                return;
        }
    }
}
