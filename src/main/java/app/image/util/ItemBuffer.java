/*
 * Holds one mutable, untyped ArrayList that callers fill and read directly.
 */
package app.image.util;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList buffer = new ArrayList();
}
