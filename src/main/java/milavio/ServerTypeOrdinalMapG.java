/*
 * At class load, builds a ServerType ordinal table in a local array, giving MT5 1, ARENA 2, MT4 3
 * and other constants 0, and assigns it to the field; a missing constant leaves its slot 0.
 */
package milavio;

import com.lib.socket.base.ServerType;

// Ordinal-to-case table for switches over ServerType.
public abstract class ServerTypeOrdinalMapG {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ServerType.values().length];
        try {
            mapping[ServerType.MT5.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ServerType.ARENA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ServerType.MT4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
