/*
 * Handles clicks for the first-open popup: action 0 invokes the popup's listener and then
 * dismisses, while any other action only dismisses it.
 */
package com.selvalor.online.widget.popup.task

import android.view.View

/**
 * 任务中心-完成首开账户提示弹窗点击事件处理
 */
class TaskCenterFirstOpenClickListener(
    val popup: TaskCenterFirstOpenPopup,
    val action: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (action) {
            0 -> {
                popup.listener?.invoke()
                popup.dismiss()
            }
            else -> popup.dismiss()
        }
    }
}
