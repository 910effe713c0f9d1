/*
 * Saves a new symbol order once the user finishes dragging an item in the settings list. The start
 * and move callbacks do nothing, so the save happens once per drag, at its end, followed by a
 * reload and a refresh event.
 */
package app.garvalor.listener

import androidx.recyclerview.widget.RecyclerView
import app.data.filter.CollectionUtils
import app.events.EventBus
import app.analytics.NamedValue
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lib.turms.ui.i18n.FunctionDispatcher

class GarvaLorDragListener(private val activity: GarvaLorSettingActivity) : OnItemDragListener {
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder,
        from: Int,
        target: RecyclerView.ViewHolder,
        to: Int
    ) = Unit

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val popup = GarvaLorSettingActivity.STATE_DEFAULT
        val symbolsData = activity.adapter.data
        // The stored list is cleared and then refilled from the adapter's data in its current,
        // dragged order. Each item is converted by CollectionUtils.mapNotNullToList with
        // FunctionDispatcher(11).
        AppCacheKeys.garvaLorList.clearStored()
        AppCacheKeys.garvaLorList.putList(
            CollectionUtils.mapNotNullToList(symbolsData, FunctionDispatcher(11))
        )
        activity.loadSymbols()
        EventBus.post(NamedValue("event_float_symbol_popup_refresh"))
    }
}
