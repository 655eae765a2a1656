package app.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.BitmapCallback;

import java.io.File;

import flc.ast.R;

/**
 * Receives a decoded camera picture. Kind 5 saves it to the gallery and tells the user.
 */
public final class BitmapResultCallback implements BitmapCallback {
    public final int kind;

    public BitmapResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBitmapReady(@Nullable Bitmap bitmap) {
        // A null bitmap and a failed save both give a null file, so both show the failure toast.
        File file = bitmap == null ? null : ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort(file == null ? R.string.save_failed : R.string.save_success);
    }
}
