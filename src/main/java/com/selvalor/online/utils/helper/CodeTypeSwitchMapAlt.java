/*
 * Maps each CodeType ordinal to a case number at class load: Email 1, Phone 2, WhatsApp 3. Every
 * other slot stays 0.
 */
package com.selvalor.online.utils.helper;

public abstract class CodeTypeSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CodeType.values().length];
        // If a named constant is missing at run time, NoSuchFieldError is swallowed and that slot
        // keeps 0.
        try {
            iArr[CodeType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CodeType.Phone.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CodeType.WhatsApp.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
