/*
 * Queries MediaStore for images or videos sorted by last modification, newest first. Each row
 * becomes a SelectMediaEntity with content uri, file path, name, size and, for videos, duration.
 */
package app.callback;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures or videos from MediaStore, newest first.
 */
public final class MediaLoader {
    private MediaLoader() {
    }

    /**
     * Kind 1 lists images, kind 2 videos. The list is modifiable; no cursor gives an empty list.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int kind) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only kind 2 means video; every other value, not just 1, lists images.
        boolean video = kind == 2;
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Column positions matter: the index lookups below read projection[0] to [3], and
        // projection[4] only for video, so new columns belong at the end.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.SIZE};
        // With no selection, every row of the collection is returned.
        Cursor cursor = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for an absent column; the
            // finally block still closes the cursor.
            int id = cursor.getColumnIndexOrThrow(projection[0]);
            int data = cursor.getColumnIndexOrThrow(projection[1]);
            int name = cursor.getColumnIndexOrThrow(projection[2]);
            int size = cursor.getColumnIndexOrThrow(projection[3]);
            int duration = video ? cursor.getColumnIndexOrThrow(projection[4]) : -1;
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // The content uri is the collection uri with the row id appended, so id 42 gives
                // the base uri followed by /42.
                entity.setUri(ContentUris.withAppendedId(base, cursor.getLong(id)));
                entity.setPath(cursor.getString(data));
                entity.setName(cursor.getString(name));
                entity.setSize(cursor.getLong(size));
                if (video) {
                    entity.setDuration(cursor.getLong(duration));
                }
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
