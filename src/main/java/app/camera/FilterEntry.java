/*
 * Pairs a display name with a CameraView Filter so that both can be held as one item; each field
 * is fixed at construction.
 */
package app.camera;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * <pre>
 *     desc  : Camera filter model.
 * </pre>
 */
public final class FilterEntry {
    public final String name;
    public final Filter filter;

    public FilterEntry(String name, Filter filter) {
        this.name = name;
        this.filter = filter;
    }
}
