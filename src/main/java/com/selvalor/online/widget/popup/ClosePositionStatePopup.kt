/*
 * Centre dialog that shows the result of a closed order, built entirely in onCreate from
 * orderDetailsBean. Whether orderProfit parses to a value above zero decides which views, texts,
 * colour and button labels appear; both action buttons only dismiss the dialog.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.OrderDetailsBean
import com.selvalor.online.databinding.PopupClosePositionStateBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.reflect.jvm.internal.PopupUtils
import app.util2.AppUtils
import common.CommonUtils
import utils.ViewUtils
@SuppressLint("ViewConstructor")
class ClosePositionStatePopup(
    var mContext: Context, orderDetailsBean: OrderDetailsBean
) : CenterPopupView(mContext) {

    /**
     * Declared non-null, so the let block in onCreate always runs.
     */
    var orderDetailsBean = orderDetailsBean


    override fun getImplLayoutId(): Int {
        return R.layout.popup_close_position_state
    }

    override fun getMaxWidth(): Int {
        return PopupUtils.scale(XPopupUtils.getAppWidth(context), 1.0F)
    }
    private val binding by lazy {
        PopupClosePositionStateBinding.bind(popupImplView)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        orderDetailsBean?.let {
            // Strictly above zero counts as profit; zero and any value that falls back to the 0.0
            // default count as not profit.
            val isProfit = ValueFormatUtils.parseDoubleOrDefault(it.orderProfit, 0.0) > 0.0
            binding.run {
                ViewUtils.forEachView(
                    arrayOf(
                        vPlaceHolder,
                        ivCloseHand,
                        vPlaceHolderOut,
                    )
                ) { view ->
                    view.visibility = if (isProfit) View.VISIBLE else View.GONE
                }

                tvTips1.visibility = if (!isProfit) VISIBLE else GONE
                tvTips1.text = AppRes.getStringById(R.string.string_send_position_dialog_text_fail)

                // Sign and currency handling on the formatted value: if it formats as "12.5",
                // profit gives "+12.5" and then "+$12.5"; zero formats as "0" and becomes "+0" and
                // then "$0"; a loss formatted as "-3.2" is only changed by the "-" replacement
                // below and becomes "-$3.2".
                var profitPrice: String? = ValueFormatUtils.formatNumber(ValueFormatUtils.parseDoubleOrDefault(it.orderProfit, 0.0), 0, 3)
                if (isProfit) {
                    profitPrice = "+$profitPrice"
                    profitPrice = profitPrice.replace("+", "+$")
                }
                if (ValueFormatUtils.parseDoubleOrDefault(it.orderProfit, 0.0) == 0.0) {
                    profitPrice = "+$profitPrice"
                    profitPrice = profitPrice.replace("+", "$")
                }
                profitPrice = profitPrice?.replace("-", "-\$")
                tvProfitPrice.run {
                    text = profitPrice
                    // The text colour comes from AppUtils.getMarqueeColor, chosen by isProfit.
                    setTextColor(CommonUtils.getColor(this@ClosePositionStatePopup, AppUtils.getMarqueeColor(isProfit)))
                }
                tvPositionTitle.text = AppRes.getStringById(R.string.string_send_position_dialog_text_1)

                // The first button label, the tip text and the visibility of the placeholder and
                // hand views all follow isProfit.
                stvAction1.text = AppRes.getStringById(if (isProfit) R.string.recharge else R.string.received_bonus)
                stvAction2.text = AppRes.getStringById(R.string.jump)

                stvAction1.setClick {
                    dismiss()
                }
                stvAction2.setClick {
                    dismiss()
                }
                stvActionTip.text = AppRes.getStringById(if (isProfit) R.string.string_send_position_dialog_text_4 else R.string.string_send_position_dialog_text_9)
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
