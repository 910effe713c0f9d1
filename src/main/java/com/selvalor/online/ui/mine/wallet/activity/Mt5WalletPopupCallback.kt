/*
 * Reacts to the two buttons of a popup on the MT5 wallet screen. Confirm opens the recharge detail
 * page for the wallet selected from the current MT5 account's sign. Cancel opens the app store
 * only when notifyOnCancel is false, and does nothing otherwise.
 */
package com.selvalor.online.ui.mine.wallet.activity

import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.UniversalPopup
import com.fasterxml.jackson.annotation.AppRes

class Mt5WalletPopupCallback(
    val activity: Mt5WalletActivity,
    val notifyOnCancel: Boolean
) : UniversalPopup.CallBack {
    override fun onConfirm() {
        InternalJumpHelper.openRechargeDetailed(
            activity._mActivity,
            null,
            null,
            null,
            AppRes.getMt5WalletSelection(activity.mt5Account?.accountSign).value,
            null,
            null,
            238
        )
    }

    override fun cancel() {
        if (notifyOnCancel.not()) {
            NavigationHelper.openAppStore(activity._mActivity)
        }
    }
}
