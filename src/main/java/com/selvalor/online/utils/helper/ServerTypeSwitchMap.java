/*
 * Fills a table at class load that maps each ServerType ordinal to a case number: MT5 1, ARENA 2,
 * MT4 3. Other constants keep 0.
 */
package com.selvalor.online.utils.helper;

import com.lib.socket.base.ServerType;

public abstract class ServerTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ServerType.values().length];
        // NoSuchFieldError is swallowed, so a constant absent at run time only leaves its slot at
        // 0 instead of failing class loading.
        try {
            iArr[ServerType.MT5.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ServerType.ARENA.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ServerType.MT4.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
