/*
 * Maps each Lifecycle.Event ordinal to a switch case number; only ON_DESTROY is set, to 1, and
 * every other entry stays 0.
 */
package com.selvalor.online.utils.helper;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }

}
