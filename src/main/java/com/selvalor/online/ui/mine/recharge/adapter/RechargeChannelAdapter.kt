/*
 * Binds one payment channel per row of the recharge channel list. Icon, name and tip come straight
 * from the bean; badges, the maintenance overlay and the bonus text are chosen from the bean's
 * numeric flags. selectedPayId is the only state the adapter keeps, and the row whose payId equals
 * it shows the select mark. After binding, the holder and item are passed with action 10 to
 * ActionExecutor through a CaseSwitchFunction.
 */
package com.selvalor.online.ui.mine.recharge.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.PaymentChannelBean.PayBean.PayListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partRoomInfo.CaseSwitchFunction
import com.selvalor.online.utils.ResUtils
import common.ActionExecutor
import com.lib.turms.ktUtil.gone
import app.util.view.show
import common.CommonUtils as ImageLoader
import java.math.BigDecimal
import java.math.BigInteger

/**
 * With the default of -1, no row is marked unless a channel's payId is -1. Changing the field
 * takes effect only when rows are bound again.
 */
class RechargeChannelAdapter(
    @JvmField var selectedPayId: Int = -1
) : BaseQuickAdapter<PayListBean, BaseViewHolder>(R.layout.item_recharge_channel) {

    /**
     * The item id is just the position, so ids follow row positions, not channels.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(holder: BaseViewHolder?, item: PayListBean?) {
        // A null holder or item returns before any view is touched, so a recycled row keeps
        // whatever it showed before.
        if(null==holder||null==item){
            return
        }
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.iv_item_recharge_icon),item.getPayImgUrl())
        holder.setText(R.id.tv_item_recharge_name,item.getPayName())
        holder.setText(R.id.tv_item_recharge_tip1,item.getTip1())
        val tvBankBonus = holder.getView<TextView>(R.id.tvBankBonus)
        val tvBankRecommend = holder.getView<TextView>(R.id.tvBankRecommend)
        val tvBankCommon = holder.getView<TextView>(R.id.tvBankCommon)
        val fl_item_recharge = holder.getView<FrameLayout>(R.id.fl_item_recharge)
        val tv_item_recharge_wait = holder.getView<TextView>(R.id.tv_item_recharge_wait)

        // The recommend badge shows for any nonzero value, while the common badge shows only when
        // lastUse is exactly 1.
        if (item.getRecommend() == 0) {
            tvBankRecommend.gone()
        } else {
            tvBankRecommend.show()
            tvBankRecommend.text = AppRes.getStringById(R.string.recharge_state)
        }
        if (item.getLastUse() == 1) {
            tvBankCommon.show()
            tvBankCommon.text = AppRes.getStringById(R.string.common_used)
        } else {
            tvBankCommon.gone()
        }
        // Only status 3 shows the overlay and its text. Every other status hides both, so a
        // recycled row never keeps a stale overlay.
        if (3 == item.getStatus()) {
            fl_item_recharge.show()
            tv_item_recharge_wait.show()
            tv_item_recharge_wait.text = AppRes.getStringById(R.string.maintained)
        } else {
            fl_item_recharge.gone()
            tv_item_recharge_wait.gone()
        }
        // 分割线隐藏
        holder.getView<ImageView>(R.id.view)?.gone()

        holder.getView<View>(R.id.iv_item_select)?.visibility =
            if (selectedPayId == item.getPayId()) View.VISIBLE else View.GONE

        // Type 1 builds discount text and type 2 builds add-money text; anything else hides the
        // badge. Within each, subtype 0 shows a flat amount and 1 shows a "$0 - $range" span.
        // Subtype 2 shows a percentage, and an unknown subtype leaves the badge visible but empty.
        when (item.getPreferentialType()) {
            1 -> {
                tvBankBonus.show()
                tvBankBonus.text = when (item.getDiscountType()) {
                    0 ->  ResUtils.getString(R.string.highest_discount) + " $" + item.getDiscount()
                    1 -> ResUtils.getString(R.string.highest_random_discount) + " $0 - $" + item.getDiscountRange()
                    2 -> {
                        val label = ResUtils.getString(R.string.highest_discount)
                        // Worked example: a discount of 0.5 times 100 gives 50.0.
                        // stripTrailingZeros turns that into 5E+1, so toPlainString is needed to
                        // print "50", giving "50%".
                        val decimal = BigDecimal(item.getDiscount()).multiply(
                            BigDecimal.valueOf(100L)
                        )
                        // zero is kept as a plain 0 instead of stripping its trailing zeros
                        label + " " + (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                        else decimal.stripTrailingZeros()).toPlainString() + "%"
                    }
                    else -> ""
                }
            }
            2 -> {
                tvBankBonus.show()
                tvBankBonus.text = when (item.getAddMoneyType()) {
                    0 -> ResUtils.getString(R.string.highest_add_money) + " $" + item.getAddMoney()
                    1 -> ResUtils.getString(R.string.highest_random_add_money) + " $0 - $" + item.getAddMoneyRange()
                    2 -> {
                        val label = ResUtils.getString(R.string.highest_add_money)
                        // This is the same percentage path as the discount branch, fed by
                        // getAddMoney.
                        val decimal = BigDecimal(item.getAddMoney()).multiply(
                            BigDecimal.valueOf(100L)
                        )
                        label + " " + (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                        else decimal.stripTrailingZeros()).toPlainString() + "%"
                    }
                    else -> ""
                }
            }
            else -> tvBankBonus.gone()
        }
        // This runs last, after every view in the row has been set.
        val property = CaseSwitchFunction(10, holder, item)
        ActionExecutor.execute(property)
    }
}
