/*
 * Announces an upcoming maintenance window in a centred dialog. The title, subtitle and
 * customer-service text come from AppCacheKeys values, and the time window and body template come
 * from the MaintenanceInfoBean. bindMaintenanceInfo fills the template, marks both inserted pieces
 * with spans and makes the confirm area dismiss the popup. It runs from onCreate, where the
 * binding can be read.
 */
package com.selvalor.online.widget.popup

import android.app.Activity
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.MaintenanceInfoBean
import com.selvalor.online.databinding.PopupMaintenanceStartBinding
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import common.CommonUtils
import app.util.view.setThrottledClick
import io.reactivex.internal.observers.ValueFormatUtils

class MaintenaceStartPopup(
    mContext: Activity,
    var info: MaintenanceInfoBean
) :
    CenterPopupView(mContext) {
    val mContext: Context = mContext
    private val mBinding by lazy { PopupMaintenanceStartBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_maintenance_start
    }

    override fun onCreate() {
        bindMaintenanceInfo()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    /**
     * The template markers are swapped with plain replace, not String.format, so only %1$s
     * (support text) and %2$s (time range) change. For example, "Ask %1$s; down %2$s" becomes "Ask
     * <support>; down <start> - <end>".
     */
    fun bindMaintenanceInfo() {
        mBinding.confirmView.text = AppCacheKeys.maintenanceStartSubtitle.value.get()
        val maintenancePeople = AppCacheKeys.customerServiceText.value.get()
        // Both times go through ValueFormatUtils.toLong before formatting, giving a single "start - end" string.
        val maintenanceInfo =
            "${DateUtils.formatDateTime(ValueFormatUtils.toLong(info.startTime))} - ${DateUtils.formatDateTime(ValueFormatUtils.toLong(info.endTime))}"
        // The support text is paired with a no-op lambda and black colour, so it is marked in the
        // text without any click action.
        val spannableMaintenanceInfo = AppRes.createClickableSpans(
            info.getMaintenanceContent()
                .replace("%1\$s", maintenancePeople)
                .replace("%2\$s", maintenanceInfo),
            arrayOf(maintenancePeople to {}),
            CommonUtils.getColor(this, R.color.colorBlack),
            true
        )
        // createClickableSpans may return null, which falls back to "". The time range is paired
        // with a no-op lambda and primary blue.
        AppRes.setLinkText(
            CommonUtils.getColor(this, R.color.colorPrimaryBlue),
            mBinding.contentView,
            spannableMaintenanceInfo ?: "",
            false,
            true,
            arrayOf(maintenanceInfo to {})
        )
        mBinding.titleView.text = AppCacheKeys.maintenanceStartTitle.value.get()
        // The whole confirmLayout, not just confirmView, dismisses the popup, with 1000L given as
        // the interval to setThrottledClick.
        mBinding.confirmLayout.setThrottledClick(1000L) {
            dismiss()
        }
    }
}
