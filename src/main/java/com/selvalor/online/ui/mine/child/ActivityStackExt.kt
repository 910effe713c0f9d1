package com.selvalor.online.ui.mine.child

import android.app.Activity
import navigation.ActivityNavigator

/**
 * Finishes every open activity, [activity] included, so that only the activity just started
 * (e.g. the splash screen on a restart) stays at the top of the task.
 */
fun finishAllAndStayAtTaskTop(activity: Activity) {
    ActivityNavigator.activities.toList().forEach { if (it !== activity && !it.isFinishing) it.finish() }
    if (!activity.isFinishing) activity.finish()
}
