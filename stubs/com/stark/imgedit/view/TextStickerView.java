package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the maker's image-edit library: text drawn over a picture, moved by touch. */
public class TextStickerView extends View {

    private String text = "";
    private boolean showHelpBox = true;
    private float centerX = Float.NaN, centerY;
    private float lastX, lastY;
    private boolean dragging;
    private final RectF box = new RectF();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * density);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Float.isNaN(centerX)) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
        }
        String[] lines = text.split("\n");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent, maxW = 0;
        for (String line : lines) {
            maxW = Math.max(maxW, textPaint.measureText(line));
        }
        float top = centerY - lineH * lines.length / 2, pad = lineH / 4;
        box.set(centerX - maxW / 2 - pad, top - pad, centerX + maxW / 2 + pad, top + lineH * lines.length + pad);
        if (text.isEmpty()) {
            return;
        }
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], centerX, top + i * lineH - fm.ascent, textPaint);
        }
        if (showHelpBox) {
            canvas.drawRect(box, boxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = !text.isEmpty() && box.contains(x, y);
                lastX = x;
                lastY = y;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    centerX += x - lastX;
                    centerY += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
