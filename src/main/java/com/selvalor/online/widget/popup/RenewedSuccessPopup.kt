/*
 * Shows a centered popup reporting a successful renewal, filling in renewal days, reminder days
 * and the expiry date from bean.info. The confirm button reports to callBack, which starts null
 * and is assigned by the caller after construction.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.bean.DemoRenewalBean
import com.selvalor.online.databinding.PopupRenewedSuccessBinding
import com.selvalor.online.ui.home.child.SimulateTradingActivity
import com.meltelor.library_base.utils.DateUtils
import com.selvalor.online.utils.extra.getStringById
import com.fasterxml.jackson.annotation.getFormattedString
import com.fasterxml.jackson.annotation.setClickableSpanText
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.parseLongOrDefault
import kotlin.reflect.jvm.internal.PopupUtils

class RenewedSuccessPopup(
    mContext: SimulateTradingActivity,
    var bean: DemoRenewalBean?
) : CenterPopupView(mContext) {

    var mContext: Context = mContext
    @JvmField
    var callBack: CallBack? = null
    private val binding: PopupRenewedSuccessBinding by lazy { PopupRenewedSuccessBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_renewed_success

    override fun getMaxWidth(): Int =
        PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        binding.tvTitle.text = getStringById(R.string.renewed_success)
        // With no bean or info, the day values are shown as empty text.
        binding.tvContent.text = getFormattedString(R.string.renewed_success_content,
            bean?.info?.renewalDays?.toString().orEmpty(),
            bean?.info?.remindDays?.toString().orEmpty()
        )
        // expirationTime, which may be null here, is converted by parseLongOrDefault with 0L as
        // its fallback before formatting.
        val date = DateUtils.formatSlashDateTime(bean?.info?.expirationTime.parseLongOrDefault(0L))
        // date must be non-null at this point, since the !! throws otherwise; the same date text
        // is both inserted into expire_date_content and given an empty click action.
        binding.tvTime.setClickableSpanText(
            getFormattedString(R.string.expire_date_content, date),
            arrayOf(date!! to {  }),
            false,
            CommonUtils.getColor3(this, R.color.color_article_select_text)
        )
        binding.stvConfirm.text = getStringById(R.string.i_know)
        // Confirm notifies callBack through onKnow, then closes the popup.
        binding.stvConfirm.setOnClickListener {
            callBack?.onKnow()
            dismiss()
        }
    }

    interface CallBack {
        fun onKnow()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
