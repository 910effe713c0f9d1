/*
 * Records the task center analytics event, then opens TaskCenterActivity through
 * InternalJumpHelper each time the action is invoked.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.os.Bundle
import com.selvalor.online.ui.home.child.task.TaskCenterActivity

internal class TaskCenterAction(private val index: Int?, private val context: Context): () -> Unit {
    override fun invoke() {
        AnalyticsHelper.onTaskCenterOpened()
        // A null index adds no event_tab_index extra, rather than writing a default.
        if (index != null) {
            val bundle = Bundle()
            bundle.putInt("event_tab_index", index)
            InternalJumpHelper.launchActivityVia(context, TaskCenterActivity::class.java, bundle)
        } else {
            InternalJumpHelper.launchActivityVia(context, TaskCenterActivity::class.java)
        }
    }
}
