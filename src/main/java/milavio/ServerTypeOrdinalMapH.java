/*
 * Prepares a local array indexed by ServerType ordinal with case numbers 1 for MT5, 2 for ARENA
 * and 3 for MT4, others 0, and stores it in the field at the end; missing constants are skipped.
 */
package milavio;

import com.lib.socket.base.ServerType;

// Ordinal-to-case table for switches over ServerType.
public abstract class ServerTypeOrdinalMapH {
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
