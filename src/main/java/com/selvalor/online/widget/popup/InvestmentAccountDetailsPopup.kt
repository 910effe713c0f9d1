/*
 * A fixed-text popup about hedging accounts. Its width is capped through PopupUtils.scale applied
 * to the app width with 0.9f. onCreate fills in the title and two content paragraphs and wires the
 * close icon through ViewExtensions.setClick to a PopupClickListener with index 10.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupInvestmentAccountDetailsBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util.view.ViewExtensions

class InvestmentAccountDetailsPopup(context: Context) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy { PopupInvestmentAccountDetailsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_investment_account_details

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.9f)
    }

    override fun onCreate() {
        binding.tvTitle.text = AppRes.getStringById(R.string.asset_hedging_accounts_title_new)
        binding.tvContentTop.text = AppRes.getStringById(R.string.asset_hedging_accounts_popup_content_top)
        binding.tvContentBottom.text = AppRes.getStringById(R.string.asset_hedging_accounts_popup_content_bottom)
        ViewExtensions.setClick(binding.ivClose, PopupClickListener(this, 10))
    }
}
