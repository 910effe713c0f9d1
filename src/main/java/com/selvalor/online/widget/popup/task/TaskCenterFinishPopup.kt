/*
 * Shows the task-completion popup, choosing title and message from the task type: 21 gives the
 * deal-success text, any other value the take-profit/stop-loss text. The reward row always uses
 * the first entry of the passed rewards. The take-profit/stop-loss message instead quotes the
 * first reward of the cached task of type 23. Everything is filled in onCreate, and three controls
 * share one listener class, told apart by index.
 */
package com.selvalor.online.widget.popup.task

import android.content.Context
import android.view.View
import app.data.filter.getOrNullSafe
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.NewTaskReward
import com.selvalor.online.databinding.PopupTaskCenterFinishBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lib.turms.ktUtil.click
/**
 * 任务中心完成的弹窗
 *
 */
class TaskCenterFinishPopup(
    var mContext: Context,
    private val type: Int?,//21交易完成
    private val rewards: List<NewTaskReward>?,
    private val isOrder : Boolean
) :
    CenterPopupView(mContext) {
    private val mBinding by lazy {
        PopupTaskCenterFinishBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_finish
    }

    /**
     * Factor 0.4 of the app width on the order screen, 0.8 elsewhere.
     */
    override fun getMaxWidth(): Int {
        return if (isOrder) kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        else kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        mBinding.run {
            image.setVisibility(if (isOrder) View.GONE else View.VISIBLE)

        }
        var preSymbol = "$"//货币符号
        var moneyEnd = ""//单位
        // A null list, a missing first entry or a null type all fall to else, giving a dollar sign
        // and the bonus label.
        when (rewards?.let { DEFAULT_INDEX.getOrNullSafe(it) }?.type) {
            1 -> {
                moneyEnd = AppRes.getStringById(R.string.coupon)
                preSymbol = "$"
            }
            2 -> {
                moneyEnd = AppRes.getStringById(R.string.integral)
                preSymbol = ""
            }
            else -> {
                moneyEnd = AppRes.getStringById(R.string.bonus)
                preSymbol = "$"
            }
        }
        val preMoney = rewards?.let { DEFAULT_INDEX.getOrNullSafe(it) }?.value//金额
        val titleText: String
        val contentText: String
        when (type) {
            21 -> {//21交易成功
                titleText = AppRes.getStringById(R.string.task_center_finish_deal_success_title)
                contentText = AppRes.getStringById(R.string.task_center_finish_deal_success_new_content)
            }
            else -> { //止盈止损效验成功
                titleText = AppRes.getStringById(R.string.task_center_finish_tp_sl_title)
                // These locals shadow the outer symbol, unit and amount, so they shape only the
                // message text and leave the reward row alone.
                var preSymbol = ""
                val moneyEnd: String//单位
                // The quoted reward belongs to the type-23 task in the cached task list; if none
                // is found, taskRewards is null and the else branch applies.
                val taskRewards = AppCacheKeys.openTaskCenterTypeList.getList()
                    .find { it.type == 23 }
                    ?.rewards
                when (taskRewards?.let { DEFAULT_INDEX.getOrNullSafe(it) }?.type) {
                    1 -> {
                        moneyEnd = AppRes.getStringById(R.string.coupon)
                        preSymbol = "$"
                    }
                    // Here preSymbol keeps its empty start value, so points show no sign.
                    2 -> {
                        moneyEnd = AppRes.getStringById(R.string.integral)
                    }
                    else -> {
                        moneyEnd = AppRes.getStringById(R.string.bonus)
                        preSymbol = "$"
                    }
                }
                val preMoney = taskRewards?.let { DEFAULT_INDEX.getOrNullSafe(it) }?.value//金额
                // The amount joins symbol, value and unit, e.g. "$", 5 and the coupon label for a
                // type 1 reward of 5.
                contentText = AppRes.getFormattedString(
                    R.string.task_center_finish_tp_sl_new_content,
                    AppRes.getStringById(R.string.task_center_finish_tp_sl_new_num),
                    android.support.v4.media.TextHelper.concat(preSymbol, preMoney, moneyEnd)
                )
            }
        }
        mBinding.also {
            it.moneyStartText.text = AppRes.getStringById(R.string.task_center_finish_get)
            androidx.core.graphics.TextViewHelper.setTextWithSuffix(preSymbol, preMoney, it.moneyText)
            it.moneyEndText.text = moneyEnd
            it.titleText.text = titleText
            it.contentText.text = contentText
            it.confirmButton.setText(AppRes.getStringById(R.string.task_center))
            it.cancelText.setText(AppRes.getStringById(R.string.look_bonus))
            // Index 0 is the task-center button, 1 the look-bonus text, 2 the close image.
            it.confirmButton.click(TaskCenterFinishClickListener(this, 0))
            it.cancelText.click(TaskCenterFinishClickListener(this, 1))
            it.closeImage.click(TaskCenterFinishClickListener(this, 2))
        }
    }

     companion object {
         const val  DEFAULT_INDEX = 0//默认选择做正确有默认 的index
     }
}
