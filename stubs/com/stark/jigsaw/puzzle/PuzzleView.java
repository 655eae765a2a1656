package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's jigsaw library: shows a layout's areas, each filled centre-crop with one picture. */
public class PuzzleView extends View {

    private PuzzleLayout layout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private boolean needDrawLine = true, needDrawOuterLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final float lineWidth = 2 * getResources().getDisplayMetrics().density;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows layout with no pictures yet. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        pieces.clear();
        invalidate();
    }

    /** Puts the pictures into the areas in order. */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    public void setNeedDrawLine(boolean need) {
        needDrawLine = need;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean need) {
        needDrawOuterLine = need;
        invalidate();
    }

    /** Pieces are not moved by touch here; callers only turn it off. */
    public void setTouchEnable(boolean enable) {
    }

    private Path path(int i) {
        float[] p = layout.areas.get(i);
        Path path = new Path();
        for (int j = 0; j < p.length; j += 2) {
            if (j == 0) {
                path.moveTo(p[j] * getWidth(), p[j + 1] * getHeight());
            } else {
                path.lineTo(p[j] * getWidth(), p[j + 1] * getHeight());
            }
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        int n = layout.areas.size();
        for (int i = 0; i < n; i++) {
            Path path = path(i);
            Bitmap bmp = i < pieces.size() ? pieces.get(i) : null;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            if (bmp == null) {
                canvas.drawPath(path, paint);
                continue;
            }
            RectF box = new RectF();
            path.computeBounds(box, true);
            float s = Math.max(box.width() / bmp.getWidth(), box.height() / bmp.getHeight());
            Matrix m = new Matrix();
            m.setScale(s, s);
            m.postTranslate(box.centerX() - bmp.getWidth() * s / 2, box.centerY() - bmp.getHeight() * s / 2);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(bmp, m, paint);
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(lineWidth);
        if (needDrawLine) {
            canvas.save();
            canvas.clipRect(lineWidth, lineWidth, getWidth() - lineWidth, getHeight() - lineWidth);
            for (int i = 0; i < n; i++) {
                canvas.drawPath(path(i), paint);
            }
            canvas.restore();
        }
        if (needDrawOuterLine) {
            canvas.drawRect(lineWidth / 2, lineWidth / 2, getWidth() - lineWidth / 2, getHeight() - lineWidth / 2, paint);
        }
    }
}
