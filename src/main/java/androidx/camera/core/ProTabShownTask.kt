package androidx.camera.core

import app.analytics.NamedValue
import app.events.EventBus

/**
 * The next step after the pro main screen has switched tabs, run once the tab is on screen:
 * 14 (price tab) and 15 (mine tab) show the next pro guide step there, 16 (find tab) opens its
 * community page.
 */
class ProTabShownTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            14 -> EventBus.post(NamedValue("event_pro2"))
            15 -> EventBus.post(NamedValue("event_pro4"))
            else -> EventBus.post(NamedValue("event_change_tab_community"))
        }
    }
}
