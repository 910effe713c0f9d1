/*
 * Builds, once at class load, an array indexed by Lifecycle.Event ordinal: ON_DESTROY gives 1,
 * ON_PAUSE gives 2, every other event 0.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;

// Ordinal-to-case table for switches over Lifecycle.Event.
public abstract class LifecycleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // A swallowed NoSuchFieldError leaves that slot 0 instead of failing class loading.
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
