/*
 * Shows a centered task-completion popup built on XPopup's CenterPopupView. The view binding is
 * created on first use, which is in onCreate. onCreate takes only the first reward to build a
 * highlighted message. It wires the confirm button to the optional onConfirm callback and the
 * cancel text to a plain dismissal. The compact flag narrows the popup and hides its image.
 */
package com.selvalor.online.widget.popup.task

import android.content.Context
import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.bean.NewTaskReward
import com.selvalor.online.databinding.PopupTaskCenterTpSlBinding
import com.selvalor.online.widget.popup.PopupValueProvider
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import app.util3.CommonUtils
import app.util.view.setClick
/**
 * 任务中心-止盈止损任务完成提示弹窗
 */
class TaskCenterTpSlPopup(
    mContext: Context,
    private val rewards: List<NewTaskReward>?,
    private val compact: Boolean,
    internal val onConfirm: (() -> Unit)?
) : CenterPopupView(mContext) {
    /**
     * Holds the constructor context for the color lookup in onCreate.
     */
    var mContext: Context = mContext

    private val mBinding: PopupTaskCenterTpSlBinding by lazy { PopupTaskCenterTpSlBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_task_center_tp_sl

    /**
     * Compact mode halves the width cap, 0.4 instead of 0.8 of the value from XPopupUtils.getAppWidth.
     */
    override fun getMaxWidth(): Int {
        return if (compact) {
            (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.4f).toInt()
        } else {
            (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.8f).toInt()
        }
    }

    override fun onCreate() {
        mBinding.image.visibility = if (!compact) View.VISIBLE else View.GONE
        // Only the first reward is read. A null list leaves reward null, and the when below then
        // picks the bonus label.
        val reward = rewards?.let { CollectionUtils.getOrNull(0, it) as NewTaskReward? }
        // Type 1 gives the coupon label and 2 the integral label. Any other value, including a
        // null reward, gives the bonus label.
        val type = when (reward?.type) {
            1 -> AppRes.getStringById(R.string.coupon)
            2 -> AppRes.getStringById(R.string.integral)
            else -> AppRes.getStringById(R.string.bonus)
        }
        // Points carry no currency sign; coupons and bonuses are shown in dollars
        val valueText = if (reward?.type==2) "${reward?.value}${type}" else "$${reward?.value}${type}"
        // valueText is inserted into the formatted message and is also used as a span key, so the
        // span matches the exact string just inserted. For example, a type 1 reward of 5 yields
        // "$5" followed by the coupon label in both places.
        AppRes.setClickableSpanText(
            mBinding.titleText,
            AppRes.getFormattedString(
                R.string.task_center_finish_tp_sl_limit_content,
                AppRes.getStringById(R.string.task_center_change_tp_sl),
                valueText
            ),
            arrayOf(
                AppRes.getStringById(R.string.task_center_finish_tp_sl_new_num) to PopupValueProvider(22),
                valueText to PopupValueProvider(23)
            ),
            false,
            CommonUtils.getColor4(mContext,R.color.colorPrimaryBlue)
        )
        mBinding.confirmButton.text = AppRes.getStringById(R.string.setting_now)
        mBinding.cancelText.text = AppRes.getStringById(R.string.later)
        // The callback runs before dismiss, so it fires while the popup is still showing.
        mBinding.confirmButton.setClick {
            onConfirm?.invoke()
            dismiss()
        }
        mBinding.cancelText.setClick { dismiss() }
    }
}
