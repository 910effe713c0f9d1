/*
 * Shows the first-open task-center popup, which announces the reward from the first entry of the
 * passed rewards and offers trade-now and later actions. In onCreate it hides the image on the
 * order screen and sets the fixed texts. It then picks the currency symbol and unit from the
 * reward type. Last, it wires both buttons to one listener class, told apart by index 0 and 1.
 */
package com.selvalor.online.widget.popup.task

import android.content.Context
import android.view.View
import app.data.filter.getOrNullSafe
import com.selvalor.online.R
import com.selvalor.online.bean.NewTaskReward
import com.selvalor.online.databinding.PopupTaskCenterFirstOpenBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lib.turms.ktUtil.click
/**
 * 任务中心首次对话框
 *
 */
class TaskCenterFirstOpenPopup(
    var mContext: Context,
    private val rewards: List<NewTaskReward>?,
    private val isOrder : Boolean,
    internal val listener : (() -> Unit)?
) :
    CenterPopupView(mContext) {
    private val mBinding by lazy {
        PopupTaskCenterFirstOpenBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_first_open
    }

    override fun getMaxWidth(): Int {
        // Factor 0.4 of the app width on the order screen, 0.8 elsewhere.
        return if (isOrder) kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        else kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        mBinding.run {
            image.setVisibility(if (isOrder) View.GONE else View.VISIBLE)
        }
        mBinding.titleText.text = AppRes.getStringById(R.string.task_center_first_open_title)
        mBinding.confirmButton.setText(AppRes.getStringById(R.string.trade_now))
        mBinding.cancelText.setText(AppRes.getStringById(R.string.later))
        var preSymbol = "$"//货币符号
        var moneyName = ""//单位
        // A null list, missing first entry or null type falls to else: dollar sign and bonus
        // label; type 2 alone drops the sign.
        when (rewards?.let { DEFAULT_INDEX.getOrNullSafe(it) }?.type) {
            1 -> {
                moneyName = AppRes.getStringById(R.string.coupon)
                preSymbol = "$"
            }
            2 -> {
                moneyName = AppRes.getStringById(R.string.integral)
                preSymbol = ""
            }
            else -> {
                moneyName = AppRes.getStringById(R.string.bonus)
                preSymbol = "$"
            }
        }
        val preMoney = rewards?.let { DEFAULT_INDEX.getOrNullSafe(it) }?.value//金额
        mBinding.also {
            it.moneyStartText.text = AppRes.getStringById(R.string.task_center_finish_get)
            // preMoney may be null here when no first reward exists; it is passed on as it is.
            androidx.core.graphics.TextViewHelper.setTextWithSuffix(preSymbol, preMoney, it.moneyText)
            it.moneyEndText.text = moneyName
            it.confirmButton.click(TaskCenterFirstOpenClickListener(this, 0))
            it.cancelText.click(TaskCenterFirstOpenClickListener(this, 1))
        }
    }

     companion object {
         const val  DEFAULT_INDEX = 0//默认选择做正确有默认 的index
     }
}
