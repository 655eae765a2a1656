package app.listener;

/**
 * <pre>
 *     desc  : Model class of points.
 * </pre>
 */
public final class PointAngle {
    /**
     * Plain holder of a point and its angle; toString prints all three fields for logging.
     */
    public float pointX;
    public float pointY;
    public float angle;

    public PointAngle() {
    }

    public final String toString() {
        return "pX=" + this.pointX + ";pY=" + this.pointY + ";angle=" + this.angle;
    }
}
