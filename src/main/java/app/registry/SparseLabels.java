package app.registry;

import android.util.SparseArray;

/**
 * A sparse array of labels keyed by index.
 */
public abstract class SparseLabels {

    /**
     * Index 0 holds "_all".
     */
    public static final SparseArray labels = new SparseArray<>(1);

    static {
        labels.put(0, "_all");
    }

}
