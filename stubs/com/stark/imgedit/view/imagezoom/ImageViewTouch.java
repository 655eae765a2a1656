package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import display.ImageDisplayType;

/** Stand-in for the maker's image-edit library: an image view that fits its picture to the view (no zoom). */
public class ImageViewTouch extends ImageView {

    private final Matrix matrix = new Matrix();
    private ImageDisplayType displayType;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(ImageDisplayType type) {
        displayType = type;
        layoutImage();
    }

    /** Zoom is not offered; every caller turns it off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Maps drawable coordinates to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(matrix);
    }

    /** The shown picture's bounds in view coordinates, or null without a picture. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        return r;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (matrix != null) {
            layoutImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        matrix.reset();
        Drawable d = getDrawable();
        int w = getWidth(), h = getHeight();
        if (d != null && displayType == ImageDisplayType.FIT_TO_SCREEN && w > 0 && h > 0
                && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float s = Math.min(w / dw, h / dh);
            matrix.setScale(s, s);
            matrix.postTranslate((w - dw * s) / 2f, (h - dh * s) / 2f);
        }
        setImageMatrix(matrix);
    }
}
