/*
 * Crops the cut screen's source image to the crop box and saves the crop to the album as a PNG.
 * The crop box is in view coordinates, so doBackground maps it back through the inverse of the
 * image view's matrix before cutting the bitmap. accept then closes the dialog, shows a toast and
 * opens HomeActivity.
 */
package app.mediatask;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.callback.MultiCallback;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.PicCutActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/** 图片裁剪：按裁剪框裁剪原图并保存到相册 */
public final class SaveCutTask implements RxUtil.Callback {

    public final PicCutActivity activity;

    public SaveCutTask(PicCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        RectF cropRect = activity.mDataBinding.cropView.getCropRect();
        Matrix matrix = activity.mDataBinding.imageView.getImageViewMatrix();
        float[] gridMatrix = new float[9];
        matrix.getValues(gridMatrix);
        // 用显示矩阵的逆矩阵把裁剪框映射回原图坐标
        MultiCallback callback = new MultiCallback(gridMatrix);
        // Example: with a display scale of 2 and an x translation of 100, a crop left edge at 300
        // maps back to (300 - 100) / 2 = 100 in the bitmap.
        callback = callback.invert();
        Matrix newMatrix = new Matrix();
        newMatrix.setValues(callback.getMatrixValues());
        newMatrix.mapRect(cropRect);
        Bitmap bmp = Bitmap.createBitmap(PicCutActivity.getImgBitmap(activity),
                (int) (cropRect.left), (int) (cropRect.top),
                (int) (cropRect.width()), (int) (cropRect.height()));
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save2Album(bmp, format);
        emitter.onNext("");
    }

    @Override
    public void accept(Object o) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_m);
        activity.startActivity(HomeActivity.class);
    }
}
