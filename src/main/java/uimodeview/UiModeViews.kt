package uimodeview

import android.content.Context
import android.view.View
import uiapply.UiApplyRegistry
import uimode.UiModeManager
import java.lang.ref.WeakReference

/** The views registered for ui-mode refresh (kept by uimode.UiModeManager), by context. */
object UiModeViews {
    /** Views registered against an activity or other non-application context. */
    val contextViews: Map<Context, Set<WeakReference<View>>>
        get() = UiModeManager.activityViews

    /** Views registered against the application. */
    val globalViews: Map<Context, Set<WeakReference<View>>>
        get() = UiModeManager.applicationViews

    fun applyToViews(registry: UiApplyRegistry, views: Set<WeakReference<View>>?) =
        UiModeManager.applyToViews(registry, views)
}
