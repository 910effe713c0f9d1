/*
 * Builds three int tables, once at class initialization, that turn enum constants into small case
 * numbers. Each array is sized to its enum's constant count and indexed by ordinal, so every
 * current constant has an in-range slot.
 */
package com.fasterxml.jackson.databind.util;

// Ordinal lookup tables used by switches over these enums.
public abstract class h_2 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Slots for constants that are not listed keep Java's default 0, a number that no listed
        // constant uses. For example, ARRAY's slot holds 1 and INT's slot holds 3.
        int[] valueTypeMapping = new int[AppEventsConversionsAPITransformer$ValueTransformationType.values().length];
        valueTypeMapping[AppEventsConversionsAPITransformer$ValueTransformationType.ARRAY.ordinal()] = 1;
        valueTypeMapping[AppEventsConversionsAPITransformer$ValueTransformationType.BOOL.ordinal()] = 2;
        valueTypeMapping[AppEventsConversionsAPITransformer$ValueTransformationType.INT.ordinal()] = 3;
        $EnumSwitchMapping$0 = valueTypeMapping;
        int[] sectionMapping = new int[ConversionsAPISection.values().length];
        sectionMapping[ConversionsAPISection.APP_DATA.ordinal()] = 1;
        sectionMapping[ConversionsAPISection.USER_DATA.ordinal()] = 2;
        $EnumSwitchMapping$1 = sectionMapping;
        // Only MOBILE_APP_INSTALL and CUSTOM get nonzero entries; every other AppEventType reads
        // back as 0.
        int[] eventTypeMapping = new int[AppEventType.values().length];
        eventTypeMapping[AppEventType.MOBILE_APP_INSTALL.ordinal()] = 1;
        eventTypeMapping[AppEventType.CUSTOM.ordinal()] = 2;
        $EnumSwitchMapping$2 = eventTypeMapping;
    }
}
