/*
 * Returns, for a trade activity, either its bound container when the id is 0, or, for any other
 * id, a new OpenWalletPopupHelper created with the activity and the string "wallet".
 */
package com.selvalor.online.ui.mine.child.coin;

import com.selvalor.online.utils.helper.OpenWalletPopupHelper;

import kotlin.jvm.functions.Function0;

public final class TradCallback implements Function0 {
    public final int classId;
    public final TradActivity activity;

    public TradCallback(TradActivity tradActivity, int i) {
        this.classId = i;
        this.activity = tradActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TradActivity tradActivity = this.activity;
        switch (this.classId) {
            case 0:
                return TradActivity.bindContainer(tradActivity);
            default:
                // A new helper is built on every invoke, so callers that need a single instance
                // must keep the first result.
                return new OpenWalletPopupHelper(tradActivity, "wallet");
        }
    }
}
