package entries;

/**
 * An entry that SortComparator's default kind orders by ascending priority.
 */
public final class SortEntry {
    public final int priority;

    public SortEntry(int priority) {
        this.priority = priority;
    }
}
