package app.album;

import flc.ast.bean.PicAlbumBean;

import java.util.ArrayList;

/**
 * Shared list that AlbumLoadCallback refills with the day groups of the open album.
 */
public final class AlbumCache {
    public static AlbumCache instance;
    /**
     * Final and shared; a refill changes its contents, so every holder sees the new groups.
     */
    public final ArrayList<PicAlbumBean> albumList = new ArrayList<>();
}
