package com.lib.turms.ui.util

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 聊天模块页面栈：BaseActivity在创建时加入、销毁时移除，最后加入的为当前页面
 */
object AppManager {
    private val activityStack = mutableListOf<WeakReference<Activity>>()

    fun addActivity(activity: Activity) {
        synchronized(activityStack) {
            activityStack.removeAll { it.get() == null || it.get() === activity }
            activityStack.add(WeakReference(activity))
        }
    }

    fun removeActivity(activity: Activity) {
        synchronized(activityStack) {
            activityStack.removeAll { it.get() == null || it.get() === activity }
        }
    }

    fun currentActivity(): Activity? {
        synchronized(activityStack) {
            return activityStack.lastOrNull { it.get() != null }?.get()
        }
    }
}
