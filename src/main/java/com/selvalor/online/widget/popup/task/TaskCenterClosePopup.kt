/*
 * Builds a centered confirmation dialog that asks whether to close something now, quoting the
 * reward at stake. onCreate takes the first entry of rewardList, derives a currency unit and a
 * reward label from its type, and embeds the joined amount in a formatted sentence with that
 * amount highlighted. The confirm button runs the listener and then dismisses; the cancel text
 * only dismisses. The compact flag both narrows the dialog and hides its image.
 */
package com.selvalor.online.widget.popup.task

import android.content.Context
import androidx.core.view.isVisible
import app.data.filter.CollectionUtils
import app.util3.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.NewTaskReward
import com.selvalor.online.databinding.PopupTaskCenterCloseBinding
import com.selvalor.online.widget.popup.PopupValueProvider
import com.selvalor.online.widget.popup.live.PopupActionInvoker
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.ViewExtensions

class TaskCenterClosePopup : CenterPopupView {
    var mContext: Context
    private val rewardList: List<NewTaskReward?>?
    private val compact: Boolean
    val listener : PopupActionInvoker?

    constructor(mContext: BaseActivity,
                rewardList: List<NewTaskReward?>?,
                compact: Boolean,
                listener: PopupActionInvoker?) : super(mContext) {
        this.mContext = mContext
        this.rewardList= rewardList
        this.compact = compact
        this.listener = listener
    }
    private val mBinding by lazy { PopupTaskCenterCloseBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_task_center_close
    /**
     * The width factor is 0.4f of the app width in compact mode and 0.8f otherwise; compact mode
     * also hides the image in onCreate.
     */
    override fun getMaxWidth(): Int{
        if(compact){
            return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        }
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        mBinding.image.isVisible = !compact
        // type: 1 现金卡券, 2 积分
        val type = rewardList?.let { CollectionUtils.getSafely(0, it) }?.type

        // Check the type and set the reward text based on that
        val unit = if (type == 1) "$" else if (type == 2) "" else "$"

        // A null list, an empty list, a null first entry, or any type other than 1 or 2 all fall
        // through to the bonus label, with the same "$" unit as type 1.
        val rewardTypeText = when (type) {
            1 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.coupon)
            2 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.integral)
            else -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.bonus)
        }
        // Format the reward text and color it
        val value = rewardList?.let { CollectionUtils.getSafely(0, it) }?.value
        // For type 2 the unit is empty, so only the value and the integral label are joined; the
        // joined text is also the key that picks out the highlighted span below.
        val content = android.support.v4.media.TextHelper.concat(unit, value, rewardTypeText)
        com.fasterxml.jackson.annotation.AppRes.setClickableSpanText(
            mBinding.titleText,
            com.fasterxml.jackson.annotation.AppRes.getFormattedString(R.string.task_center_finish_tp_sl_close_content, content),
            arrayOf(content to PopupValueProvider(20)),
            false,
            CommonUtils.getColor4(mContext, R.color.color_trade_news_warn_text)
        )
        mBinding.confirmButton.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.close_now)
        mBinding.cancelText.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.later)
        // The listener runs before dismiss, so the caller acts while the dialog is still on
        // screen.
        ViewExtensions.setClick(mBinding.confirmButton) {
            listener?.invoke()
            dismiss()
        }
        ViewExtensions.setClick(mBinding.cancelText) { dismiss() }
    }

}
