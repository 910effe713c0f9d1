/*
 * Provides a static int-to-name lookup that is filled once at class load with a single entry for
 * key 0.
 */
package app.constants;

import android.util.SparseArray;

public abstract class TagNames {
    public static final SparseArray<String> tagNames;

    static {
        SparseArray<String> sparseArray = new SparseArray<>(1);
        sparseArray.put(0, "_all");
        tagNames = sparseArray;
    }
}
