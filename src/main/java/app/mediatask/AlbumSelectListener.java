/*
 * Marks the album screen as all-selected exactly when the reported position equals the activity's
 * total index, and clears that flag for any other position.
 */
package app.mediatask;

import app.album.AlbumPositionListener;
import flc.ast.activity.AlbumActivity;

public final class AlbumSelectListener implements AlbumPositionListener {
    public final AlbumActivity activity;

    public AlbumSelectListener(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override // app.album.AlbumPositionListener
    public void onPositionSelected(int position) {
        int totalIndex = AlbumActivity.getTotalIndex(this.activity);
        AlbumActivity.setHasSelectAll(this.activity, position == totalIndex);
    }
}
