/*
 * Pairs a copy of an item list with a count; equality and hashing look only at the items.
 */
package app.model.key;

import java.util.ArrayList;

public final class ItemSnapshot {
    public final ArrayList items;

    public final int count;

    public ItemSnapshot(ArrayList items, int count) {
        // The list is copied, so later changes to the caller's list leave the snapshot unchanged.
        // A null list throws NullPointerException.
        this.items = new ArrayList(items);
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ItemSnapshot) {
            ItemSnapshot cast = (ItemSnapshot) other;
            // count is ignored, so snapshots with equal items but different counts are equal.
            return items.equals(cast.items);
        } else return false;
    }

    @Override
    public final int hashCode() {
        return items.hashCode() ^ Boolean.FALSE.hashCode();
    }


    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
