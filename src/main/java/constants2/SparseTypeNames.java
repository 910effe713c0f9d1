/*
 * Holds a static SparseArray with one entry, key 0 mapped to "_all".
 */
package constants2;

import android.util.SparseArray;

public abstract class SparseTypeNames {
    public static final SparseArray names = new SparseArray(1);

    static {
        names.put(0, "_all");
    }
}
