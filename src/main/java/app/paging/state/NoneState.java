/*
 * Singleton state in which any two NoneState objects are equal. Its hash is fixed, and its text
 * reports that the end of pagination has not been reached.
 */
package app.paging.state;

import app.events.EventBus;

public final class NoneState extends EventBus {
    public static final NoneState INSTANCE = new NoneState();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoneState;
    }

    @Override
    public final int hashCode() {
        // The same value as Boolean.FALSE.hashCode(), matching the false flag shown in toString.
        return 1237;
    }

    @Override
    public final String toString() {
        return "None(endOfPaginationReached=false)";
    }
}
