/*
 * Binds coin rows in the selector list. For type 1 or 3, each row shows an amount capped both by
 * the coin's freeAllowances converted by currencyBig and by the real account's marginAvailable.
 * For other types, it shows currencyBig itself. Rows also show a check mark for selectedCode, a
 * coupon tag and the coin icon, and each row gets a click handler built around its item.
 */
package com.selvalor.online.ui.mine.child.coin

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.ItemCoinNoOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import app.util.view.ViewExtensions
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.math.RoundingMode

class CoinSelectorAdapter(val type:Int) :
    BaseQuickAdapter<ItemCoinNoOrderBean, BaseViewHolder>(R.layout.item_select_currency) {

    var onItemClick: CoinSelectorClickHandler? = null
    /**
     * Code of the row drawn with ivState visible. It is compared on each bind, so the list has to
     * be redrawn after it changes.
     */
    var selectedCode: String? = null

    override fun convert(holder: BaseViewHolder?, item: ItemCoinNoOrderBean?) {
        if(holder!=null&&item!=null){
            val free = if(type==1||type==3) {
                val marginAvailable =
                    ValueFormatUtils.toBigDecimal(SocketData.getSocketAccountData(SocketType.REAL).marginAvailable).setScale(2, RoundingMode.DOWN)
                val freeAllowances = ValueFormatUtils.toBigDecimal(item.freeAllowances)
                val coinNum = item.currencyBig?.let { currency->
                    val f1 = freeAllowances.setScale(8).divide(currency, RoundingMode.HALF_EVEN)//8位
                    val f2 = f1.setScale(2, RoundingMode.DOWN)//保留2位小数
                    val f3Num = if (marginAvailable > f2) f2 else marginAvailable//取两个值比较大小，哪个小用哪个
                    (if(f3Num<BigDecimal.ZERO) BigDecimal.ZERO else f3Num).stripTrailingZeros()//没有可用资金就显示0
                }?: BigDecimal.ZERO//价格为空时，用0提示
                "${AppRes.getStringById(R.string.coin_selector_withdraw_amount)}: $ ${if(coinNum>BigDecimal.ZERO)coinNum.stripTrailingZeros().toPlainString()else "0"}"
            }else{
                "${AppRes.getStringById(R.string.coin_selector_recharge_exchange_rate)}: ${item.currencyBig?.stripTrailingZeros()?.toPlainString()?:"--"}"
            }
            ScreenHelper.loadImage(
                holder.setText(R.id.tvTitle,item.code)
                    .setText(R.id.tvContent,free)
                    .setGone(R.id.ivState,item.code==selectedCode)
                    .setGone(R.id.clCoupon,item.hasDiscount)
                    .setText(R.id.tvCoupon,if(type==1) "" else item.discountTagText)
                    .getView<ImageView>(R.id.ivIcon),
                mContext, item.payImgUrl, 0, 0, 0, 0, 124
            )
            ViewExtensions.setClick(holder.itemView, CoinsMixedActionHandler(1, this, item))
        }
    }
}
