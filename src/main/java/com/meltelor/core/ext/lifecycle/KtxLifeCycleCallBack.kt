/*
 * Application-wide activity callbacks that log each transition and keep
 * ActivityNavigator.activities in creation order. A new activity is appended when it is created.
 * One already present but not last is moved to the end. Activities are removed on destruction, and
 * saving instance state is ignored.
 */
package com.meltelor.core.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.meltelor.core.ext.util.AppLog
import navigation.ActivityNavigator

class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {
    override fun onActivityStopped(activity: Activity) {
        AppLog.debug("onActivityStopped : ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        AppLog.debug("onActivityStarted : ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        AppLog.debug("onActivityResumed : ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        AppLog.debug("onActivityPaused : ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLog.debug("onActivityDestroyed : ${activity.localClassName}")
        // Removing here keeps the shared list from holding destroyed activities.
        ActivityNavigator.activities.remove(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Keep the newly created activity at the end of the stack
        val activities = ActivityNavigator.activities
        if (activities.contains(activity)) {
            // Because contains() returned true, the list is non-empty and last() has an element.
            // For example, with [A, B], B is left as [A, B], while a callback for A gives [B, A].
            if (activities.last() != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
        } else {
            activities.add(activity)
        }
        AppLog.debug("onActivityCreated : ${activity.localClassName}")
    }
}
