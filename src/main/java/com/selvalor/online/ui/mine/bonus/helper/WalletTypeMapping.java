/*
 * Maps each WalletTypeSelection ordinal to a case number for switch statements: WALLET_MT5 becomes
 * 1, WALLET_MT5_FREE 2 and WALLET_HEDGING 3, and any other constant stays 0.
 */
package com.selvalor.online.ui.mine.bonus.helper;

import com.selvalor.online.ui.mine.wallet.WalletTypeSelection;

public abstract class WalletTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[WalletTypeSelection.values().length];
        // Each entry sits in its own try, so a constant that is missing at run time leaves only
        // its own slot at 0.
        try {
            iArr[WalletTypeSelection.WALLET_MT5.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WalletTypeSelection.WALLET_MT5_FREE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WalletTypeSelection.WALLET_HEDGING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
