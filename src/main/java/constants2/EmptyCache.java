/*
 * Holds one shared HashMap, created empty with capacity zero.
 */
package constants2;

import java.util.HashMap;

public abstract class EmptyCache {
    public static final HashMap cache = new HashMap(0);
}
