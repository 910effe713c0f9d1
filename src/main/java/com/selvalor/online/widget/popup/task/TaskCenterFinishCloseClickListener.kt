/*
 * Handles clicks for the finish-close popup: action 0 runs the popup's listener first and then
 * dismisses, while action 1 and any other code only dismiss.
 */
package com.selvalor.online.widget.popup.task

import android.view.View

/**
 * 任务中心-完成关闭弹窗点击事件处理
 */
class TaskCenterFinishCloseClickListener(
    val popup: TaskCenterFinishClosePopup,
    val action: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (action) {
            0 -> {
                popup.listener?.invoke()
                popup.dismiss()
            }
            1 -> popup.dismiss()
            else -> popup.dismiss()
        }
    }
}
