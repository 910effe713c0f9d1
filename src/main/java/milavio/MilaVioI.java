/*
 * At class load, fills a static array as long as ServerType.values() so MT5's ordinal holds 1,
 * ARENA's 2 and MT4's 3, with other slots 0; a caught NoSuchFieldError keeps a missing constant
 * from failing initialisation.
 */
package milavio;

import com.lib.socket.base.ServerType;

// Ordinal-to-case table for switches over ServerType.
public abstract class MilaVioI {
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
