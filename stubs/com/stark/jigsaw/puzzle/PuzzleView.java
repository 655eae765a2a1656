package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's jigsaw library: shows a layout's areas, each filled centre-crop with one picture;
 * while touch is on, dragging inside an area moves its picture (it keeps covering the area).
 */
public class PuzzleView extends View {

    private PuzzleLayout layout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final List<PointF> shifts = new ArrayList<>();
    private boolean touchEnable = true;
    private int touched = -1;
    private float lastX, lastY;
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
        shifts.clear();
        invalidate();
    }

    /** Puts the pictures into the areas in order. */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        for (int i = 0; i < bitmaps.size(); i++) {
            shifts.add(new PointF());
        }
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

    public void setTouchEnable(boolean enable) {
        touchEnable = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnable || layout == null) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touched = -1;
            Region clip = new Region(0, 0, getWidth(), getHeight());
            for (int i = 0; i < Math.min(pieces.size(), layout.areas.size()); i++) {
                Region area = new Region();
                area.setPath(path(i), clip);
                if (area.contains((int) e.getX(), (int) e.getY())) {
                    touched = i;
                }
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && touched >= 0) {
            shifts.get(touched).offset(e.getX() - lastX, e.getY() - lastY);
            invalidate();
        }
        lastX = e.getX();
        lastY = e.getY();
        return touched >= 0;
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
            PointF d = shifts.get(i);
            float mx = (bmp.getWidth() * s - box.width()) / 2, my = (bmp.getHeight() * s - box.height()) / 2;
            d.set(Math.max(-mx, Math.min(mx, d.x)), Math.max(-my, Math.min(my, d.y)));
            m.postTranslate(box.centerX() - bmp.getWidth() * s / 2 + d.x, box.centerY() - bmp.getHeight() * s / 2 + d.y);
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
