package com.meltelor.library_base.helper;

import com.lib.socket.base.SocketType;

/**
 * Maps {@link SocketType} ordinals to the case indexes used when switching on the socket type.
 */
public abstract class SocketTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SocketType.values().length];
        // Each lookup is guarded so a missing constant leaves its slot 0, which no case index
        // uses.
        try {
            mapping[SocketType.REAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocketType.DEMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
