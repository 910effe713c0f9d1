/*
 * Shows the cached symbol list one page at a time inside a collapsible floating panel and keeps
 * the visible rows' quotes current from socket events. scrollOffset and pageIndex together pick
 * the page, and refreshList slices symbolList from scrollOffset and hands that slice to the
 * adapter. Arrow clicks and EventBus handlers therefore change state first and then call
 * refreshList. Page size and background transparency are read from AppCacheKeys on every access,
 * so messages about a change to them only need to reset the page or redraw. Quote events touch
 * only the adapter's current page data and notify each changed row individually.
 */
package com.selvalor.online.ui.mine.garvaLor.view

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import batch.setAll
import app.events.EventBusHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.ViewGarvaLorBinding
import com.selvalor.online.ui.mine.garvaLor.adapter.GarvaLorAdapter
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.utils.extra.VarietyListHelper
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import app.analytics.NamedValue
import com.selvalor.libframework.extraFunction.value.observeDestroy
import app.garvalor.callbacks.GarvaLorInitializer
import app.garvalor.callbacks.GarvaLorListener
import im.turms.client.service.SymbolLookup
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.math.min
import app.data.filter.getOrNullSafe
import app.data.filter.mapNotNullList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.economic.ui.FeatureProvider
import app.util.view.disableItemAnimation
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.setVerticalAdapter
import app.util.view.show
/**
 * Floating quote panel that pages through the cached symbol list, showing garvaLorCount rows
 * per page and updating quotes from socket events.
 */
class GarvaLorView(val activity: ProMainActivity) : FrameLayout(activity) {

    private val mBinding by lazy(GarvaLorInitializer(this, 0) as () -> ViewGarvaLorBinding)

    private val floatAdapter by lazy(FeatureProvider(29) as () -> GarvaLorAdapter)

    private var symbolList: ArrayList<VarietiesBean.SymbolListBean>? = null

    /**
     * Index into symbolList of the first row on the current page; every place that changes it also
     * changes pageIndex, keeping it equal to (pageIndex - 1) * garvaLorCount.
     */
    private var scrollOffset = DEFAULT_INDEX

    /** 页码 */
    private var pageIndex = 1

    init {
        observeDestroy(activity.lifecycle, GarvaLorInitializer(this, 1))
        //注册订阅者
        EventBusHelper.register(this)

        // Applies the transparency-adjusted background once at start; the collapse and expand
        // handlers below apply it again after switching containers.
        updateBackground()

        // 收起悬浮窗
        mBinding.ivFloatNarrow.setClick {
            // Collapsing shows the small narrow-state frame and hides the full list container; the
            // expand handler does the reverse.
            mBinding.flFloatNarrowState.show()
            mBinding.llGarvaLor.setGone()
            updateBackground()
        }
        // 展开悬浮窗
        mBinding.flFloatNarrowState.setClick {
            mBinding.flFloatNarrowState.setGone()
            mBinding.llGarvaLor.show()
            updateBackground()
        }
        setAll(mBinding.tvFloatEmpty, mBinding.ivFloatSetting, consumer = GarvaLorListener(this, 3))
        // 上一页
        mBinding.ivFloatLeft.setClick {
            // Keeps pageIndex at 1 or above. scrollOffset moves in step with it, so scrollOffset
            // stays (pageIndex - 1) * garvaLorCount.
            if (pageIndex > 1) {
                scrollOffset -= garvaLorCount
                pageIndex--
                refreshList()
            }
        }
        // 下一页
        mBinding.ivFloatRight.setClick {
            // The upper bound is the page count from endCountValue: 7 symbols at 3 per page gives
            // 3 pages, so clicks while on page 3 do nothing.
            if (pageIndex < endCountValue) {
                scrollOffset += garvaLorCount
                pageIndex++
                refreshList()
            }
        }

        mBinding.tvFloatEmpty.text = AppRes.getStringById(R.string.float_symbol_empty)

        with(mBinding.rvGarvaLor) {
            setVerticalAdapter(floatAdapter)
            setHasFixedSize(true)
            disableItemAnimation()
            floatAdapter.setOnItemClickListener(TargetCallbackDispatcher(this, 18))
        }

        // Loaded after the adapter is attached, so the refreshList call below can fill it at once.
        symbolList = AppCacheKeys.garvaLorList.getList().mapNotNullList(SymbolLookup())

        refreshList()
    }

    /** 总页数：按每页数量向上取整 */
    private val endCountValue: Int
        get() {
            // Counts pages by subtracting the page size until nothing remains, which is a ceiling
            // division: 7 symbols at 3 per page gives remaining 7, 4, 1 and a count of 3.
            var remaining = ValueFormatUtils.toInt(symbolList?.size)
            var pageCount = 0
            while (remaining > 0) {
                pageCount++
                remaining -= garvaLorCount
            }
            return pageCount
        }

    /**
     * Read from the cache on every access, so a changed setting takes effect on the next
     * refreshList without a stored copy.
     */
    private val garvaLorCount get() = AppCacheKeys.garvaLorCount.get()

