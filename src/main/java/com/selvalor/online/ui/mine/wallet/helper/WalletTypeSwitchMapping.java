/*
 * Gives each WalletTypeSelection ordinal a switch case number: 1 to 4 for WALLET_TRADING,
 * WALLET_MT5, WALLET_MT5_FREE and WALLET_HEDGING. Any ordinal not assigned here stays 0.
 */
package com.selvalor.online.ui.mine.wallet.helper;

import com.selvalor.online.ui.mine.wallet.WalletTypeSelection;

public abstract class WalletTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[WalletTypeSelection.values().length];
        $EnumSwitchMapping$0 = iArr;
        // Each assignment has its own try block, so a constant missing at run time throws
        // NoSuchFieldError for that entry only. Its slot stays 0 and the other entries are still
        // filled.
        try {
            iArr[WalletTypeSelection.WALLET_TRADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WalletTypeSelection.WALLET_MT5.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WalletTypeSelection.WALLET_MT5_FREE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[WalletTypeSelection.WALLET_HEDGING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
