package app.callback;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmap cache whose size is counted in bytes.
 */
public final class MemoryCache extends LruCache<String, Bitmap> {

    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counting bytes makes maxBytes a memory cap, e.g. a 100x100 ARGB_8888 bitmap costs 40000.
        return value.getByteCount();
    }
}
