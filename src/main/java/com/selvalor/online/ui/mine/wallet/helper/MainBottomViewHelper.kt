/*
 * Fills a bottom banner with a financial coupon offer, using either a coupon the caller already
 * has or one fetched through FinancialHomeEventHelper. showPopup chooses the source, and setData
 * renders the offer. setData makes the banner visible, sets the button text and colours the income
 * percentage inside the description. It also makes the whole banner open the coupon screen. On the
 * fetch path the banner stays hidden unless the result is non-null, its memberStatus is 1 and it
 * carries a newCouponsBean.
 */
package com.selvalor.online.ui.mine.wallet.helper

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.getResColor
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.extra.formatResString
import com.selvalor.online.utils.extra.setSpanText
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.coorchice.library.SuperTextView

object MainBottomViewHelper {
    private fun setData(
        context: Context,
        contentView: LinearLayout?,
        showDesTextView: TextView?,
        showJumpTextView: SuperTextView?,
        coupon: FinancialCoupon
    ) {
        contentView?.visible()
        showJumpTextView?.text = ResourceUtils.getResString(R.string.taketocheckout)
        // The highlighted fragment is built the same way as the text formatted into the message,
        // income plus "%". Its click action is empty, so the fragment is only coloured. A null
        // income yields "null%" in both places.
        showDesTextView?.setSpanText(
            R.string.timetaxdeposit_10.formatResString("${coupon.financingAnnualizedIncome}%"),
            coupon.financingAnnualizedIncome.toString() + "%" to {
            },
            isClickUnderline = false,
            color = getResColor(R.color.color_13_F49100)
        )

        // Each call adds a new click listener that captures the current coupon.
        contentView?.click {
            InternalJumpHelper.openCoupon(context, coupon)
        }
    }

    @JvmStatic
    fun showPopup(
        ctx: Context,
        contentView: LinearLayout?,
        showDesTextView: TextView?,
        showJumpTextView: SuperTextView?,
        coupon: FinancialCoupon?
    ) {

        if (coupon != null) {
            setData(ctx, contentView, showDesTextView, showJumpTextView, coupon)
        } else {
            // 拉取数据
            FinancialHomeEventHelper(ctx as? BaseActivity).load {
                // A null result or any memberStatus other than 1 hides the banner, and setData is
                // never reached.
                if (it == null || it.memberStatus != 1) {
                    contentView?.gone()
                    return@load
                }

                val newCouponsBean = it.newCouponsBean
                if (newCouponsBean != null) {
                    setData(ctx, contentView, showDesTextView, showJumpTextView, newCouponsBean)
                } else {
                    contentView?.gone()

                }

            }

        }
    }
}
