/*
 * Routes clicks in the task-finished popup by action code, and every branch ends by dismissing the
 * popup.
 */
package com.selvalor.online.widget.popup.task

import android.view.View
import com.selvalor.online.ui.home.child.task.TaskCenterActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.helper.UserHelper

/**
 * 任务中心-完成反馈弹窗点击事件处理
 */
class TaskCenterFinishClickListener(
    val popup: TaskCenterFinishPopup,
    val action: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (action) {
            0 -> {
                val context = popup.mContext
                // Logged-in users get a tracking event and go to the task center. Anyone else is
                // sent to the login home screen, and no event is recorded for them.
                if (UserHelper.isLoggedIn()) {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "task_center")
                    InternalJumpHelper.launchActivity(context, TaskCenterActivity::class.java, null)
                } else {
                    InternalJumpHelper.launchActivity(context, LoginHomeActivity::class.java, null)
                }
                popup.dismiss()
            }
            // Action 1 skips the login check and opens the bonus account directly.
            1 -> {
                InternalJumpHelper.openBonusAccount(popup.mContext)
                popup.dismiss()
            }
            else -> popup.dismiss()
        }
    }
}
