/*
 * Exposes one static HashMap that the whole process shares and mutates directly.
 */
package app.cache;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap<>(0);
}
