package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import track.ClipVideoListener;

/**
 * Stand-in for the bottom-track library's clip track: a bar over the video's length with a left and a right
 * handle; dragging a handle picks the range (in ms) and reports it to the ClipVideoListener.
 */
public class ScrollClipVideoTrackView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private ClipVideoListener listener;
    private long duration;
    private long clipLimit;
    private long start;
    private long end;
    /** 0 none, 1 left handle, 2 right handle. */
    private int dragging;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleWidth = 16 * context.getResources().getDisplayMetrics().density;
    }

    /** Operation is the only mode: handles are draggable. */
    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    /** Clip is the only mode: one range between two handles. */
    public void setMode(TrackModel.ClipMode mode) {
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    /** Sets the video, its length and the longest range that may be picked, all in ms; the range starts as the whole allowed length. */
    public void a(String videoPath, long length, long maxClip) {
        duration = Math.max(0, length);
        clipLimit = maxClip > 0 ? maxClip : duration;
        start = 0;
        end = Math.min(duration, clipLimit);
        invalidate();
    }

    public ScrollClipVideoTrackView getClipVideoTrackView() {
        return this;
    }

    /** Preset range from the left handle; the unit is 15 ms past 1750, so 3750, 5750 and 7750 are 30, 60 and 90 s. */
    public void a(int preset) {
        long len = Math.min(Math.max(0, (preset - 1750) * 15L), clipLimit);
        end = Math.min(duration, start + len);
        start = Math.max(0, end - len);
        invalidate();
        if (listener != null) {
            listener.clipRightSliderChange(end, start, end, start, end);
        }
    }

    private float xOf(long time) {
        float usable = getWidth() - 2 * handleWidth;
        return handleWidth + (duration > 0 ? usable * time / duration : 0);
    }

    private long timeOf(float x) {
        float usable = getWidth() - 2 * handleWidth;
        if (usable <= 0) {
            return 0;
        }
        return (long) (Math.max(0, Math.min(1, (x - handleWidth) / usable)) * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is taken, if the touch is within two handle widths of it.
                float dl = Math.abs(x - (xOf(start) - handleWidth / 2)), dr = Math.abs(x - (xOf(end) + handleWidth / 2));
                dragging = Math.min(dl, dr) > 2 * handleWidth ? 0 : (dl <= dr ? 1 : 2);
                return dragging != 0 || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 || duration <= 0) {
                    break;
                }
                long minGap = Math.min(1000, duration);
                if (dragging == 1) {
                    long t = timeOf(x + handleWidth / 2);
                    start = Math.max(Math.max(0, end - clipLimit), Math.min(t, end - minGap));
                    if (listener != null) {
                        listener.clipLeftSliderChange(start, start, end, start, end);
                    }
                } else {
                    long t = timeOf(x - handleWidth / 2);
                    end = Math.min(Math.min(duration, start + clipLimit), Math.max(t, start + minGap));
                    if (listener != null) {
                        listener.clipRightSliderChange(end, start, end, start, end);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), l = xOf(start), r = xOf(end);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF444444);
        canvas.drawRect(handleWidth, h * 0.2f, getWidth() - handleWidth, h * 0.8f, paint);
        paint.setColor(0x66FFD54F);
        canvas.drawRect(l, 0, r, h, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(l - handleWidth, 0, l, h, paint);
        canvas.drawRect(r, 0, r + handleWidth, h, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(handleWidth / 4);
        canvas.drawLine(l, handleWidth / 8, r, handleWidth / 8, paint);
        canvas.drawLine(l, h - handleWidth / 8, r, h - handleWidth / 8, paint);
    }
}
