/*
 * Maps a popup button's action code to a click response: code 0 runs the popup's listener before
 * dismissing, and every other code only dismisses.
 */
package com.selvalor.online.widget.popup.task

import android.view.View

/**
 * 任务中心-关闭页面提示弹窗点击事件处理
 */
class TaskCenterCloseClickListener(
    val popup: TaskCenterClosePopup,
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
