/*
 * Casts its two arguments to Integer and String and returns whatever
 * TurmsConnection$online$1$1.onConnectError gives for them.
 */
package com.lib.turms;

import kotlin.jvm.functions.Function2;

public final class OnlineStatusMapper implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return TurmsConnection$online$1$1.onConnectError((Integer) obj, (String) obj2);
    }
}
