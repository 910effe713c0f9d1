package com.google.firebase.crashlytics.internal.common

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.NamedValue
import app.callbacks.DeferredAction
import app.data.filter.getOrNullSafe
import app.events.EventBus
import app.util.view.throttleClick
import app.zendesk2.ZendeskHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.fasterxml.jackson.annotation.AppRes
import com.github.jalvitra.klinechart.KLineChartView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult
import com.lib.libthirdparty.facebook.FacebookAuthUtil
import com.lib.libthirdparty.facebook.FacebookInfoBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.module_security.bean.KycIDTypeItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selvalor.online.R
import com.selvalor.online.adapter.SymbolRecommendDrawerAdapter
import com.selvalor.online.databinding.ActivityMainProBinding
import com.selvalor.online.pro.chart.ProDealChartFragment
import com.selvalor.online.pro.chart.popup.SymbolBottomPopup
import com.selvalor.online.ui.mine.bonus.activity.BonusEventOrderActivity
import com.selvalor.online.utils.GsonProvider
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.widget.popup.pro.Pro2Popup
import com.selvalor.online.widget.popup.pro.ProBusinessPopup
import org.json.JSONObject
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk

/**
 * The app's small callbacks on a target: [kind] picks the job and [target] is what that caller
 * hands in:
 * 5 Facebook "me" request answer (FacebookAuthUtil), 10 Firebase installation token to a
 * (String?) -> Unit, 14 the Pro guide's finish on the Pro main screen's binding, 16 the 30-minute
 * trading refresh timer of ProBusinessPopup, 17 loading older K-line bars (ProDealChartFragment),
 * 18 a click on the floating symbol list (its RecyclerView), 19 a click in the symbol drawer,
 * 23 the KYC document type choice, 27 pull to refresh of the bonus order screen, 28 Zendesk
 * initialised (a () -> Any? to run next).
 */
class TargetCallbackDispatcher(private val target: Any?, private val kind: Int) :
    SuccessCallback<Zendesk>,
    GraphRequest.GraphJSONObjectCallback,
    OnCompleteListener<InstallationTokenResult>,
    Pro2Popup.CallBack,
    CountDownHelper.OnFinishListener,
    KLineChartView.KChartRefreshListener,
    BaseQuickAdapter.OnItemClickListener,
    com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<KycIDTypeItem>,
    OnRefreshListener {

    override fun onSuccess(value: Zendesk) {
        // Marked before the next step runs, so that step already sees the SDK as initialised.
        ZendeskHelper.initialized = true
        (target as () -> Any?).invoke()
    }

    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
        val util = target as FacebookAuthUtil
        // An answer that comes after the timeout has already been reported is dropped.
        if (ResourceUtils.currentTime() - util.startTime > util.timeoutMillis) {
            return
        }
        util.requestJob?.cancel(null)
        if (jsonObject == null) {
            ToastUtils.showToast(AppRes.getStringById(com.lib.libthirdparty.R.string.facebookAuthError))
            util.onTimeout.invoke()
            return
        }
        val info = GsonProvider.gson.fromJson(jsonObject.toString(), FacebookInfoBean::class.java)
        util.onSuccess.invoke(info)
    }

    override fun onComplete(task: Task<InstallationTokenResult>) {
        // A failed task reaches the callback as a null token.
        val token = if (task.isSuccessful) task.result?.token else null
        (target as (String?) -> Any?).invoke(token)
    }

    override fun onFinish2() {
        val binding = target as ActivityMainProBinding
        binding.bottomNav.selectedItemId = R.id.menu_item_price
        // The price tab shows the next guide step once it is on screen.
        Handler(Looper.getMainLooper()).postDelayed({ EventBus.post(NamedValue("event_pro2")) }, 500L)
    }

    override fun onCountDownFinished() {
        val popup = target as ProBusinessPopup
        EventBus.post(NamedValue("EVENT_REFRESH_DATA"))
        if (popup.countDownHelper == null) {
            popup.countDownHelper = CountDownHelper(1_800_000L, 1_000L)
        }
        // A new listener and a restart on every finish: the refresh repeats every 30 minutes.
        val helper = popup.countDownHelper
        helper.finishListener = TargetCallbackDispatcher(popup, 16)
        helper.start()
    }

    override fun onLoadMoreBegin(chart: KLineChartView) {
        val fragment = target as ProDealChartFragment
        fragment.requestChartData(fragment.period, fragment.symbolName, true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (kind) {
            18 -> {
                val recyclerView = target as RecyclerView
                // One click per list within 2 s.
                throttleClick(recyclerView.id, 2000L, false) {
                    DeferredAction(adapter, position, recyclerView, 8).invoke()
                }
            }
            else -> {
                val symbol = position.getOrNullSafe(adapter?.data) as? VarietiesBean.SymbolListBean ?: return
                // List style 2 toggles the symbol in the shared selection; the others pick it.
                if ((adapter as? SymbolRecommendDrawerAdapter)?.displayMode == 2) {
                    val selectedSymbols = SymbolBottomPopup.selectedSymbols
                    if (selectedSymbols.contains(symbol.symbolName)) {
                        selectedSymbols.remove(symbol.symbolName)
                    } else {
                        selectedSymbols.add(symbol.symbolName)
                    }
                    EventBus.post(NamedValue("event_float_symbol_refresh"))
                } else {
                    throttleClick(-510963341, 1000L, false) {
                        EventBus.post(NamedValue("event_symbol_bottom", symbol))
                    }
                }
            }
        }
    }

    override fun onClick(adapter: com.chad.library.adapter4.BaseQuickAdapter<KycIDTypeItem, *>, view: View, position: Int) {
        // One document type at a time: the previous choice is cleared and redrawn first.
        val ids = adapter.items
        val selected = ids.firstOrNull { it.isSelected }
        if (selected != null) {
            selected.isSelected = false
            adapter.notifyItemChanged(ids.indexOf(selected))
        }
        ids[position].isSelected = true
        adapter.notifyItemChanged(position)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as BonusEventOrderActivity).initData()
    }
}