    fun updateBackground() {
        val drawable = ContextCompat.getDrawable(activity, R.drawable.shape_float_symbol_bg)
        // Multiplying by 2.55 maps 100 to 255 and 50 to 127 (127.5 truncated); both containers
        // then receive this same drawable object and share its alpha.
        drawable?.alpha = (AppCacheKeys.garvaLorTransparency.get() * 2.55f).toInt()
        mBinding.llGarvaLor.background = drawable
        mBinding.flFloatNarrowState.background = drawable
    }

    fun refreshList() {
        // Slices the current page: with 7 symbols, scrollOffset 6 and 3 per page, the end is
        // min(7, 9) = 7, giving one row; a null symbolList leaves list null, which counts as empty
        // below.
        val list = symbolList?.subList(
            scrollOffset, min(
                ValueFormatUtils.toInt(symbolList?.size),
                scrollOffset + garvaLorCount
            )
        )

        val isEmpty = list.isNullOrEmpty()

        // An empty page hides the list and flFloat and shows the empty-message text instead.
        mBinding.rvGarvaLor.isVisible = !isEmpty

        mBinding.flFloat.isVisible = !isEmpty

        mBinding.tvFloatEmpty.isVisible = isEmpty

        floatAdapter.setNewData(list)

        // Shows the current page over the total, for example "2/3".
        mBinding.tvFloatCenter.text = "$pageIndex/$endCountValue"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(data: NamedValue?) {
        data ?: return

        val tag = data.tag

        when (data.name) {
            "event_float_symbol_popup_language_refresh" -> {
                // A language change re-reads the empty-message text and the list but keeps
                // scrollOffset and pageIndex, so the user stays on the same page.
                mBinding.tvFloatEmpty.text = AppRes.getStringById(R.string.float_symbol_empty)
                symbolList = AppCacheKeys.garvaLorList.getList().mapNotNullList(SymbolLookup())
                refreshList()
            }
            "event_float_symbol_popup_refresh" -> {
                // A list refresh returns to the first page before reloading, since the old offset
                // may not fit the new list.
                scrollOffset = DEFAULT_INDEX
                pageIndex = 1
                symbolList = AppCacheKeys.garvaLorList.getList().mapNotNullList(SymbolLookup())
                refreshList()
            }
            "event_change_float_transparency" -> {
                updateBackground()
            }
            "event_change_float_symbol_count" -> {
                // The page size changed, and the old offset is a multiple of the old size, so both
                // are reset; the list itself is unchanged and refreshList picks up the new size
                // through garvaLorCount.
                scrollOffset = DEFAULT_INDEX
                pageIndex = 1
                refreshList()
            }
            //socket市场变化监听
            "event_socket_market" -> {
                // A plain return here leaves onEventBus entirely; inside the loop, return@forEach
                // only skips the current market entry.
                if (tag !is List<*>) return
                (tag as List<MarketInfoBean>).forEach {
                    val symbolName = it.component4()
                    val symbolCache = SymbolCache.getSymbol(symbolName)
                    // Applies an entry only when SymbolCache knows the symbol under the same name;
                    // rows are then matched by name within the adapter's current page, updated
                    // from WebSocketLib's latest tick for that symbol, and notified one by one.
                    if (symbolCache != null && symbolCache.symbolName == symbolName) {
                        val list = floatAdapter.data as? MutableList<VarietiesBean.SymbolListBean>
                        if (list.isNullOrEmpty()) return@forEach
                        val bean = WebSocketLib.getVarietyTick(symbolName) ?: return@forEach
                        for (i in list.indices) {
                            val symbolBean = i.getOrNullSafe(list)
                            if (symbolBean?.symbolName != symbolName) continue
                            VarietyListHelper.updateQuote(symbolBean, bean)
                            //刷新item
                            floatAdapter.refreshNotifyItemChanged(i)
                        }
                    }
                }
            }
            "event_socket_tick" -> {
                if (tag !is SocketBean<*>) return
                // Each tick is compared against each visible row by name, so the cost is ticks
                // times rows on the page; every matching row gets the quote and its own item
                // notification.
                val ticks = (tag.data as List<TickBean>?) ?: emptyList()
                val symbols = floatAdapter.data as? MutableList<VarietiesBean.SymbolListBean>
                if (ticks.isEmpty()) return
                if (symbols.isNullOrEmpty()) return

                for (i in ticks.indices)
                    for (j in symbols.indices) {
                        val symbolName = i.getOrNullSafe(ticks)
                        val varietiesBean = j.getOrNullSafe(symbols)
                        if (TextUtils.equals(symbolName?.name, varietiesBean?.symbolName)) {
                            VarietyListHelper.updateQuote(varietiesBean, symbolName)
                            floatAdapter.refreshNotifyItemChanged(j)
                        }
                    }
            }
        }
    }

    companion object {
        //默认的索引从0开始
        const val DEFAULT_INDEX = 0
    }
}
