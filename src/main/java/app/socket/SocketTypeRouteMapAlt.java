/*
 * The same table as SocketTypeRouteMap: REAL maps to 1, DEMO to 2, and any other SocketType
 * ordinal to 0, filled once when the class loads.
 */
package app.socket;

import com.lib.socket.base.SocketType;

public abstract class SocketTypeRouteMapAlt {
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
