/*
 * Holds the details screen's article, symbol and page type, and reacts to quote ticks from the
 * event bus. onEventBus keeps only "event_socket_chart_tick" events whose TickBean names the
 * current symbol and passes them to onTick. onTick then stores in tickState whatever
 * SymbolCache.getDigitsOrDefault returns for that name, using the previous tickState as the
 * default. Unregistering from the bus happens in the base class onDestroy.
 */
package com.selvalor.online.ui.find.child.community.detail

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selvalor.online.bean.EconomicArticleListBean
import com.selvalor.online.ui.find.child.community.CommunityDetailsActivity
import com.selvalor.online.ui.find.child.community.chart.BaseViewManager
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.DateUtils
import com.lib.socket.bean.TickBean
import app.analytics.NamedValue

class CommunityDetailManager(
    lifecycle: Lifecycle,
    activity: CommunityDetailsActivity?
) : BaseViewManager(lifecycle, activity) {

    // 新闻
    var articleList: EconomicArticleListBean? = null

    // 交易对
    var symbol: String? = null

    // 页面类型：观点文章为 2
    var pageType: Int = 0

    // -------------------- 报价相关 --------------------
    var tickState: Int = 0

   fun onTick(tick: TickBean?) {

        tick?.apply {

            val now = DateUtils.getCurrentTime()
            val symbolBean = SymbolCache.getSymbol(name)
            if (symbolBean?.isDealTime(now) == true) {
                // Trading time is checked against the current time, and in either branch tickState
                // takes the SymbolCache value for this name, falling back to its current value.
                tickState = SymbolCache.getDigitsOrDefault(tickState, name)
            } else { // 未到交易时间
                tickState = SymbolCache.getDigitsOrDefault(tickState, name)
            }
        }

    }

    // ---------------------------------------------------
    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
    }

    // ---------------------------------------------------
    override fun onEventBus(named: NamedValue?) {
        super.onEventBus(named)
        val data = named?.tag
        when {
            TextUtils.equals("event_socket_chart_tick", named?.name) -> {
                val tick = data as? TickBean
                // A tag that is not a TickBean gives a null tick, which matches only while symbol
                // is null; onTick then ignores the null.
                if (symbol == tick?.name) onTick(tick)
            }
        }
    }
}
