package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's image-edit library: bitmap stickers placed over a picture and moved by touch. */
public class StickerView extends View {

    /** A placed sticker: its bitmap and where it is drawn. */
    public static class Sticker {
        public final Bitmap bitmap;
        public final RectF rect;

        Sticker(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    /** The placed stickers, drawn in order (last on top). */
    public final List<Sticker> k = new ArrayList<>();
    private boolean showHelpTool = true;
    private Sticker dragged;
    private float lastX, lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds a sticker centred in the view, shrunk to at most half the view's size. */
    public void a(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float s = getWidth() > 0 && getHeight() > 0 ? Math.min(1f, Math.min(getWidth() / 2f / w, getHeight() / 2f / h)) : 1f;
        w *= s;
        h *= s;
        k.add(new Sticker(bitmap, new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2)));
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker s : k) {
            canvas.drawBitmap(s.bitmap, null, s.rect, paint);
            if (showHelpTool) {
                canvas.drawRect(s.rect, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                for (int i = k.size() - 1; i >= 0 && dragged == null; i--) {
                    if (k.get(i).rect.contains(x, y)) {
                        dragged = k.get(i);
                    }
                }
                lastX = x;
                lastY = y;
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.rect.offset(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            default:
                dragged = null;
                return true;
        }
    }
}
