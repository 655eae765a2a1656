package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the maker's image-edit library: a crop frame over a picture, moved and resized by touch. */
public class CropImageView extends View {

    private final RectF bounds = new RectF();
    private final RectF crop = new RectF();
    private float ratio = -1;
    private int corner = -1;
    private boolean moving;
    private float lastX, lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handle = 24 * getResources().getDisplayMetrics().density;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Largest frame of width/height ratio centred in bitmapRect; ratio -1 (or any value <= 0) is free: the whole rect. */
    public void setCropRatio(RectF bitmapRect, float ratio) {
        if (bitmapRect == null) {
            return;
        }
        bounds.set(bitmapRect);
        this.ratio = ratio;
        float w = bounds.width(), h = bounds.height();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        crop.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        invalidate();
    }

    /** A copy of the frame in view coordinates. */
    public RectF getCropRect() {
        return new RectF(crop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (crop.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(bounds.left, bounds.top, bounds.right, crop.top, paint);
        canvas.drawRect(bounds.left, crop.bottom, bounds.right, bounds.bottom, paint);
        canvas.drawRect(bounds.left, crop.top, crop.left, crop.bottom, paint);
        canvas.drawRect(crop.right, crop.top, bounds.right, crop.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(handle / 8);
        canvas.drawRect(crop, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = -1;
                float[] cx = {crop.left, crop.right, crop.left, crop.right}, cy = {crop.top, crop.top, crop.bottom, crop.bottom};
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cx[i]) < handle && Math.abs(y - cy[i]) < handle) {
                        corner = i;
                    }
                }
                moving = corner < 0 && crop.contains(x, y);
                lastX = x;
                lastY = y;
                return corner >= 0 || moving;
            case MotionEvent.ACTION_MOVE:
                if (moving) {
                    float dx = Math.max(bounds.left - crop.left, Math.min(bounds.right - crop.right, x - lastX));
                    float dy = Math.max(bounds.top - crop.top, Math.min(bounds.bottom - crop.bottom, y - lastY));
                    crop.offset(dx, dy);
                } else if (corner >= 0) {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                corner = -1;
                moving = false;
                return true;
        }
    }

    /** Moves the dragged corner to (x, y) inside bounds; the opposite corner stays, a fixed ratio is kept. */
    private void resize(float x, float y) {
        boolean left = corner % 2 == 0, top = corner < 2;
        float ax = left ? crop.right : crop.left, ay = top ? crop.bottom : crop.top;
        float min = handle * 2;
        float maxH = top ? ay - bounds.top : bounds.bottom - ay;
        float w = Math.min(Math.max(min, Math.abs(ax - x)), left ? ax - bounds.left : bounds.right - ax);
        float h = Math.min(Math.max(min, Math.abs(ay - y)), maxH);
        if (ratio > 0) {
            h = Math.min(w / ratio, maxH);
            w = h * ratio;
        }
        crop.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
    }
}
