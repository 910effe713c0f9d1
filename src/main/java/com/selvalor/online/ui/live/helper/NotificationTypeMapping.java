/*
 * Builds, once at class load, an array indexed by ChatroomNotificationType ordinal that maps ALL,
 * PRIVATE and ASSISTANT to 1, 2 and 3. Ordinals not listed keep the value 0.
 */
package com.selvalor.online.ui.live.helper;

// Switch table from ChatroomNotificationType ordinals to case labels.
public abstract class NotificationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ChatroomNotificationType.values().length];
        // Each store catches NoSuchFieldError, so a constant missing at runtime leaves its slot at
        // 0 instead of failing class initialization.
        try {
            iArr[ChatroomNotificationType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChatroomNotificationType.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChatroomNotificationType.ASSISTANT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
