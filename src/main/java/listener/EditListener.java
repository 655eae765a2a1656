package listener;

/**
 * Marker type of EditDialog's listener.
 */
public interface EditListener {
}
