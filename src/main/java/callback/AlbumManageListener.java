package callback;

import flc.ast.fragment.AlbumManageFragment;

import listener.AlbumAddListener;
import listener.EditListener;

/**
 * Lets the album dialogs reach the AlbumManageFragment that opened them.
 */
public final class AlbumManageListener implements AlbumAddListener, EditListener {
    /**
     * Held strongly, so a dialog keeping this listener keeps the fragment reachable.
     */
    public final AlbumManageFragment fragment;

    public AlbumManageListener(AlbumManageFragment fragment) {
        this.fragment = fragment;
    }
}
