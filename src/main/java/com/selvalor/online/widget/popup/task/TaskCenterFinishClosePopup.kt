/*
 * Shows the result popup for a closed position in the task center: the reward from the first entry
 * of the reward list, then the position's profit, symbol name, side and volume. All content is
 * written once in onCreate. It first adjusts the layout for the order screen, then fills the
 * reward row and wires the controls, and last formats the OrdersSubscribeBean fields. Side colours
 * follow AppState.colorType.
 */
package com.selvalor.online.widget.popup.task

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.chatroom.ui.SwitchFunction0
import app.data.filter.getOrNullSafe
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.bean.NewTaskReward
import com.selvalor.online.databinding.PopupTaskCenterFinishCloseBinding
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.bean.OrdersSubscribeBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import app.util.view.setMargins
import app.util.view.show
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.math.abs
import com.selvalor.online.utils.extra.getResString as resString
import com.selvalor.online.utils.ResourceUtils

/**
 * 任务中心订单类完成弹窗
 *
 */
class TaskCenterFinishClosePopup(
    var mContext: Context,
    private val rewards: List<NewTaskReward>?,
    private val closeoutUserInfo: OrdersSubscribeBean,
    private val isOrder: Boolean,
    internal val listener: (() -> Unit)?
) :
    CenterPopupView(mContext) {
    /**
     * Bound lazily so the binding is made on first use in onCreate, after the layout from
     * getImplLayoutId sits in popupImplView.
     */
    private val mBinding by lazy {
        PopupTaskCenterFinishCloseBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_finish_close
    }

    /**
     * The app width goes to PopupUtils.scale with factor 0.4 on the order screen and 0.8
     * elsewhere.
     */
    override fun getMaxWidth(): Int {
        return if (isOrder) kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        else kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        mBinding.titleText.text = AppRes.getStringById(R.string.close_success)
        mBinding.run {
            // On the order screen the top image is hidden and the inner layout gets no top margin;
            // otherwise the image shows and the layout is pushed down 94dp.
            if (isOrder) {
                topImage.gone()
                innerLayout.setMargins(top = ValueFormatUtils.dp2px(0))
            } else {
                topImage.show()
                innerLayout.setMargins(top = ValueFormatUtils.dp2px(94))
            }
        }
        var preSymbol = "$"//货币符号
        var moneyEnd = ""//单位
        // Only the reward at DEFAULT_INDEX is shown; if rewards is null or that lookup yields
        // null, the three money texts keep their layout values. Type 1 gives a dollar sign with
        // the coupon label, type 2 no sign with the integral label, any other type a dollar sign
        // with the bonus label.
        rewards?.let { list ->
            DEFAULT_INDEX.getOrNullSafe(list)?.let { bean ->
                when (bean.type) {
                    1 -> {
                        moneyEnd = AppRes.getStringById(R.string.coupon)
                        preSymbol = "$"
                    }

                    2 -> {
                        moneyEnd = AppRes.getStringById(R.string.integral)
                        preSymbol = ""
                    }
                    else -> {
                        moneyEnd = AppRes.getStringById(R.string.bonus)
                        preSymbol = "$"
                    }
                }
                mBinding.also {
                    it.moneyStartText.text = AppRes.getStringById(R.string.task_center_finish_get)
                    androidx.core.graphics.TextViewHelper.setTextWithSuffix(
                        preSymbol,
                        DEFAULT_INDEX.getOrNullSafe(list)?.value,
                        it.moneyCenterText
                    )
                    it.moneyEndText.text = moneyEnd
                }
            }
        }
        mBinding.also {
            it.confirmButton.setText(AppRes.getStringById(R.string.activate_real_account))
            it.cancelText.setText(AppRes.getStringById(R.string.continue_demo_trading))
            // All three controls share one listener class and differ only by index: 0 confirm, 1
            // cancel text, 2 close image.
            it.confirmButton.click(TaskCenterFinishCloseClickListener(this, 0))
            it.cancelText.click(TaskCenterFinishCloseClickListener(this, 1))
            it.closeImage.click(TaskCenterFinishCloseClickListener(this, 2))
        }
        closeoutUserInfo.run {
            // A null profit counts as zero and so takes the non-negative branch below, which means
            // the negative branch only parses a non-null profit.
            val moneyNumValue: Double = if (profit == null) {
                0.0
            } else {
                ValueFormatUtils.toDouble(profit)//利润
            }

            // Sign and symbol are text, the number is formatted from its absolute value: a profit
            // of -12.5 with SymbolCache.isRealSocket() true becomes "-$" plus the formatted 12.5;
            // zero or more gets "$", or no symbol when that check is false.
            val money =
                if (moneyNumValue >= 0) {
                    android.support.v4.media.TextHelper.concat(
                        if (SymbolCache.isRealSocket()) "$" else "",
                        AppRes.formatDecimal(2, 4, moneyNumValue)
                    )
                } else {
                    android.support.v4.media.TextHelper.concat(
                        if (SymbolCache.isRealSocket()) "-$" else "-",
                        AppRes.formatDecimal(2, 4, abs(ValueFormatUtils.toDouble(profit)))
                    )
                }
            // The raw symbol is shown unless SymbolCache holds an entry for it with a non-empty
            // name.
            var name: String? = symbol//名字
            if (SymbolCache.getSymbol(symbol) != null) {
                if (!TextUtils.isEmpty(SymbolCache.getSymbol(symbol)?.name)) {
                    name = SymbolCache.getSymbol(symbol)?.name
                }
            }
            // These defaults cover any type outside 0 to 5: a buy label in red, whatever colorType
            // is.
            var type = R.string.buy.resString()//买入订单
            var color = R.color.colorRed
            var bgColor = R.color.colorLightRed
            // Types 0, 2, 4 are buy and 1, 3, 5 sell; colorType 0 makes buy red and sell green,
            // any other value swaps them.
            when (this@run.type) {
                0, 2, 4 -> {
                    if (AppState.colorType == 0) {
                        color = R.color.colorRed
                        bgColor = R.color.colorLightRed
                    } else {
                        color = R.color.colorGreen
                        bgColor = R.color.colorLightGreen
                    }
                    type = R.string.buy.resString()
                }

                1, 3, 5 -> {
                    if (AppState.colorType == 0) {
                        color = R.color.colorGreen
                        bgColor = R.color.colorLightGreen
                    } else {
                        color = R.color.colorRed
                        bgColor = R.color.colorLightRed
                    }
                    type = R.string.sell.resString()
                }
            }
            mBinding.also {
                //隐藏或显示金额
                val isOz = isOzOrder
                it.moneyText.text = money
                it.moneyText.visibility = if (isOz) View.GONE else View.VISIBLE
                it.moneyImage.visibility = if (isOz) View.GONE else View.VISIBLE
                it.positionNameText.text = name
                it.positionTypeButton.setTextColor(ResourceUtils.getColor(mContext, color))
                it.positionTypeButton.setSolid(ResourceUtils.getColor(mContext, bgColor))
                it.positionVolumesText.setTextColor(ResourceUtils.getColor(mContext, color))
                it.positionTypeButton.text = type
                // Volume is read as an integer and divided by 100, so 250 shows as 2.5.
                it.positionVolumesText.text = (ValueFormatUtils.toInt(this@run.volume) / 100.0).toString()
            }

        }

    }

     companion object {
         const val  DEFAULT_INDEX = 0//默认选择做正确有默认 的index
     }
}
