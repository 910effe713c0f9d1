package app.registry;

import java.util.HashMap;

/**
 * A shared map of entries, initially empty.
 */
public abstract class EntryRegistry {

    public static final HashMap entries = new HashMap<>(0);

}
