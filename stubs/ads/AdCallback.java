package ads;

import android.util.SparseArray;

/** Stand-in for the ad wrapper's event callback: one event as a keyed array. */
public interface AdCallback {
    void apply(SparseArray<Object> event);
}
