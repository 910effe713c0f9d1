package navigation

import android.app.Activity
import java.util.LinkedList

/**
 * The modular screens' activity stack: KtxLifeCycleCallBack keeps [activities] in creation order
 * (newest last); the helpers below finish parts of it by activity class.
 */
object ActivityNavigator {

    @JvmStatic
    val activities = LinkedList<Activity>()

    @JvmStatic
    val activityStack: LinkedList<Activity>
        get() = activities

    /** Goes back to the newest [cls] in the stack: every activity above it is finished. */
    @JvmStatic
    fun navigateTo(cls: Class<out Activity>) {
        val index = activities.indexOfLast { it.javaClass == cls }
        if (index < 0) return
        activities.subList(index + 1, activities.size).toList().forEach { if (!it.isFinishing) it.finish() }
    }

    /** Finishes every activity of [cls]. */
    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        activities.filter { it.javaClass == cls }.forEach { if (!it.isFinishing) it.finish() }
    }

    @JvmStatic
    fun finish(cls: Class<out Activity>) = finishActivity(cls)

    /** Finishes the oldest [cls] in the stack and every activity opened above it. */
    @JvmStatic
    fun clearStack(cls: Class<out Activity>) {
        val index = activities.indexOfFirst { it.javaClass == cls }
        if (index < 0) return
        activities.subList(index, activities.size).toList().forEach { if (!it.isFinishing) it.finish() }
    }
}
