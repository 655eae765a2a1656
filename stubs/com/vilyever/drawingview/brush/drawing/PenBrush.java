package com.vilyever.drawingview.brush.drawing;

/** Stand-in for the DrawingView library's pen brush: a colour and a stroke width. */
public class PenBrush {

    private int color = 0xFF000000;
    private float size = 10;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
