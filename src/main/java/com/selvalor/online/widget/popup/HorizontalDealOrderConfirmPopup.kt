/*
 * A confirmation popup shown before an order is placed. onCreate sets the fixed labels and wires
 * the "not hint" row and the confirm button to click listeners built with indexes 0 and 1.
 * showOrderData later hides the loading indicator and fills in the amount, direction, frozen
 * margin, symbol and commission. The public showHint flag records the "don't show again" choice.
 * toggleCheck flips it and redraws the checkbox, while setShowHint only sets the flag.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.databinding.PopupHorizontalDealOrderConfirmBinding
import com.selvalor.online.utils.CurrencyFormatter
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView

class HorizontalDealOrderConfirmPopup(context: Context) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0

        // 切换“不再提示”的勾选状态
        @JvmStatic
        fun toggleCheck(popup: HorizontalDealOrderConfirmPopup) {
            // The flag is flipped before the drawable is chosen, so the image matches the new
            // state: going from true to false shows ic_select_orange, the checked look.
            popup.showHint = !popup.showHint
            popup.binding.ivCheckBox.setImageDrawable(
                AppRes.getContextDrawable(
                    if (popup.showHint) R.drawable.shape_oval_gray_stroke else R.drawable.ic_select_orange, popup.context)
            )
        }
    }

    private val binding by lazy { PopupHorizontalDealOrderConfirmBinding.bind(popupImplView) }
    /**
     * Exposed as a plain field so that code outside this class, such as the click listener, can
     * read it directly.
     */
    @JvmField
    var confirmCallback: (() -> Unit)? = null
    /**
     * True means the box is unchecked and the hint should keep showing.
     */
    @JvmField
    var showHint = true

    override fun getImplLayoutId(): Int = R.layout.popup_horizontal_deal_order_confirm

    override fun onCreate() {
        binding.tvTitle.text = AppRes.getStringById(R.string.confirm)
        binding.tvFrozenMarginName.text = AppRes.getStringById(R.string.deal_freeze_money)
        binding.tvCommissionName.text = AppRes.getStringById(R.string.deal_comprehensive_money)
        binding.stvConfirm.text = AppRes.getStringById(R.string.confirm)
        binding.tvNotHint.text = AppRes.getStringById(R.string.not_hint)
        //点击事件
        binding.llNotHint.setOnClickListener(HorizontalDealOrderConfirmPopupClickListener(this,  0))
        //确认按钮点击事件
        binding.stvConfirm.setOnClickListener(HorizontalDealOrderConfirmPopupClickListener(this, 1))
    }

    fun setOnConfirmListener(onConfirm: (() -> Unit)?) {
        confirmCallback = onConfirm
    }

    /**
     * This changes only the flag and does not redraw ivCheckBox.
     */
    fun setShowHint(show: Boolean) {
        showHint = show
    }

    fun showOrderData(
        amount: Double,
        tradingStatus: Int,
        frozenMargin: String,
        commission: String,
        symbolName: String
    ) {
        // 展示交易确认数据
        binding.pbLoading.visibility = View.GONE
        binding.clContent.visibility = View.VISIBLE
        // The raw Double text is shown without formatting, so 1.0 displays as "1.0".
        binding.tvAmount.text = amount.toString()
        // Status 0 is treated as buy, and every other value as sell.
        binding.stvTradingStatus.text = AppRes.getStringById(if (tradingStatus == 0) R.string.buy else R.string.sell)
        // AppState.colorType 0 makes a buy red and a sell green, and any other value swaps them.
        // One color is shared by the amount, the stroke and the status text.
        val textColor = if (tradingStatus == 0) {
            //买入
            if (AppState.colorType == 0) R.color.marquee_red_color else R.color.marquee_green_color
        } else {
            //卖出
            if (AppState.colorType == 0) R.color.marquee_green_color else R.color.marquee_red_color
        }
        binding.tvAmount.setTextColor(AppRes.getContextColor(textColor, context))
        binding.stvTradingStatus.setStrokeColor(AppRes.getContextColor(textColor, context))
        binding.stvTradingStatus.setTextColor(AppRes.getContextColor(textColor, context))
        //冻结保证金
        binding.tvFrozenMarginValue.text = frozenMargin
        //品种名称
        binding.tvSymbolName.text = symbolName
        // The commission string is formatted with CurrencyFormatter using 7, while the frozen
        // margin above is shown as it was given.
        binding.tvCommissionValue.text = CurrencyFormatter.formatCurrencyDefault(7, commission)
    }

}
