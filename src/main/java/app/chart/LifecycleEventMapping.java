/*
 * Fills a lookup table once, when the class loads, so that a switch can branch on a lifecycle
 * event by its case number. Events not listed here, such as ON_CREATE, keep the value 0 and take
 * the default branch.
 */
package app.chart;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to the case numbers of a switch over the event.
public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from the enum's current value count, so every ordinal is a valid
        // index.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each store is guarded. If a constant is missing from the runtime enum, its slot stays 0
        // and class initialization still succeeds.
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
