package app.album;

/**
 * Told the number of selected pictures whenever the album selection changes.
 */
public interface AlbumPositionListener {
    /**
     * selectedCount is the selection size, so it is zero when nothing is selected.
     */
    void onPositionSelected(int selectedCount);
}
