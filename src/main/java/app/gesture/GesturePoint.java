package app.gesture;

/**
 * A touch position of a gesture.
 */
public final class GesturePoint {
    /**
     * Plain mutable holder; both coordinates stay 0 until set.
     */
    public float x;
    public float y;
}
