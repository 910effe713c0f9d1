/*
 * Shows an ongoing maintenance notice as a BasePopupView that handles only gestures beginning
 * inside clickZone. The body is the bean's template with %1$s replaced by the formatted
 * start-to-end range. That range is then drawn in primary blue through AppRes.setLinkText. The
 * countdown view is always hidden here, and the close button dismisses the popup.
 */
package com.selvalor.online.widget.popup

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.MaintenanceInfoBean
import com.selvalor.online.databinding.PopupMaintenanceBinding
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import common.CommonUtils
import app.util.view.setClick
import io.reactivex.internal.observers.ValueFormatUtils

class MaintenancePopup(context: Activity, var info: MaintenanceInfoBean) :
    BasePopupView(context) {
    private val binding by lazy { PopupMaintenanceBinding.bind(popupImplView) }

    // Touches that start outside the click zone are not handled
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is filtered. A null event or any later event in a gesture goes straight
        // to super.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val zone = binding.clickZone
            // If clickZone is null, no filtering happens and every touch reaches super.
            if (zone != null) {
                // Raw coordinates are screen-based, the same space getLocationOnScreen fills, so
                // the two can be compared directly.
                val touchX = event.rawX.toInt()
                val touchY = event.rawY.toInt()

                val pos = IntArray(2)
                zone.getLocationOnScreen(pos)
                val x = pos[0]
                val y = pos[1]
                // The edges are inclusive. A zone at (100, 200) sized 300x50 accepts x 100..400
                // and y 200..250, so a touch at (401, 220) is rejected.
                val right = zone.width + x
                val bottom = zone.height + y
                if (touchX < x || touchX > right || touchY < y || touchY > bottom) {
                    // Returning false on ACTION_DOWN reports the gesture as unhandled, so this
                    // view receives none of its later events.
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_maintenance
    }

    override fun onCreate() {
        bindMaintenanceInfo()
    }

    fun bindMaintenanceInfo() {
        binding.titleView.text = AppCacheKeys.maintenanceTitle.value.get()
        binding.closeButton.setClick { dismiss() }
        binding.countdownView.visibility = View.GONE
        val maintenanceInfo =
            "${DateUtils.formatDateTime(ValueFormatUtils.toLong(info.startTime))} - ${DateUtils.formatDateTime(ValueFormatUtils.toLong(info.endTime))}"
        // Only %1$s is replaced here. This template has no second marker for support text.
        val content = info.getMaintenanceContent().replace("%1\$s", maintenanceInfo)
        AppRes.setLinkText(
            CommonUtils.getColor(this, R.color.colorPrimaryBlue),
            binding.contentView,
            content,
            false,
            true,
            arrayOf(maintenanceInfo to {})
        )
    }
}
