/*
 * Maps SocketType ordinals to switch labels: REAL gives 1, DEMO gives 2, and every other constant
 * keeps the array default of 0. Each NoSuchFieldError catch leaves that slot at 0 if the constant
 * is missing at run time.
 */
package com.selvalor.online.utils.helper;

import com.lib.socket.base.SocketType;

public abstract class SocketTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SocketType.values().length];
        try {
            mapping[SocketType.REAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocketType.DEMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
