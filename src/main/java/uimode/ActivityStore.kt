package uimode

import android.app.Activity
import app.events.EventBus

/** The live activities, oldest first, that the ui-mode activity tracker (ActivityStackTracker) keeps. */
object ActivityStore {
    val activities: List<Activity>?
        get() = EventBus.activityStack?.toList()
}
