/*
 * Exposes one process-wide mutable HashMap that starts empty.
 */
package app.constants;

import java.util.HashMap;

public abstract class Caches {
    public static final HashMap cache = new HashMap<>(0);
}
