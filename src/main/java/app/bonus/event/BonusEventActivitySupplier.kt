/*
 * Returns one of several values for BonusEventActivity, chosen by the integer mode fixed at
 * construction: the view binding, the liveId or studioId string extra, the walletSelectionType int
 * extra passed through c_2.E, or an inflated empty-list view. Each invoke call computes its value
 * again.
 */
package app.bonus.event

import android.view.ViewGroup
import common.CommonUtils as IntentExtras
import com.selvalor.online.R
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.fasterxml.jackson.annotation.c_2

/**
 * 【实现】统一 Supplier：
 * 根据模式返回：
 * - View Binding
 * - Live ID 参数
 * - Studio ID 参数
 * - Wallet Type 参数
 * - 空视图
 */
class BonusEventActivitySupplier(val activity: BonusEventActivity, val mode: Int) :
    kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        // Any mode outside 0 to 3 inflates the empty view. This reads activity.binding, so the
        // binding must already exist. It uses the list's parent for layout parameters but does not
        // attach the view.
        return when (mode) {
            0 -> BonusEventActivity.createBinding(activity)
            // An empty string is given as the default for a missing extra.
            1 -> IntentExtras.stringExtra(activity, "liveId", "")
            2 -> IntentExtras.stringExtra(activity, "studioId", "")
            // WALLET_TRADING's value is the default when the extra is absent.
            3 -> c_2.E(
                IntentExtras.intExtra(
                    activity,
                    "walletSelectionType",
                    WalletTypeSelection.WALLET_TRADING.value
                )
            )
            else -> activity.layoutInflater.inflate(R.layout.view_recycler_empty_red, activity.binding.rvList.parent as ViewGroup, false)
        }
    }
}
