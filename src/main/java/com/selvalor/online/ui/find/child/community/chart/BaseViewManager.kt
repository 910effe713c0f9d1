/*
 * Base for managers that look up views on a details activity and clean up when its lifecycle ends.
 * View lookups go through a per-id cache that is filled on the first hit. On ON_DESTROY the
 * manager stops observing, unregisters from the event bus if it is a CommunityDetailManager, and
 * drops its activity reference. After that, lookups return only views already cached, or null.
 */
package com.selvalor.online.ui.find.child.community.chart

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.selvalor.online.ui.find.child.community.CommunityDetailsActivity
import com.selvalor.online.ui.find.child.community.detail.CommunityDetailManager
import app.analytics.NamedValue
import app.events.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseViewManager(
    lifecycle: Lifecycle,
    activity: CommunityDetailsActivity?
) : LifecycleEventObserver {

    var activity: CommunityDetailsActivity? = activity


    // 已查找过的 View 缓存
    val viewCache = HashMap<Int, Any?>()

    /**
     * Returns the cached entry if it is a View; otherwise it searches the activity and caches only
     * non-null results, so a missing id is searched again on every call and an exception yields
     * null.
     */
    fun findCachedView(viewId: Int): View? =
        viewCache[viewId] as? View
            ?: try {
                activity?.findViewById<View>(viewId)?.also { viewCache[viewId] = it }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

    /** The same cached lookup under the name the detail screen calls. */
    fun findView(viewId: Int): View? = findCachedView(viewId)

    // -------------------- LifecycleEventObserver --------------------
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }

    open fun onDestroy(source: LifecycleOwner) {
        source.lifecycle.removeObserver(this)
        if (this is CommunityDetailManager) EventBusHelper.unregister(this)

        activity = null
    }


    // -------------------- EventBus --------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBus(named: NamedValue?) {

    }
}
