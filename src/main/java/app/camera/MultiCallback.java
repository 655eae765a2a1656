/*
 * Lets one object act as any of seven callback interfaces by storing a target and a kind, then
 * casting the target to the class whose static handler each callback calls. Kind only matters in
 * onLoginChanged and attachCompleter. The other callbacks ignore it and rely only on the target's
 * type. A target of the wrong class therefore fails with ClassCastException only when its callback
 * fires.
 */
package app.camera;

import android.media.MediaPlayer;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.callback.EventCallback;
import app.concurrent.AsyncResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.stark.camera.kit.BaseCameraActivity;
import com.stark.camera.kit.height.AltimeterHelpDialog;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.usersysui.lib.base.BasePhoneLoginFragment;
import com.stark.usersysui.lib.base.BaseThirdLoginFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.PermissionUtil;

/**
 * <pre>
 *     desc  : Wrapper class for multiple types of interface callbacks.
 * </pre>
 */
public final class MultiCallback implements LoginChangedListener, ObservableOnSubscribe, CallbackToFutureAdapter.Resolver, PermissionUtil.ISimpleCallback,
        OnItemChildClickListener, EventCallback, AudioPlayerImpl.ISourceLoader {

    /**
     * Its runtime class must match the callback the instance is registered for. For onLoadSource
     * it is a String that is passed along with the MediaPlayer.
     */
    public final Object target;

    /**
     * Read only by onLoginChanged and attachCompleter; the other five callbacks never look at it.
     */
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoginChanged(boolean loginSuccess) {
        // Kind 8 selects the phone-login handler, and every other kind selects the
        // third-party-login handler.
        switch (this.kind) {
            case 8:
                BasePhoneLoginFragment.onLoginChanged((BasePhoneLoginFragment) this.target, loginSuccess);
                return;
            default:
                BaseThirdLoginFragment.onLoginChanged((BaseThirdLoginFragment) this.target, loginSuccess);
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The handler's return value is passed back as the resolver's result.
        // CallbackToFutureAdapter uses that object as a description of the future.
        switch (this.kind) {
            case 3:
                return CameraRepository.b((CameraRepository) this.target, completer);
            case 4:
                return DeferrableSurface.a((DeferrableSurface) this.target, completer);
            default:
                // Any kind other than 3 or 4 lands here, so the target must then be an
                // AsyncResult.
                return Futures.a((AsyncResult) this.target, completer);
        }
    }

    @Override
    public void onGranted(boolean isGranted) {
        BaseCameraActivity.onPermissionResult((BaseCameraActivity) this.target, isGranted);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AltimeterHelpDialog.onHelpItemChildClick((AltimeterHelpDialog) this.target, adapter, view, position);
    }

    @Override
    public void onLoadSource(MediaPlayer mediaPlayer) {
        AudioPlayerImpl.loadSource((String) this.target, mediaPlayer);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        PictureSelectActivity.loadPictures((PictureSelectActivity) this.target, observableEmitter);
    }

}
