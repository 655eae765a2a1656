package app.model;

import app.gesture.GesturePoint;

/**
 * <pre>
 *     desc  : Model class of gestures' state.
 * </pre>
 */
public final class GestureState implements GestureInfo {
    /**
     * Start and end points of a gesture with its offsets; every field is public and unchecked.
     */
    public GesturePoint start;
    public GesturePoint end;
    public float offsetX;
    public float offsetY;

    public GestureState() {
    }
}
