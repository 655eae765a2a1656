/*
 * Keeps one list of selected pictures without duplicates and pushes its size to registered
 * listeners. Each add or remove call chooses whether listeners hear of it, so several changes can
 * be made before one notification reports the final count.
 */
package album;

import app.album.AlbumPositionListener;
import flc.ast.bean.PicAlbumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures selected in AlbumActivity's edit mode, shared with the listeners that follow the count.
 */
public final class AlbumDataManager {
    public static AlbumDataManager instance;
    public final List<PicAlbumBean.ClassBean> selectedList = new ArrayList<>();
    public ArrayList<AlbumPositionListener> listeners;

    /**
     * A bean already in the list is not added again, but with notify the listeners are still told
     * the unchanged count.
     */
    public void addSelected(PicAlbumBean.ClassBean bean, boolean notify) {
        if (!selectedList.contains(bean)) {
            selectedList.add(bean);
        }
        if (notify) {
            notifyListeners();
        }
    }

    public void removeSelected(PicAlbumBean.ClassBean bean, boolean notify) {
        selectedList.remove(bean);
        if (notify) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        // With no listener list set, changes are kept silently.
        if (listeners != null) {
            for (AlbumPositionListener listener : listeners) {
                listener.onPositionSelected(selectedList.size());
            }
        }
    }
}
