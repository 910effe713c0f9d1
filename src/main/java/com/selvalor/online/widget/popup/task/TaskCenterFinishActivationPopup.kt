/*
 * Shows a centered dialog after a demo task is finished, presenting the reward earned and a second
 * reward amount in its body text. Values come from the first entries of two lists. rewardList
 * supplies the type, which picks the unit and label, plus the headline amount; contentRewardList
 * supplies only the amount quoted in the body. The confirm and cancel buttons go through a shared
 * click listener class told apart by an index, and the close icon just dismisses. The compact flag
 * narrows the dialog and hides its image.
 */
package com.selvalor.online.widget.popup.task

import android.content.Context
import androidx.core.view.isVisible
import app.data.filter.CollectionUtils
import app.util3.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.bean.NewTaskReward
import com.selvalor.online.databinding.PopupTaskCenterFinishBinding
import com.selvalor.online.widget.popup.PopupValueProvider
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.ViewExtensions

class TaskCenterFinishActivationPopup : CenterPopupView {
    var mContext: Context
    private val rewardList: List<NewTaskReward?>?
    private val contentRewardList: List<NewTaskReward?>?
    private val compact: Boolean
    internal val listener : (() -> Unit)?

    constructor(mContext: Context,
                rewardList: List<NewTaskReward?>?,
                contentRewardList: List<NewTaskReward?>?,
                compact: Boolean,
                listener: (() -> Unit)?) : super(mContext) {
        this.mContext = mContext
        this.rewardList= rewardList
        this.contentRewardList=contentRewardList
        this.compact = compact
        this.listener = listener
    }
    private val mBinding by lazy { PopupTaskCenterFinishBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.popup_task_center_finish
    /**
     * Same sizing as the close popup: 0.4f of the app width when compact, 0.8f otherwise.
     */
    override fun getMaxWidth(): Int{
        if(compact){
            return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        }
        return kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        mBinding.image.isVisible = !compact
        mBinding.titleText.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.task_center_finish_demo_title)
        mBinding.confirmButton.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.continue_demo_trading)
        mBinding.cancelText.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.look_bonus)
        // type: 1 现金卡券, 2 积分
        val firstItem = rewardList?.let { CollectionUtils.getSafely(0, it) }
        // Repeats the lookup that produced firstItem, so type is always firstItem?.type.
        val type = rewardList?.let { CollectionUtils.getSafely(0, it) }?.type
        // Check the type and set the reward text based on that
        val unit = if (type == 1) "$" else if (type == 2) "" else "$"

        val rewardTypeText = when (type) {
            1 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.coupon)
            2 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.integral)
            else -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.bonus)
        }
        mBinding.moneyStartText.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.task_center_finish_get)
        // The headline amount comes from rewardList; a null list, an empty list or a null first
        // entry passes a null value here.
        androidx.core.graphics.TextViewHelper.setTextWithSuffix(unit, firstItem?.value, mBinding.moneyText)
        mBinding.moneyEndText.text = rewardTypeText

        // contentRewardList 内容列表
        // Format the content text and color it
        val value2 = contentRewardList?.let { CollectionUtils.getSafely(0, it) }?.value
        // The body amount uses contentRewardList's value but the unit and label from rewardList's
        // type, so a body value is always shown with rewardList's unit and label. Unlike the close
        // popup, a space separates the value from the label.
        val content = android.support.v4.media.TextHelper.concat(unit, value2, " ", rewardTypeText)
        com.fasterxml.jackson.annotation.AppRes.setClickableSpanText(
            mBinding.contentText,
            com.fasterxml.jackson.annotation.AppRes.getFormattedString(R.string.task_center_finish_demo_content_money, content),
            arrayOf(content to PopupValueProvider(21)),
            false,
            CommonUtils.getColor4(mContext, R.color.color_trade_news_warn_text)
        )

        // As in the close popup, confirm invokes the listener before dismissing. The cancel text
        // opens the bonus account before dismissing.
        ViewExtensions.setClick(mBinding.confirmButton, TaskCenterFinishActivationClickListener(this, 0))
        // The two listener instances differ only in the index, 0 for confirm and 1 for cancel, and
        // both receive this popup.
        ViewExtensions.setClick(mBinding.cancelText, TaskCenterFinishActivationClickListener(this, 1))
        ViewExtensions.setClick(mBinding.closeImage) { dismiss() }
    }

}
