/*
 * Builds a static ServerType ordinal table at class load where MT5 maps to 1, ARENA to 2, MT4 to 3
 * and every other constant to 0; a guarded store lets a constant missing at run time be skipped.
 */
package milavio;

import com.lib.socket.base.ServerType;

// Ordinal-to-case table for switches over ServerType.
public abstract class MilaVioJ {
    public static final int[] $SwitchMap$com$lib$socket$base$ServerType = new int[ServerType.values().length];

    static {
        try {
            $SwitchMap$com$lib$socket$base$ServerType[ServerType.MT5.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lib$socket$base$ServerType[ServerType.ARENA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lib$socket$base$ServerType[ServerType.MT4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
