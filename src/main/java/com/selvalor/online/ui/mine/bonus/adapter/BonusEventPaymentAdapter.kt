/*
 * Binds payment channels into item_new_recharge_payment_channel rows. Each row gets an icon, a
 * name and a tip, a recommend badge and an overlay for status 3. It also gets rebate text built
 * from the preferential type and its subtype, plus a check mark. The check is set when the
 * channel's payId equals selectedPayId. The holder gives no click handling of its own, and
 * changing selectedPayId only shows on the next bind.
 */
package com.selvalor.online.ui.mine.bonus.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.selvalor.online.R
import com.selvalor.online.bean.PaymentChannelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView

import com.selvalor.libframework.extraFunction.value.getDrawable4
import app.image.loadImage
import app.util.view.setGone
import app.util.view.show
import com.selvalor.online.utils.extra.getString
import java.math.BigDecimal
import java.math.BigInteger

/**
 * selectedPayId is compared with each item's getPayId(); the no-argument constructor uses -1.
 */
class BonusEventPaymentAdapter(var selectedPayId: Int):
    BaseQuickAdapter<PaymentChannelBean.PayBean.PayListBean, BaseViewHolder>(R.layout.item_new_recharge_payment_channel) {

    constructor() : this(
        -1
    )

    /**
     * Ids equal positions, so they do not stay with a channel when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(holder: BaseViewHolder?, item: PaymentChannelBean.PayBean.PayListBean?) {
        if(holder == null || item == null) return

        val imageUrl: String? = item.getPayImgUrl()
        holder.getView<ImageView>(R.id.iv_item_recharge_icon).loadImage(imageUrl)
        holder.setText(R.id.tv_item_recharge_name,item.getPayName())
        holder.setText(R.id.tv_item_recharge_tip1,item.getTip1())

        var stvRechargeState = holder.getView<SuperTextView>(R.id.stv_recharge_state)
        var flItemRecharge = holder.getView<FrameLayout>(R.id.fl_item_recharge)
        var stvRechargeWait = holder.getView<SuperTextView>(R.id.stv_recharge_wait)

        var tvRechargeRebate = holder.getView<TextView>(R.id.tv_recharge_rebate)
        var ivRechargeRebate = holder.getView<ImageView>(R.id.iv_recharge_rebate)

        // Any recommend value other than 0 shows the badge.
        if (item.getRecommend() == 0){
            stvRechargeState.visibility = View.GONE
        }else{
            stvRechargeState.visibility = View.VISIBLE
            stvRechargeState.setText(getString(R.string.recharge_state))
        }
        // Only status 3 shows the overlay and its maintained label; every other status hides both
        // views.
        if (item.getStatus() == 3){
            flItemRecharge.visibility = View.VISIBLE
            stvRechargeWait.visibility = View.VISIBLE
            stvRechargeWait.setText(getString(R.string.maintained))

        }else{
            flItemRecharge.visibility = View.GONE
            stvRechargeWait.visibility = View.GONE
        }
        // Type 1 describes a discount and type 2 an added amount; any other type hides the rebate
        // icon and text.
        when(item.getPreferentialType()) {
            1 -> {
                ivRechargeRebate.visibility = View.VISIBLE
                tvRechargeRebate.visibility = View.VISIBLE
                when(item.getDiscountType()) {
                    // A fixed discount of "5" reads as the highest_discount text followed by "
                    // $5".
                    0 -> {
                        tvRechargeRebate.setText(
                            getString(R.string.highest_discount) + " \$" + item.getDiscount()
                        )
                    }
                    // Random discounts show a range from $0 up to getDiscountRange().
                    1 -> {
                        tvRechargeRebate.setText(
                            getString(R.string.highest_random_discount) + " \$0 - $" + item.getDiscountRange()
                        )
                    }
                    2 -> {
                        // A ratio becomes a percentage: "0.05" times 100 gives 5.00, and
                        // stripTrailingZeros turns it into "5", so the row shows "5%". Text that
                        // is not a decimal number makes the BigDecimal constructor throw. A zero
                        // result is replaced with a scale-0 zero, so it prints "0" and not
                        // "0.0000".
                        val discount = (BigDecimal(item.getDiscount())).multiply(BigDecimal.valueOf(100))
                        val discountStr = if (discount.signum() == 0) {
                            BigDecimal(BigInteger.ZERO, 0)
                        } else {
                            discount.stripTrailingZeros()
                        }.toPlainString()
                        tvRechargeRebate.setText(getString(R.string.highest_discount) + " " + discountStr + "%")
                    }
                    else -> {
                        // An unknown discount subtype leaves both rebate views visible with empty
                        // text.
                        tvRechargeRebate.setText("")
                    }
                }
            }
            2 -> {
                ivRechargeRebate.visibility = View.VISIBLE
                tvRechargeRebate.visibility = View.VISIBLE
                when(item.getAddMoneyType())  {
                    0 -> {
                        tvRechargeRebate.setText(
                            getString(R.string.highest_add_money) + " \$" + item.getAddMoney()
                        )
                    }
                    1 -> {
                        tvRechargeRebate.setText(
                            getString(R.string.highest_random_add_money) + " \$0 - $" + item.getAddMoneyRange()
                        )
                    }
                    2 -> {
                        // Same percentage handling as the discount branch: "0.1" becomes 10.0,
                        // which is printed as "10%".
                        val addMoney = (BigDecimal(item.getAddMoney())).multiply(BigDecimal.valueOf(100))
                        val addMoneyStr = if (addMoney.signum() == 0) {
                            BigDecimal(BigInteger.ZERO, 0)
                        } else {
                            addMoney.stripTrailingZeros()
                        }.toPlainString()
                        tvRechargeRebate.setText(getString(R.string.highest_add_money) + " " + addMoneyStr + "%")
                    }
                    else -> {
                        // An unknown add-money subtype also leaves both rebate views visible with
                        // empty text.
                        tvRechargeRebate.setText("")
                    }
                }
            }
            else -> {
                ivRechargeRebate.visibility = View.GONE
                tvRechargeRebate.visibility = View.GONE
            }
        }

        // The view with id "view" is always hidden in this list.
        holder.getView<ImageView>(R.id.view)?.setGone()
        val ivItemSelect = holder.getView<ImageView>(R.id.iv_item_select)
        ivItemSelect?.show()
        // The check image is set on every bind, so recycled rows never keep another channel's
        // selection.
        ivItemSelect.setImageDrawable(
            if (selectedPayId == item.getPayId()) {
                getDrawable4(R.drawable.ic_bonus_event_select, mContext)
            } else {
                getDrawable4(R.drawable.ic_bonus_event_select_un, mContext)
            }
        )
    }

}
