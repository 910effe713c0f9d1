/*
 * Shows the result of closing a position in a centered popup. showCloseResult logs a real or demo
 * analytics event and swaps the loading indicator for the content. It then fills in the profit,
 * the confirm button and the trade summary from the order bean. The sign of the profit picks the
 * text color, and together with the REAL socket login state it also picks the button text and the
 * listener index for the confirm button. onDismiss brings the loading indicator back, so every
 * reopening stays on the spinner until showCloseResult runs again.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupHorizontalDealCloseOutBinding
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.builder.WebSocketLib
import com.lxj.xpopup.core.CenterPopupView
import com.selvalor.online.utils.ResourceUtils
import app.prefs.AppUtils
import kotlin.math.abs

class HorizontalDealCloseOutPopup(context: Context) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Bound once, on first access, to the content view inflated from getImplLayoutId.
     */
    private val binding by lazy { PopupHorizontalDealCloseOutBinding.bind(popupImplView) }
    private var confirmCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_horizontal_deal_close_out

    /**
     * This property and setOnConfirmListener write the same backing field, so whichever runs last
     * wins; the same holds for onDismiss and setOnDismissListener.
     */
    var onConfirm: (() -> Unit)?
        get() = confirmCallback
        set(value) { confirmCallback = value }

    var onDismiss: (() -> Unit)?
        get() = dismissCallback
        set(value) { dismissCallback = value }

    /**
     * Puts the popup back into its loading state before the dismiss callback runs, so a reused
     * instance shows only the spinner until the next showCloseResult call.
     */
    override fun onDismiss() {
        binding.pbLoading.visibility = View.VISIBLE
        binding.clContent.visibility = View.GONE
        dismissCallback?.invoke()
    }

    fun setOnConfirmListener(onConfirm: (() -> Unit)?) {
        confirmCallback = onConfirm
    }

    fun setOnDismissListener(onDismiss: (() -> Unit)?) {
        dismissCallback = onDismiss
    }

    /** 关闭订单成功后，弹窗展示平仓结果 */
    fun showCloseResult(mWebSocketMode: SocketType, bean: OrdersSubscribeBean?) {
        // Real mode is an exact match on SocketType.REAL; every other mode counts as demo for the
        // analytics event and for the earnings format below.
        val isReal = mWebSocketMode == SocketType.REAL
        val bundle = AnalyticsEvents.buildCommonBundle()
        if (isReal) {
            /**
             * Pro Chart  线上实盘 订单数据
             * */
            AnalyticsEvents.trackEvent(bundle, "Chart_horizontal_close")
        } else {
            /**
             * Pro Chart  线上演示 订单数据
             * */
            AnalyticsEvents.trackEvent(bundle, "Chart_horizontal_close_Demo")
        }
        //显示“平仓成功”布局
        binding.pbLoading.visibility = View.GONE
        // The listener set just after this uses index 0, and it is the default that a gain in a
        // not-logged-in session replaces.
        binding.clContent.visibility = View.VISIBLE

        // 初始化点击事件
        //确认按钮点击事件
        binding.llConfirm.setOnClickListener(HorizontalDealCloseOutClickListener(this, 0))

        //初始化数据。显示获利
        if (bean != null) {
            val profit = bean.profit
            // Profit is converted to a double here, and zero counts as a gain: a profit of 0.0
            // takes the green branch.
            if (io.reactivex.internal.observers.ValueFormatUtils.toDouble(profit) >= 0.0) {
                binding.tvEarnings.setTextColor(AppRes.getContextColor(R.color.marquee_green_color, context))
                // This checks the REAL socket login no matter what mWebSocketMode is. When there
                // is a gain and no real login, the button text changes and the listener set above
                // is replaced by one built with index 1.
                if (WebSocketLib.isSocketLogin(SocketType.REAL)) {
                    binding.tvConfirm.text = AppRes.getStringById(R.string.confirm)
                } else {
                    binding.tvConfirm.text = ResourceUtils.getString(R.string.recharge_start_real)//显示充值按钮
                    //修改监听器
                    binding.llConfirm.setOnClickListener(HorizontalDealCloseOutClickListener(this, 1) )
                }
                // With a null profit, only the color and the button are updated, and tvEarnings
                // keeps whatever text it had before.
                if (profit != null) {
                    if (mWebSocketMode == SocketType.REAL) {
                        // Real-mode gains get a "$" prefix before the formatted value.
                        androidx.core.graphics.TextViewHelper.setTextWithPrefix("$", AppRes.formatDecimal(2, 4, profit), binding.tvEarnings)
                    } else {
                        binding.tvEarnings.text = AppRes.formatDecimal(2, 4, profit)
                    }
                }
            } else {
                binding.tvConfirm.text = AppRes.getStringById(R.string.close)
                binding.tvEarnings.setTextColor(ResourceUtils.getColor(R.color.marquee_red_color))
                if (profit != null) {
                    if (mWebSocketMode == SocketType.REAL) {
                        // For a real-mode loss the sign goes into the prefix: a profit of -12.5
                        // becomes abs 12.5 and is shown after "-$".
                        androidx.core.graphics.TextViewHelper.setTextWithPrefix("-$", AppRes.formatDecimal(2, 4, abs(profit)), binding.tvEarnings)
                    } else {
                        // Demo losses keep their own minus sign from formatDecimal and have no
                        // currency prefix.
                        binding.tvEarnings.text = AppRes.formatDecimal(2, 4, profit)
                    }
                }
            }

            setTransactionDetail(bean)

            binding.tvTitle.text = AppRes.getStringById(R.string.close_success)

            // OZ 订单不显示收益
            binding.tvEarnings.visibility = if (bean.isOzOrder) View.GONE else View.VISIBLE
        }

    }

    /**
     * Builds one line of the form "symbol:name / lot:n / direction" and colors the whole line by
     * trade direction.
     */
    private fun setTransactionDetail(entity: OrdersSubscribeBean) {
        val symbolCn = SymbolCache.getSymbolName2(entity.symbol.orEmpty())
        val directionTextRes: String
        val directionColor: Int
        //判断交易方向进行赋值。
        val redGreen = AppUtils.getMigratedValue(1, "red_green") as Int
        // Type 0 means buy and 1 means sell. Any other type leaves the direction part empty and
        // uses red.
        if (entity.type == 0) {
            directionTextRes = android.support.v4.media.TextHelper.concat(AppRes.getStringById(R.string.orientation), ":", AppRes.getStringById(R.string.buy))
            directionColor = if (redGreen == 0 ) {
                R.color.marquee_red_color
            } else {
                R.color.marquee_green_color
            }
        } else if (entity.type == 1) {
            directionTextRes = android.support.v4.media.TextHelper.concat(AppRes.getStringById(R.string.orientation), ":", AppRes.getStringById(R.string.sell))
            directionColor = if (redGreen == 0 ) {
                R.color.marquee_green_color
            } else {
                R.color.marquee_red_color
            }
        } else {
            directionTextRes = ""
            directionColor = R.color.marquee_red_color
        }
        // The volume is turned into an int and then divided by 100.0, so a volume of 150 shows as
        // a lot of 1.5 and a volume of 1 shows as 0.01.
        val contentText =
            "${AppRes.getStringById(R.string.symbol)}:$symbolCn / ${AppRes.getStringById(R.string.lot)}:${
                io.reactivex.internal.observers.ValueFormatUtils.toInt(entity.volume) / 100.0
            } / $directionTextRes"

        binding.tvTransactionDetail.text = contentText
        // directionColor holds a color resource id, which is resolved through the context's
        // resources here.
        binding.tvTransactionDetail.setTextColor(context.resources.getColor(directionColor))
    }
}
