/*
 * Shows the task-center activation prompt: a fixed limit message, an activate-now button and a
 * later text. An image is hidden on the order screen. The width is the app width scaled by 0.4 on
 * the order screen and 0.8 elsewhere.
 */
package com.selvalor.online.widget.popup.task

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupTaskCenterRealBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lib.turms.ktUtil.click
/**
 * 任务中心激活弹窗
 *
 */
class TaskCenterRealPopup(
    var mContext: Context,
    private val isOrder : Boolean,
) :
    CenterPopupView(mContext) {
    private val mBinding by lazy {
        PopupTaskCenterRealBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_center_real
    }

    override fun getMaxWidth(): Int {
        return if (isOrder) kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.4f)
        else kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), 0.8f)
    }

    override fun onCreate() {
        mBinding.image.setVisibility(if (isOrder) View.GONE else View.VISIBLE)
        mBinding.titleText.text = AppRes.getStringById(R.string.task_center_real_content_limit)
        mBinding.confirmButton.setText(AppRes.getStringById(R.string.task_center_activation_now))
        mBinding.cancelText.setText(AppRes.getStringById(R.string.later))
        mBinding.also {
            // Both controls share one handler class, told apart by index: 0 confirm, 1 later.
            it.confirmButton.click(TaskCenterRealPopupClickHandler(this, 0))
            it.cancelText.click(TaskCenterRealPopupClickHandler(this, 1))
        }
    }

     companion object {
         const val  DEFAULT_INDEX = 0//默认选择做正确有默认 的index
     }
}
