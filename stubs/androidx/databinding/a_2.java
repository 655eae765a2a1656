package androidx.databinding;

import android.util.SparseArray;

/** Stand-in for an obfuscated helper the ad callbacks use: fills an event array with its code. */
public final class a_2 {
    public static void l(int code, SparseArray<Object> array, int codeKey, int valueKey, Class<?> valueType) {
        array.put(codeKey, code);
        array.put(valueKey, valueType.cast(null));
    }
}
