/*
 * Holds a single process-wide HashMap, created empty when the class loads.
 */
package app.store;

import java.util.HashMap;

public abstract class CacheHolder {
    public static final HashMap cache;

    static {
        HashMap hashMap = new HashMap(0);
        cache = hashMap;

    }
}
