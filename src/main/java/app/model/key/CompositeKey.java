/*
 * Key combining two PageList parts and a PageRef, compared by content so it can serve in maps and
 * sets.
 */
package app.model.key;

import app.page.PageList;
import app.page.PageRef;

public final class CompositeKey {
    public final PageList values;

    /**
     * Nullable: two null buffers count as equal and add 0 to the hash.
     */
    public final PageList buffer;
    
    /**
     * equals and hashCode call methods on rank, so it must not be null there; only toString
     * handles a null rank.
     */
    public final PageRef rank;

    public CompositeKey(PageList values, PageList buffer, PageRef rank) {
        this.values = values;
        this.buffer = buffer;
        this.rank = rank;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CompositeKey) {
            CompositeKey cast = (CompositeKey) other;
            return values.equals(cast.values) &&
                   (buffer == null ?
                    cast.buffer == null : buffer.equals(cast.buffer)) &&
                   rank.equals(cast.rank);
        } else return false;
    }

    @Override
    public final int hashCode() {
        // The XOR of the three part hashes keeps the hash consistent with equals.
        return values.hashCode() ^
              (buffer == null ? 0 : buffer.hashCode()) ^
               rank.hashCode();
    }

    @Override
    public final String toString() {
        // Prints rank by its index field only.
        return "[ " + values +
               " , " + buffer +
               " : " + (rank == null ? "null" : rank.index) + " ]";
    }
}
