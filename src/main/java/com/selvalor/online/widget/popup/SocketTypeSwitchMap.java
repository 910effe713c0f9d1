/*
 * Maps each SocketType ordinal to a switch case number: REAL to 1 and DEMO to 2, with any other
 * constant left at 0. Each assignment sits in its own try block, so a constant missing at run time
 * skips only its own entry.
 */
package com.selvalor.online.widget.popup;

import com.lib.socket.base.SocketType;

public abstract class SocketTypeSwitchMap {
    public static final int[] $SwitchMap$com$lib$socket$base$SocketType = new int[SocketType.values().length];

    static {
        try {
            $SwitchMap$com$lib$socket$base$SocketType[SocketType.REAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$lib$socket$base$SocketType[SocketType.DEMO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
