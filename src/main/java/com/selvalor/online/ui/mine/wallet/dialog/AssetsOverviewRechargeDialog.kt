/*
 * A bottom sheet that offers two recharge options and a close icon. The base class inflates
 * dialogLayoutRes and hands the view to init, where the binding is created and the labels and
 * clicks are set. Choosing an option dismisses the sheet first and then invokes the callback that
 * the caller passed in for that option.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.view.View
import app.util.view.clickNoRepeat
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogAssetsOverviewRechargeBinding
import com.selvalor.online.ui.assets.fagment.AssetsOverviewAction
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseFullBottomSheetFragment

class AssetsOverviewRechargeDialog(
    internal val rechargeListener: AssetsOverviewAction,
    internal val rechargeCoinListener: AssetsOverviewAction
) :
    BaseFullBottomSheetFragment() {

    /**
     * Assigned only in init. Reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAssetsOverviewRechargeBinding

    override val dialogLayoutRes: Int = R.layout.dialog_assets_overview_recharge

    override fun init(view: View): Unit = with(view) {
        binding = DialogAssetsOverviewRechargeBinding.bind(this)
        binding.apply {
            tvTitle.text = AppRes.getStringById(R.string.recharge)
            tvRecharge.text = AppRes.getStringById(R.string.recharge)
            tvRechargeCoin.text = AppRes.getStringById(R.string.mine_button_recharge_coin)
            // The sheet is dismissed before the callback runs, so any screen the callback opens is
            // not covered by this sheet.
            llRecharge.clickNoRepeat {
                dismiss()
                rechargeListener()
            }
            llRechargeCoin.clickNoRepeat {
                dismiss()
                rechargeCoinListener()
            }
            ivClose.clickNoRepeat {
                dismiss()
            }
        }
    }
}
