/*
 * Confirm handler for a UniversalPopup used in hedging account activation. Confirming starts the
 * hedging transfer screen from the helper's activity and closes that activity unless it is one of
 * the two main screens; cancel does nothing.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.MainActivity;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.pro.ProMainActivity;
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity;
import com.selvalor.online.widget.popup.UniversalPopup;

public final class HedgingTransferCallback implements UniversalPopup.CallBack {
    public final HedgingAccountActivationHelper $tmp0;

    public HedgingTransferCallback(HedgingAccountActivationHelper tmp0) {
        this.$tmp0 = tmp0;
    }

    @Override
    public final void onConfirm() {
        HedgingAccountActivationHelper helper = this.$tmp0;
        // The transfer screen is started before finish(), so it is launched while the calling
        // activity still exists.
        helper.activity.startActivity(HedgingTransferActivity.class);
        BaseActivity activity = helper.activity;
        // Main screens stay open; any other screen is closed after opening the transfer
        if (!(activity instanceof MainActivity) && !(activity instanceof ProMainActivity)) {
            activity.finish();
        }
    }

    @Override
    public final void cancel() {
    }
}
