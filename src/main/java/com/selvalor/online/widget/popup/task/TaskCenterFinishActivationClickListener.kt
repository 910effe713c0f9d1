/*
 * Handles clicks in the activation-finished popup by action code: 0 runs the popup's listener, 1
 * opens the bonus account using the popup's context, and any other code just closes the popup.
 */
package com.selvalor.online.widget.popup.task

import android.view.View
import com.selvalor.online.utils.helper.InternalJumpHelper

/**
 * 任务中心-完成激活反馈弹窗点击事件处理
 */
class TaskCenterFinishActivationClickListener(
    val popup: TaskCenterFinishActivationPopup,
    val action: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (action) {
            0 -> {
                popup.listener?.invoke()
                popup.dismiss()
            }
            1 -> {
                InternalJumpHelper.openBonusAccount(popup.mContext)
                popup.dismiss()
            }
            else -> popup.dismiss()
        }
    }
}
