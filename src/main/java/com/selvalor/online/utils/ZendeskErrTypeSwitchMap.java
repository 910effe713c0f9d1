/*
 * Maps ZendeskErrType ordinals to switch case numbers, LOGIN to 1 and INITIALIZE to 2, with 0 for
 * any other constant; each slot is guarded, so a constant missing at runtime is simply left at 0.
 */
package com.selvalor.online.utils;

import com.lib.service.ZendeskErrType;

    public abstract class ZendeskErrTypeSwitchMap {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[ZendeskErrType.values().length];
            try {
                iArr[ZendeskErrType.LOGIN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[ZendeskErrType.INITIALIZE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = iArr;
        }
    }
