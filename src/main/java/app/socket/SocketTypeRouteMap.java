/*
 * Ordinal-indexed table that maps SocketType REAL to 1 and DEMO to 2. Other ordinals, and
 * constants missing at run time, stay 0.
 */
package app.socket;

import com.lib.socket.base.SocketType;

public abstract class SocketTypeRouteMap {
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
