package listener;

/**
 * Marker type of AddDialog's listener.
 */
public interface AlbumAddListener {
}
