/*
 * Shows a centered popup about a hedging account, with its title, body and button labels taken
 * from string resources. Activate, learn more and close each only dismiss it; no other action is
 * attached here.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupHedgingAccountBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.reflect.jvm.internal.PopupUtils
import com.selvalor.online.utils.extra.getString
import app.util.view.onClick
class HedgingAccountPopup(var mContext: Context) : CenterPopupView(mContext) {
    private val binding by lazy { PopupHedgingAccountBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_hedging_account
    }

    /**
     * Caps the popup width using the app width from XPopupUtils and the factor 0.8 passed to
     * PopupUtils.scale.
     */
    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        binding.tvTitle.text = R.string.hedging_account_title.getString()
        binding.tvContent.text = R.string.hedging_account_content.getString()
        binding.tvActivate.text = R.string.activate_now.getString()
        binding.tvActivate.onClick { dismiss() }
        binding.tvLearnMore.text = R.string.learn_more.getString()
        binding.tvLearnMore.onClick { dismiss() }
        binding.viewClose.onClick { dismiss() }
    }

    companion object{
        const val DEFAULT = 0
    }

}
