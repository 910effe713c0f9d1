/*
 * Shows a bottom sheet with an embedded year-month-day wheel picker, a text line that mirrors the
 * current pick, a cancel text and a confirm button. onCreate fills the text and the wheels from
 * the date passed in. After that, each wheel change goes through onDateSelected, which overwrites
 * date and the text. Confirm hands both to callBack and closes the sheet. Cancel closes without
 * calling callBack, but by then date already holds whatever the wheels last showed.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupBottomDateBinding
import com.meltelor.library_base.utils.DateUtils
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import java.util.Calendar
import java.util.Date
import com.selvalor.online.utils.ResourceUtils
class BottomDatePopup(var mContext: Context, var date: Long?, var callBack: CallBack?): BottomPopupView(mContext) {
    /**
     * 接口回调
     */
    interface CallBack {
        /**
         * 确定
         * @param date 时间戳
         * @param result 选择结果
         */
        fun onDateConfirmed(date: Long?, result: String?)
    }

    /**
     * 绑定
     */
    private val binding by lazy { PopupBottomDateBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_bottom_date

    /**
     * Passes the screen height and 0.5F to PopupUtils.scale, which sets the height cap of the
     * sheet.
     */
    override fun getMaxHeight(): Int = kotlin.reflect.jvm.internal.PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.5F)

    companion object {
        /** Stores the picked time in [popup]'s date and shows it in its dateText. */
        fun onDateSelected(popup: BottomDatePopup, selected: Date?) {
            // Runs on every wheel change, not only on confirm, so date always holds the latest
            // scrolled value, even if the user then cancels.
            popup.date = selected?.time
            popup.binding.dateText.text = DateUtils.formatDate(io.reactivex.internal.observers.ValueFormatUtils.toLong(popup.date))
        }

        /** The confirm button: the picked date and the shown text go to callBack, then the popup closes. */
        @JvmStatic
        fun onConfirmClick(popup: BottomDatePopup) {
            popup.callBack?.onDateConfirmed(popup.date, popup.binding.dateText.text?.toString())
            popup.dismiss()
        }
    }

    public override fun onCreate() {
        // The text and the three wheel positions come from the same date, so they start in
        // agreement.
        binding.dateText.text = DateUtils.formatDate(io.reactivex.internal.observers.ValueFormatUtils.toLong(date))
        val calendar: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence the - 1: a formatted month of 3 (March) becomes 2.
        // Only year, month and day are set, so the other fields keep the current time.
        calendar.set(
            io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(DateUtils.formatYear(io.reactivex.internal.observers.ValueFormatUtils.toLong(date)), 0),
            io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(DateUtils.formatMonth(io.reactivex.internal.observers.ValueFormatUtils.toLong(date)), 0) - 1,
            io.reactivex.internal.observers.ValueFormatUtils.parseIntOrDefault(DateUtils.formatDay(io.reactivex.internal.observers.ValueFormatUtils.toLong(date)), 0)
        )
        val calendarMin: Calendar = Calendar.getInstance()
        calendarMin.set(2019, 1, 1)

        // 时间选择器配置，嵌入到 dateLayout 中
        val builder = TimePickerBuilder(mContext, coil.decode.StatelessCallbackAdapter())
        val options = builder.options
        options.layoutRes = R.layout.pickerview_custom_time
        options.customListener = coil.decode.StatelessCallbackAdapter()
        // Flags follow the order year, month, day, hour, minute, second, so only the first three
        // wheels are shown.
        options.type = booleanArrayOf(true, true, true, false, false, false)
        // Empty labels leave no unit suffix after each wheel value.
        builder.setLabel("", "", "", "", "", "")
        options.textColorCenter = ResourceUtils.getResourceColor(R.color.colorPrimaryBlue, mContext)
        options.textSize = 13
        options.date = calendar
        // The upper bound is the moment onCreate runs, so no date after now can be picked.
        val calendarMax: Calendar = Calendar.getInstance()
        options.startDate = calendarMin
        options.endDate = calendarMax
        // The picker is placed inside this popup's dateLayout instead of getting its own window.
        options.decorView = binding.dateLayout
        options.textColorCancel = ResourceUtils.getResourceColor(R.color.white, mContext)
        options.textColorConfirm = ResourceUtils.getResourceColor(R.color.colorPrimaryBlue, mContext)
        options.dividerColor = ResourceUtils.getResourceColor(R.color.color_gray, mContext)
        options.itemsVisibleCount = 4
        options.lineSpacingMultiplier = 3.0F
        options.timeSelectChangeListener = OnTimeSelectChangeListener { selected: Date ->
            onDateSelected(this, selected)
        }
        val picker = builder.build()
        // Back does not cancel the embedded picker, so it stays in dateLayout until the popup
        // itself is dismissed by cancelText or confirmButton.
        picker.show(null)
        picker.setKeyBackCancelable(false)

        binding.cancelText.setOnClickListener {
            this.dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Same steps as onConfirmClick: the date and the shown text go out before the popup
            // closes.
            callBack?.onDateConfirmed(date, binding.dateText.text?.toString())
            this.dismiss()
        }
    }
}
