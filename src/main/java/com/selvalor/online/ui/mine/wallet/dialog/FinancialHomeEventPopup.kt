/*
 * Shows a centred XPopup dialog that describes a financial coupon. onCreate fills the description
 * and annualized-income texts from the nullable bean, then wires up the jump button and the close
 * icon. Every view lookup is null-safe, so a view missing from the layout is skipped. Both buttons
 * log an analytics event and then dismiss the dialog. Only the jump button opens the coupon
 * screen, passing along the same possibly null bean.
 */
package com.selvalor.online.ui.mine.wallet.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.toIntValue
import com.lib.turms.ktUtil.click
import com.selvalor.online.R
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.utils.extra.formatResString
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class FinancialHomeEventPopup(var mContext: Context, var bean: FinancialCoupon?) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_financial_home_event
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of XPopupUtils.getAppWidth(context), truncated to an Int; for example, 1080 gives
        // 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toIntValue()
    }

    override fun onCreate() {
        super.onCreate()

        AnalyticsHelper.eventShow()

        val desTv = findViewById<TextView>(R.id.desTv)
        // A null bean or a null cash value becomes an empty string, so the text never shows
        // "null".
        desTv?.text =
            2131821512.formatResString(bean?.cash ?: "", R.string.newMemberCashCoupon.getResString())
        val discountTv = findViewById<TextView>(R.id.discountTv)
        // The percent sign is added only when the income value exists; for example, 4.5 becomes
        // "4.5%", and null becomes an empty string.
        discountTv?.text = R.string.oneyearBank_9
            .formatResString(bean?.financingAnnualizedIncome?.let { "$it%" } ?: "")

        val jumpTv = findViewById<SuperTextView>(R.id.jumpTv)
        jumpTv?.text = R.string.stl_ntn.getResString()

        // The click event is logged before the coupon screen opens and before dismiss() runs.
        findViewById<SuperTextView>(R.id.jumpTv)?.click {
            AnalyticsHelper.eventClick()

            InternalJumpHelper.openCoupon(mContext, bean)
            dismiss()
        }

        val closeImageView = findViewById<ImageView>(R.id.closeImageView)
        closeImageView?.click {
            AnalyticsHelper.eventClose()
            dismiss()
        }
    }
}
