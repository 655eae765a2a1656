package listener;

/**
 * Marker type of ScaleDialog's listener.
 */
public interface ScaleListener {
}
