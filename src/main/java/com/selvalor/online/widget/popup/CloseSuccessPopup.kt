/*
 * Centre dialog shown after a position is closed. onCreate sets fixed text and button handlers.
 * The caller then passes the closed order to setCloseoutUserInfo, which builds the profit text and
 * colours, the symbol name and the buy or sell label, and picks either a share layout or a plain
 * success layout. That choice reads a flag and a counter held in AppCacheKeys and then writes them
 * back, so each call changes what later calls show. setCloseoutUserInfo uses the lazy binding, so
 * it must run after the popup view is inflated.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppState
import com.selvalor.online.databinding.PopupCloseSuccessBinding
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.bean.OrdersSubscribeBean
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import kotlin.math.abs

@SuppressLint("WrongConstant")
@Suppress("unused")
class CloseSuccessPopup(internal val mContext: Context) : CenterPopupView(mContext) {
    /**
     * Each button dismisses the dialog only when this is non-null, because dismiss is called
     * inside callBack?.run; CallBack declares no members, so dismiss resolves to the popup's own
     * method.
     */
    var callBack: CallBack? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popup_close_success
    }

    override fun getMaxWidth(): Int {
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8F)
    }

    private val binding: PopupCloseSuccessBinding
        by lazy {
            PopupCloseSuccessBinding.bind(popupImplView)
        }

    override fun onCreate() {
        binding.let {
            it.tvLoadDealSuccess.text = ResourceUtils.getString(R.string.closing)
            it.stvClosePosition.setClick {
                callBack?.run {
                    dismiss()
                }
            }
            it.tvCancel.setClick {
                callBack?.run {
                    dismiss()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCloseoutUserInfo(closeoutUserInfo: OrdersSubscribeBean) {
        var closePriceColor: Int

        // A null profit counts as 0.0, and zero takes the profit branch.
        val profit = if (closeoutUserInfo.profit == null) 0.0 else ValueFormatUtils.toDouble(closeoutUserInfo.profit)
        val closePrice: String
        if (profit >= 0) {
            // isRedGreenOff swaps the colours: profit is shown red instead of green, and a loss
            // green instead of red.
            closePriceColor =
                if (SymbolCache.isRedGreenOff()) R.color.colorRed else R.color.colorGreen
            // Only real-socket accounts get the "$" prefix; the amount is formatted by
            // AppRes.formatDecimal(2, 4, ...).
            closePrice = android.support.v4.media.TextHelper.concat(
                if (SymbolCache.isRealSocket()) "$" else "",
                AppRes.formatDecimal(2, 4, profit)
            )
        } else {
            closePriceColor =
                if (SymbolCache.isRedGreenOff()) R.color.colorGreen else R.color.colorRed
            // A loss formats its absolute value and puts the sign in the prefix, so -3.5 becomes
            // "-$" or "-" followed by the formatted 3.5.
            closePrice = android.support.v4.media.TextHelper.concat(
                if (SymbolCache.isRealSocket()) "-$" else "-",
                AppRes.formatDecimal(2, 4, abs(ValueFormatUtils.toDouble(closeoutUserInfo.profit)))
            )
        }

        // Falls back to the raw symbol unless SymbolCache has an entry with a non-empty name.
        var symbolName: String? = closeoutUserInfo.symbol
        if (SymbolCache.getSymbol(closeoutUserInfo.symbol) != null) {
            if (!TextUtils.isEmpty(
                    SymbolCache.getSymbol(closeoutUserInfo.symbol)?.name
                )
            ) {
                symbolName = SymbolCache.getSymbol(closeoutUserInfo.symbol)?.name
            }
        }
        // Types 0, 2 and 4 count as buy and types 1, 3 and 5 as sell. With colorType 0, buy is red
        // and sell green; any other colorType reverses this. Any other type keeps the buy label
        // with red colours, whatever colorType is.
        var orderType = ResourceUtils.getString(R.string.buy)
        var orderTypeColor = R.color.colorRed
        var orderTypeColorSolid = R.color.colorLightRed
        when (closeoutUserInfo.type) {
            0, 2, 4 -> {
                orderTypeColor =
                    if (AppState.colorType == 0) R.color.colorRed else R.color.colorGreen
                orderTypeColorSolid =
                    if (AppState.colorType == 0) R.color.colorLightRed else R.color.colorLightGreen
                orderType = ResourceUtils.getString(R.string.buy)
            }
            1, 3, 5 -> {
                orderTypeColor =
                    if (AppState.colorType == 0) R.color.colorGreen else R.color.colorRed
                orderTypeColorSolid =
                    if (AppState.colorType == 0) R.color.colorLightGreen else R.color.colorLightRed
                orderType = ResourceUtils.getString(R.string.sell)
            }
        }
        binding.run {
            llDealSuccess.setGone()
            val profitClose = if (closeoutUserInfo.profit == null) 0.0 else ValueFormatUtils.toDouble(closeoutUserInfo.profit)
            val isOzOrder =  closeoutUserInfo.isOzOrder
            // True when the cached flag is set or the counter has reached the threshold parsed
            // from open_profit_count (default 0). A threshold of 0 lets any non-negative count
            // qualify.
            val isOpenProfit = AppCacheKeys.isOpenProfit.get() || AppCacheKeys.openProfitCount.get() >= ValueFormatUtils.parseIntOrDefault(ResourceUtils.getString(R.string.open_profit_count), 0)
            // The share layout needs all four conditions: a real socket, a non-negative profit,
            // not an oz order, and isOpenProfit.
            if (SymbolCache.isRealSocket() && profitClose >= 0 && !isOzOrder && isOpenProfit) {
                binding.let {
                    ViewUtils.forEachView(
                        arrayOf(
                            ivClosePosition,
                            tvClosePosition,
                            cvClose,
                            stvClosePosition
                        )
                    ) { view ->
                        view.visibility = View.GONE
                    }
                    clCloseShare.show()
                    it.tvShareProfitAmount.text = ResourceUtils.getString(R.string.amount_profit)
                    it.stvShare.text = ResourceUtils.getString(R.string.share)
                    it.stvTips.text = ResourceUtils.getString(R.string.close_share_tips)
                    it.tvCancel.text = ResourceUtils.getString(R.string.later)
                    it.tvShareClosePrice.setTextColor(ResourceUtils.getColor(closePriceColor, mContext))
                    it.tvShareClosePrice.text = closePrice
                    it.tvSharePositionName.text = symbolName
                    it.stvSharePositionType.setTextColor(mContext.resources.getColor(orderTypeColor))
                    it.stvSharePositionType.setSolid(mContext.resources.getColor(orderTypeColorSolid))
                    androidx.core.graphics.TextViewHelper.setTextColorRes(mContext, orderTypeColor, it.tvSharePositionVolumes)
                    it.stvSharePositionType.text = orderType
                    // The raw volume is divided by 100, so 250 shows as "2.5".
                    it.tvSharePositionVolumes.text = (ValueFormatUtils.toInt(closeoutUserInfo.volume) / 100.0).toString()

                    it.stvShare.setClick {
                        callBack?.run {
                            dismiss()
                        }
                    }
                }
                // Clearing the flag leaves later share prompts to the counter alone.
                AppCacheKeys.isOpenProfit.set(false)
            } else {
                binding.let {
                    ViewUtils.forEachView(
                        arrayOf(
                            ivClosePosition,
                            tvClosePosition,
                            cvClose,
                            stvClosePosition
                        )
                    ) { view -> view.visibility = View.VISIBLE }
                    clCloseShare.setGone()
                    it.tvClosePosition.text = ResourceUtils.getString(R.string.close_success)
                    it.tvClosePrice.setTextColor(ResourceUtils.getColor(closePriceColor, mContext))
                    // Oz orders hide the price and drop the card elevation to 0.
                    it.tvClosePrice.visibility = if (isOzOrder == true) View.GONE else View.VISIBLE
                    it.tvClosePrice.text = closePrice
                    it.cvClose.cardElevation =
                        if (isOzOrder == true) 0F else ValueFormatUtils.dp2px(5).toFloat()
                }
                binding.run {
                    tvClosePosition.text = ResourceUtils.getString(R.string.close_success)
                    stvClosePosition.text = ResourceUtils.getString(R.string.confirm)
                    tvPositionName.text = symbolName
                    stvPositionType.setTextColor(mContext.resources.getColor(orderTypeColor))
                    stvPositionType.setSolid(mContext.resources.getColor(orderTypeColorSolid))
                    androidx.core.graphics.TextViewHelper.setTextColorRes(mContext, orderTypeColor, tvPositionVolumes)
                    stvPositionType.text = orderType
                    tvPositionVolumes.text = (ValueFormatUtils.toInt(closeoutUserInfo.volume) / 100.0).toString()
                }
            }
            // The counter update runs after the layout choice. With a threshold of 3 and count 0,
            // qualifying closes go from 0 to 1, 1 to 2 and 2 to 3, showing the plain layout each
            // time. The next one sees 3 >= 3, shows the share layout, and resets the count to 0,
            // so the share layout appears on every fourth qualifying close unless the flag is set.
            if (SymbolCache.isRealSocket()) {
               val profit2 =  if (closeoutUserInfo.profit == null) 0.0 else ValueFormatUtils.toDouble(closeoutUserInfo.profit)
                //仅对真实账户，非oz订单，盈利用户计算是否需要弹出盈利成功弹窗
                if (profit2>=0 && !closeoutUserInfo.isOzOrder){
                    val profitMax = AppCacheKeys.openProfitCount.get()
                    if (profitMax < ValueFormatUtils.parseIntOrDefault(ResourceUtils.getString(R.string.open_profit_count), 0))
                        AppCacheKeys.openProfitCount.set(profitMax.plus(1))
                    else AppCacheKeys.openProfitCount.set(0)
                }
            }

        }

    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


    /**
     * A marker with no methods; its only effect is the null check that gates the buttons.
     */
    interface CallBack
}
