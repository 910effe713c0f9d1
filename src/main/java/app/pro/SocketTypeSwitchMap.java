/*
 * Maps each SocketType ordinal to a case number for switch statements: REAL to 1, DEMO to 2, and
 * any other constant to 0.
 */
package app.pro;

import com.lib.socket.base.SocketType;

public abstract class SocketTypeSwitchMap {

    public static final int[] $SwitchMap$com$lib$socket$base$SocketType = new int[SocketType.values().length];

    static {
        // A NoSuchFieldError for a missing constant is swallowed, leaving that slot 0.
        try {
            $SwitchMap$com$lib$socket$base$SocketType[SocketType.REAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lib$socket$base$SocketType[SocketType.DEMO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
