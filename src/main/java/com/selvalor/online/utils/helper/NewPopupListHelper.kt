package com.selvalor.online.utils.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BasePopupView
import com.meltelor.library_base.cache.DataLongMap
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.IndexBannerPopup
import kvstore.KvStore

/**
 * The server's popup queue (the indexBanner list of the sign-in result) shown page by page: each
 * page asks for the popups of its position type (3 home, 13 price, 14 chart, 15 position, 16 find,
 * 17 mine; the banner's type). Popups are shown one after another, highest sort order first, and a
 * popup is left out once closed since the last home refresh, marked "do not remind", shown its
 * show_count times in this launch or its show_total times in all, or shown less than self_pop_time
 * seconds ago (other_pop_time: since any popup). When the last one closes the page's
 * [DismissCallBack] runs. The popup shown is dismissed with the page.
 */
class NewPopupListHelper(lifecycle: Lifecycle, @JvmField val activity: BaseActivity?) : DefaultLifecycleObserver {

    interface DismissCallBack {
        fun onDismiss()
    }

    /** The popup this helper shows now, or null. */
    @JvmField
    var activePopup: BasePopupView? = null

    val popupView: BasePopupView?
        get() = activePopup

    /** Ids of the popups closed since the last home refresh. */
    val closedIds: HashSet<Int>
        get() = dismissedIds

    val isPending: Boolean
        get() = hasPendingPopup()

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activePopup?.dismiss()
        activePopup = null
    }

    /** True while a popup of this helper is showing. */
    fun hasPendingPopup(): Boolean = activePopup?.isShow == true

    /** The popups of [positionType] that may be shown now, in the order they are shown. */
    fun filterPopups(positionType: Int, pageIndex: Int): List<IndexBannerPopup> {
        val now = System.currentTimeMillis()
        val promptIds = AppCacheKeys.isPromptList.getList()
        val times = popupTimes()
        return ArrayList(popupQueue).filter { item ->
            val banner = item.banner ?: return@filter false
            val config = item.config
            val key = popupKey(banner.configureId ?: banner.id)
            banner.type == positionType &&
                !dismissedIds.contains(banner.id ?: 0) &&
                !promptIds.contains(banner.configureId) &&
                (config?.showCount.let { it == null || it <= 0 || (popupCountMap[key] ?: 0) < it }) &&
                (config?.showTotal.let { it == null || it <= 0 || ((AppCacheKeys.popupTotalMap.map[key] as Int?) ?: 0) < it }) &&
                (config?.selfPopTime.let { it == null || it <= 0 || now - (times[key] ?: 0L) >= it * 1000L }) &&
                (config?.otherPopTime.let { it == null || it <= 0 || now - lastShowTime >= it * 1000L })
        }.sortedByDescending { it.config?.sortOrder ?: 0 }
    }

    /** Shows the popups of [positionType], one after another; [dismissCallback] runs after the last. */
    @JvmOverloads
    fun showPopups(positionType: Int, dismissCallback: DismissCallBack? = null) {
        val list = filterPopups(positionType, -1)
        if (list.isEmpty()) return
        showQueue(positionType, -1, list, dismissCallback)
    }

    fun dispatchPopups(positionType: Int) = showPopups(positionType)

    /** Shows the first of [items]; closing it shows the rest (see [PopupCloseCallback]). */
    fun showQueue(positionType: Int, pageIndex: Int, items: List<IndexBannerPopup>, dismissCallback: DismissCallBack?) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        if (hasPendingPopup()) return
        val item = items.firstOrNull() ?: return
        val banner = item.banner ?: return
        val key = popupKey(banner.configureId ?: banner.id)
        val now = System.currentTimeMillis()
        popupCountMap[key] = (popupCountMap[key] ?: 0) + 1
        val totalMap = AppCacheKeys.popupTotalMap
        totalMap.putInt(key, ((totalMap.map[key] as Int?) ?: 0) + 1)
        val times = popupTimes()
        times[key] = now
        KvStore.instance().encode(AppCacheKeys.popupTimeMapMyself.key, DataLongMap(times))
        lastShowTime = now
        // popupType 1 is an activity popup, any other a plain one.
        val popupType = if (banner.activityId != null && banner.activityId != 0) 1 else 0
        ShowActivePopupTask(
            this, activity, banner, item.config, positionType, pageIndex, banner.name ?: "",
            popupType, items.drop(1), dismissCallback
        ).invoke()
    }

    companion object {
        /** Every popup of the last sign-in result. */
        @JvmField
        val popupQueue = ArrayList<IndexBannerPopup>()

        @JvmField
        val popupList = popupQueue

        /** Ids of the popups closed since the last home refresh. */
        @JvmField
        val dismissedIds = HashSet<Int>()

        /** When the last popup was shown (ms); 0 after a home refresh. */
        @JvmField
        var lastShowTime = 0L

        var lastPopupTime: Long
            get() = lastShowTime
            set(value) {
                lastShowTime = value
            }

        /** How often each popup was shown in this launch. */
        @JvmField
        val popupCountMap = HashMap<String, Int>()

        @JvmField
        val showCounts = popupCountMap

        /** Keys of the activity popups and of the plain popups the user opened. */
        @JvmField
        val clickedActivityList = ArrayList<String>()

        @JvmField
        val clickedPopupList = ArrayList<String>()

        @JvmStatic
        fun showPopups(helper: NewPopupListHelper, positionType: Int, dismissCallback: DismissCallBack?, flags: Int) {
            helper.showPopups(positionType, dismissCallback)
        }

        @JvmStatic
        fun popupKey(id: Int?): String = (id ?: 0).toString()

        /** Per popup, when it was last shown (ms). */
        private fun popupTimes(): HashMap<String, Long> {
            val stored = KvStore.instance().decodeParcelable(AppCacheKeys.popupTimeMapMyself.key, DataLongMap::class.java)
            return HashMap(stored?.map ?: HashMap())
        }
    }
}
