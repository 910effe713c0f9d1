/*
 * Maps binding-resource id 0 to "_all"; every other id reads as null.
 */
package com.selvalor.online.app;

import android.util.SparseArray;

public abstract class BindingBrIds {
    public static final SparseArray<String> brIds = new SparseArray<>(1);

    static {
        brIds.put(0, "_all");
    }
}
