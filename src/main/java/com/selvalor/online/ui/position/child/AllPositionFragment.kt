/*
 * Shows the user's open positions, and in one mode their pending orders, in a RecyclerView, and
 * handles the row actions and the close flow for them. rebuildPositionList copies the socket
 * account's position and pending Vectors into tradeList and hands that list to the adapter, so
 * every row index used by the click handlers and price updates is an index into tradeList. A close
 * request goes out through SocketSend with a blocking popup and a 5000 ms timer. Socket results
 * then arrive through receiveEvent, which cancels that timer and routes to the success, failure or
 * pending paths. The companion's expandedItems and blockOrderChange are static and shared by every
 * instance.
 */
package com.selvalor.online.ui.position.child

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.camera.camera2.interop.PopupCallbackAdapter
import androidx.compose.ui.node.SortOrderComparator
import androidx.core.content.res.PostedUiTask
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import clipboard.ClipboardUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.AllPositionAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.DemoContentBean
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.bean.OrderDetailsBean
import com.selvalor.online.bean.SendPositionListBean
import com.selvalor.online.bean.SendPositionTradeBean
import com.selvalor.online.bean.request.DemoContentRequestBean
import com.selvalor.online.bean.request.SendPositionCloseRequestBean
import com.selvalor.online.bean.request.SendRedEnvelopeRequestBean
import com.selvalor.online.databinding.FragmentAllPositionBinding
import com.selvalor.online.mvp.contract.AllPositionContract
import com.selvalor.online.mvp.model.AllPositionModel
import com.selvalor.online.mvp.presenter.AllPositionPresenter
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.GsonProvider
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.BridgeOrderHelper
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.MyContentLinearLayoutManager
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.NoviceTutorialHelper
import com.selvalor.online.utils.helper.DisposeAction
import com.selvalor.online.widget.popup.ChangeDealPopup
import com.selvalor.online.widget.popup.ClosePendingSuccessPopup
import com.selvalor.online.widget.popup.ClosePositionPopup
import com.selvalor.online.widget.popup.ClosePositionStatePopup
import com.selvalor.online.widget.popup.CloseSuccessPopup
import com.selvalor.online.widget.popup.DemoDealPopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.NoviceTutorialTpSlPopup
import com.selvalor.online.widget.popup.OpenOrderFailPopup
import com.selvalor.online.widget.popup.OpenOrderTimeoutPopup
import com.selvalor.online.widget.popup.SendPositionNpActionPopup
import com.selvalor.online.widget.popup.live.PopupActionInvoker
import com.selvalor.online.widget.popup.task.TaskCenterClosePopup
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DateUtils
import com.google.common.base.SharedHelpers
import com.lib.socket.SocketEventHelper
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import com.lib.socket.base.isMT5DataType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.wang.avi.AVLoadingIndicatorView
import app.analytics.NamedValue
import app.events.EventBus
import com.selvalor.online.utils.ResourceUtils as LanguageUtils
import account.listeners.AllPositionFunction
import account.listeners.AllPositionTask
import account.listeners.ClosePositionCallback
import account.listeners.CharBufferWriter
import account.listeners.ScrollToItemLayoutListener
import account.listeners.TypedCallbackHolder
import me.yokeyword.fragmentation.SupportActivity
import popup.PopupConfig
import com.selvalor.online.utils.SpUtil
import app.util.view.throttleClick
import app.ui.VisibleItemTracker
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Vector

open class AllPositionFragment : BaseMvpFragment<AllPositionPresenter, AllPositionModel>(), AllPositionContract.View, BaseQuickAdapter.OnItemChildClickListener,
    OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled lazily by getViewBinding. It stays null until the fragment's content view exists, so
     * every UI method reads it through getViewBinding and returns early on null.
     */
    var binding: FragmentAllPositionBinding? = null
    /**
     * Rows shown by the adapter, replaced with a new list on each rebuildPositionList. Click
     * positions, changedRows and expandedItems are all indices into this list, and several
     * handlers dereference it with !!, so they rely on a rebuild having already run.
     */
    var tradeList: ArrayList<TradeBean>? = null
    /**
     * Created only inside initView's binding block. Methods that use adapter!! therefore assume
     * initView found a content view.
     */
    var adapter: AllPositionAdapter? = null
    /**
     * Popup for closing a market position (closeType 0). The failure, timeout, error and
     * demo-close paths check or dismiss this reference.
     */
    var closeSuccessPopup: CloseSuccessPopup? = null
    /**
     * Popup for deleting a pending order (closeType 1). showOpenOrderFailure and onCloseSuccess
     * act only while it is still showing.
     */
    var closePendingPopup: ClosePendingSuccessPopup? = null
    /**
     * Handler and task for the 5000 ms close timer posted by closeTrade. They are removed by each
     * socket close-result event and by onDestroy.
     */
    var closeTimeoutHandler: Handler? = null
    /**
     * Handler and task for the 5000 ms wait started after loadDemoContent. They are cancelled by
     * showDemoContent, onError and onDestroy.
     */
    var demoCloseHandler: Handler? = null
    var closeTimeoutTask: PostedUiTask? = null
    var demoCloseTask: AllPositionTask? = null
    /**
     * The latest demo close result from "event_socket_demo_close". onError code 1011 uses it to
     * fill the success popup.
     */
    var pendingDemoClose: OrdersSubscribeBean? = null
    /**
     * Shared throttle stamp for startClosePosition: a gap of more than 500 ms is needed with the
     * confirm dialog, and more than 1000 ms without it.
     */
    var lastClosePopupTime = 0L
    /**
     * Throttle stamps, each compared against a 1000 ms gap by its own handler.
     */
    var lastTpSlTime = 0L
    var lastRefreshTime = 0L
    var lastChangeTime = 0L
    /**
     * Compared with System.currentTimeMillis, while the other stamps use DateUtils.getCurrentTime.
     */
    var lastCloseTime = 0L
    /**
     * Stays true until initData sees the socket logged in. "EVENT_FINISH_APP" sets it back to
     * true.
     */
    var pendingInit = true
    /**
     * Row indices that updateClosePrices refreshes. Any index at or past the end of tradeList is
     * skipped.
     */
    val changedRows = HashSet<Int>()
    /**
     * While true, updateClosePrices returns at once and no close prices change.
     */
    var priceUpdatesPaused = false

    /**
     * Send-position order with status 1. rebuildPositionList puts it at index 0 only while
     * hasPendingOrder is true and the order is non-null.
     */
    var pendingOrder: TradeBean? = null
    var hasPendingOrder = false

    /**
     * The scroll tracker forwards visibility changes to layoutListener, as wired in initView.
     */
    val scrollListener = VisibleItemTracker()
    val layoutListener = TypedCallbackHolder(this, 0)
    /**
     * Lets onStart skip its reload on the first start, because initView already called
     * reloadOrConnect.
     */
    var hasStarted = false

    override fun setLayoutId(): Int {
        return R.layout.fragment_all_position
    }

    /**
     * Does nothing when no binding can be made yet. The "event_save_language" branch of
     * receiveEvent runs the same update again later.
     */
    override fun initLanguageText() {
        val viewBinding = getViewBinding() ?: return
        viewBinding.noDataText.text = LanguageUtils.getString(R.string.no_data)
    }

    override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

    /**
     * The spinner is shown only while the socket still needs a login. Otherwise it is hidden at
     * once, and rebuildPositionList hides it again after the first fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val viewBinding = getViewBinding()
        if (UserHelper.needsSocketLogin(SocketData.socketType)) {
            viewBinding?.positionLoadingIndicator?.smoothToShow()
        } else {
            hideLoading()
        }
        // Everything in this block, adapter creation included, runs only when a binding exists.
        getViewBinding()?.run {
            allPositionRecyclerView.layoutManager =
                MyContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // Stable ids let notifyItemChanged rebind the same row holder during frequent price
            // refreshes.
            adapter = AllPositionAdapter(_mActivity).apply { setHasStableIds(true) }
            allPositionRecyclerView.adapter = adapter
            // 关闭RecyclerView动画
            if (allPositionRecyclerView.itemAnimator != null) {
                (allPositionRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // With no item animator, row changes are drawn directly, without the change
                // animation.
                allPositionRecyclerView.itemAnimator = null
            }
            adapter!!.setOnItemClickListener(this@AllPositionFragment)
            adapter!!.setOnItemChildClickListener(this@AllPositionFragment)
            // The tracker's scroll listener reports to layoutListener. Both are fields, so the
            // same instances live as long as the fragment.
            allPositionRecyclerView.addOnScrollListener(scrollListener.scrollListener)
            scrollListener.listener = layoutListener
            // Called after the adapter is attached, because rebuildPositionList returns without
            // showing anything while adapter is null.
            reloadOrConnect()
        }

        getViewBinding()?.refreshLayout?.setOnRefreshListener(this)
        // 埋点
        AnalyticsEvents.track(AnalyticsEvents.getDefault(), "Trading_Position")
        // The no-argument Handler posts on the current thread's looper, and the task runs one
        // second after view setup.
        Handler().postDelayed(AllPositionTask(this, 2), 1000L)
    }

    /**
     * Worked cases: if the socket is logged in, pendingInit clears and the list is shown. If it is
     * not logged in and there is no send position, the empty state shows and the spinner hides. If
     * it is not logged in but a send position exists, nothing changes until a later event.
     */
    override fun initData() {
        if (pendingInit) {
            if (WebSocketLib.isSocketLogin(SocketData.socketType)) {
                pendingInit = false
                hideEmptyState()
            } else if (!UserHelper.hasSendPosition()) {
                showEmptyState()
                hideLoading()
            }
        }
        // The socket list is reloaded unless the user is logged in on a non-demo socket that has a
        // send position. That last case is loaded by the presenter in refreshPositions instead.
        if (!UserHelper.isLoggedIn() || SymbolCache.isDemoSocket() || !UserHelper.hasSendPosition()) reloadOrConnect()
        refreshPositions()
    }

    /**
     * Runs only for a logged-in user. A demo socket and a socket without send positions both clear
     * the pending order and rebuild from socket data; only the send-position case asks the
     * presenter, whose answer comes back through showSendPositionList.
     */
    fun refreshPositions() {
        if (UserHelper.isLoggedIn()) {
            if (SymbolCache.isDemoSocket()) {
                resetPendingOrder()
                rebuildPositionList()
            } else if (UserHelper.hasSendPosition()) {
                // Send Position 仓位
                mPresenter?.loadSendPositionOrderList()
            } else {
                resetPendingOrder()
                // The countdown is cleared before the rebuild only in the no-send-position branch.
                adapter?.clearCountDown()
                rebuildPositionList()
            }
        }
    }

    /**
     * tradeList is replaced before the adapter check, so even without an adapter the index lookups
     * see the new list.
     */
    fun rebuildPositionList() {
        val list = ArrayList<TradeBean>()
        tradeList = list
        val listPositions: Vector<TradeBean> = SocketData.getSocketAccountData().positionList
        val listPendings: Vector<TradeBean> = SocketData.getSocketAccountData().pendingList
        // Vector methods synchronize on the vector itself, so holding its monitor during addAll
        // keeps other threads from changing it mid-copy. Positions are always locked before
        // pendings, a fixed order.
        synchronized(listPositions) {
            // With proVersion 0, positions and pendings are merged and sorted. Any other value
            // shows positions only.
            if ((AppCacheKeys.proVersion.get() as Int) == 0) {
                list.addAll(listPositions)
                synchronized(listPendings) {
                    list.addAll(listPendings)
                    Collections.sort(list, SortOrderComparator(6))
                }
            } else list.addAll(listPositions)
        }
        // The pending order is inserted after the sort, so it stays at index 0 whatever the
        // comparator does.
        if (hasPendingOrder) {
            val order = pendingOrder
            if (order != null) list.add(0, order)
        }
        val positionAdapter = adapter ?: return
        positionAdapter.setNewData(list)
        // An empty list shows the empty view. A single pending order alone is enough to show the
        // list.
        if (list.size != 0) hideEmptyState() else showEmptyState()
        hideLoading()
    }

    /**
     * For each index in changedRows, the tick for that row's symbol sets closePrice from the
     * type's parity. Example: type 0 or 2 takes tick.bid, and type 1 or 3 takes tick.ask.
     */
    fun updateClosePrices() {
        if (priceUpdatesPaused) return
        if (tradeList != null && tradeList!!.size > 0) {
            for (index in changedRows) {
                if (index < tradeList!!.size) {
                    val trade = tradeList!![index]
                    val symbol = trade.symbol
                    val dataReady = SymbolCache.isDataReady
                    val tick: TickBean? = WebSocketLib.getVarietyTick(symbol)
                    // Rows whose symbol has no tick keep their old price and are not redrawn. A
                    // row with a null type is still redrawn with its old price.
                    if (tick != null) {
                        trade.type?.let {
                            if (it % 2 == 0)
                                trade.closePrice = tick.bid else if (it % 2 == 1)
                                trade.closePrice = tick.ask
                        }
                        adapter!!.refreshNotifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Hides the list and shows the empty view with the no-data text. Both methods do nothing when
     * no binding exists.
     */
    fun showEmptyState() {
        val viewBinding = getViewBinding() ?: return
        val noDataText: TextView = viewBinding.noDataText
        viewBinding.allPositionRecyclerView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.VISIBLE
        noDataText.text = LanguageUtils.getString(R.string.no_data)
        noDataText.visibility = View.VISIBLE
    }

    fun hideEmptyState() {
        val viewBinding = getViewBinding() ?: return
        viewBinding.noDataText.visibility = View.GONE
        viewBinding.allPositionRecyclerView.visibility = View.VISIBLE
        viewBinding.emptyView.visibility = View.GONE
    }

    /**
     * position is the adapter position, used directly as an index into tradeList. Only some
     * branches check it against the list size.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view!!.id) {
            R.id.iv_position_copy -> {
                // Copies the order id as text. A null order is copied as the string "null".
                ClipboardUtils.copy(tradeList!![position].order.toString())
                CommonUtils.showToast(LanguageUtils.getString(R.string.order_copy_success))
            }
            // isSendPositionOrder shows its own popup and returns true for rows whose activityId
            // is "1037", so those rows never reach the add flow.
            R.id.stv_position_add -> if (!isSendPositionOrder(position)) {
                AnalyticsEvents.track(AnalyticsEvents.getDefault(), "Trading_expand_Add")
                // The tracking event above is sent even when the row is out of range or its symbol
                // is not cached.
                if (tradeList!!.size <= position || SymbolCache.getSymbol(tradeList!![position].symbol) == null) return
                val bundle = Bundle().apply {
                    putParcelable("symbol_list", SymbolCache.getSymbol(tradeList!![position].symbol))
                    putString("source", "position")
                }
                NavigationHelper.openDealChartFromFragment(this@AllPositionFragment, bundle)
            }
            // Opens the order detail screen with request code 101, which onActivityResult matches.
            // The tracking event at the end fires even for taps dropped by the 1000 ms throttle.
            R.id.stv_position_change -> if (!isSendPositionOrder(position)) {
                val currentTime = DateUtils.getCurrentTime()
                if ((currentTime - lastChangeTime) > 1000) {
                    lastChangeTime = currentTime
                    if (tradeList!!.size > position && SymbolCache.getSymbol(tradeList!![position].symbol) != null) {
                        val bundle = Bundle().apply {
                            putParcelable("symbol_list", SymbolCache.getSymbol(tradeList!![position].symbol))
                            putSerializable("trade", tradeList!![position] as Serializable)
                        }
                        startActivityForResult(OrderDetailActivity::class.java, bundle, 101)
                    }
                }
                AnalyticsEvents.track(AnalyticsEvents.getDefault(), "Trading_expand_Revise")
            }
            // The stamp is updated before the bounds check, so a rejected tap still starts a new
            // 1000 ms window.
            R.id.stv_position_close, R.id.iv_position_close -> {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastCloseTime < 1000) return
                lastCloseTime = currentTime
                // 平仓
                if (tradeList == null || tradeList!!.size == 0 || tradeList!!.size <= position) return
                val trade = tradeList!![position]
                // Rows with activityId "1037" are passed to the presenter by order id and skip the
                // local close flow.
                if (trade != null && "1037" == trade.activityId) {
                    mPresenter?.loadOrdersBySymbol(trade.order)
                    return
                }
                val closeTrade = tradeList!![position]
                val activity = _mActivity
                if (activity != null) {
                    // Inside a BaseActivity with trading enabled, only the security dialog opens
                    // and no close starts here. In every other case the close flow starts
                    // directly.
                    if (activity is BaseActivity) {
                        if (SymbolCache.isTradeEnabled) {
                            activity.showSecurityDialog(true)
                        } else {
                            startClosePosition(closeTrade)
                        }
                    } else {
                        startClosePosition(closeTrade)
                    }
                }
                AnalyticsEvents.track(AnalyticsEvents.getDefault(), "Trading_expand_close")
            }
            // Both info buttons open a dismissable MineMsgPopup that differs only in its title and
            // message strings.
            R.id.iv_commission_name -> {
                // 手续费说明
                val config = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    anchorView = null
                    popupAnimation = null
                    hasStatusBarShadow = false
                    hasShadowBg = true
                    popupCallback = null
                    maxWidth = Int.MIN_VALUE
                    isDarkTheme = false
                    moveUpToKeyboard = true
                    keepScreenOn = false
                    isTouchThrough = false
                    destroyOnDismiss = false
                }
                val popupView: BasePopupView = MineMsgPopup(_mActivity, LanguageUtils.getString(R.string.commission),
                    LanguageUtils.getString(R.string.commission_msg), false)
                popupView.popupInfo = config
                popupView.show()
            }
            R.id.iv_swap_name -> {
                // 转存费说明
                val config = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    anchorView = null
                    popupAnimation = null
                    hasStatusBarShadow = false
                    hasShadowBg = true
                    popupCallback = null
                    maxWidth = Int.MIN_VALUE
                    isDarkTheme = false
                    moveUpToKeyboard = true
                    keepScreenOn = false
                    isTouchThrough = false
                    destroyOnDismiss = false
                }
                val popupView: BasePopupView = MineMsgPopup(_mActivity, LanguageUtils.getString(R.string.swap),
                    LanguageUtils.getString(R.string.swap_msg), false)
                popupView.popupInfo = config
                popupView.show()
            }
            // Collapses the row, then redraws only that position.
            R.id.iv_position_up -> {
                if (expandedItems.contains(position)) expandedItems.remove(position)
                this.adapter!!.notifyItemChanged(position)
            }
            R.id.ll_position_tp_sl -> {
                if (!isSendPositionOrder(position)) {
                    showChangeDealPopup(position)
                }
            }
        }
    }

    /**
     * SpUtil's "close_position_popup" defaults to true. Example: two taps 700 ms apart open the
     * confirm popup twice, but with the popup turned off only the first tap calls closeTrade.
     */
    fun startClosePosition(trade: TradeBean) {
        val isShowDialog = SpUtil.get(true, "close_position_popup") as Boolean
        if (isShowDialog) {
            val currentTime = DateUtils.getCurrentTime()
            if ((currentTime - lastClosePopupTime) > 500) {
                lastClosePopupTime = currentTime
                val config = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    autoDismiss = true
                    anchorView = null
                    popupAnimation = null
                    hasStatusBarShadow = false
                    hasShadowBg = true
                    popupCallback = null
                    maxWidth = Int.MIN_VALUE
                    isDarkTheme = false
                    moveUpToKeyboard = true
                    keepScreenOn = false
                    isTouchThrough = false
                    destroyOnDismiss = false
                }
                // ClosePositionCallback receives this fragment and the trade.
                val popupView: BasePopupView = ClosePositionPopup(
                    mContext,
                    SocketData.socketType,
                    trade,
                    0,
                    ClosePositionCallback(this, trade)
                )
                popupView.popupInfo = config
                popupView.show()
            }
        } else {
            val currentTime = DateUtils.getCurrentTime()
            if ((currentTime - lastClosePopupTime) > 1000) {
                lastClosePopupTime = currentTime
                closeTrade(trade)
            }
        }
    }

    /**
     * Trade types 2 through 7 map to closeType 1, which shows the pending popup and sends a
     * delete. Any other type maps to closeType 0, which shows the success popup and sends a close.
     * Example: type 1 gives a close, type 4 a delete.
     */
    fun closeTrade(trade: TradeBean?) {
        if (UserHelper.isLoggedIn() && trade != null && trade.type != null) {
            val closeType = when (trade.type!!) {
                2, 3, 4, 5, 6, 7 -> 1
                else -> 0
            }
            if (closeType == 0) {
                val popup = CloseSuccessPopup(mContext)
                closeSuccessPopup = popup
                val config = PopupConfig().apply {
                    // Back and outside taps cannot dismiss the popup. It stays until a socket
                    // result, error or timeout path closes it.
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                    autoDismiss = true
                    anchorView = null
                    popupAnimation = null
                    hasStatusBarShadow = false
                    hasShadowBg = true
                    popupCallback = null
                    maxWidth = Int.MIN_VALUE
                    isDarkTheme = false
                    moveUpToKeyboard = true
                    keepScreenOn = false
                    isTouchThrough = false
                    destroyOnDismiss = false
                }
                popup.popupInfo = config
                popup.show()
                // The success popup's callBack is set after show().
                closeSuccessPopup!!.callBack = androidx.media3.extractor.ts.PositionRefreshCallback()
            } else {
                val popup = ClosePendingSuccessPopup(mContext, trade)
                closePendingPopup = popup
                val config = PopupConfig().apply {
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                    autoDismiss = true
                    anchorView = null
                    popupAnimation = null
                    hasStatusBarShadow = false
                    hasShadowBg = true
                    popupCallback = null
                    maxWidth = Int.MIN_VALUE
                    isDarkTheme = false
                    moveUpToKeyboard = true
                    keepScreenOn = false
                    isTouchThrough = false
                    destroyOnDismiss = false
                }
                popup.popupInfo = config
                popup.show()
            }
            // The timer gets closeType. Every close-result branch in receiveEvent removes it with
            // removeCallbacks.
            val handler = Handler()
            closeTimeoutHandler = handler
            val task = PostedUiTask(this, closeType, 1)
            closeTimeoutTask = task
            handler.postDelayed(task, 5000L)
            // A request is sent only when order, symbol and volume are all non-null. Volume goes
            // through toInt() for the close call.
            if (trade.order != null && trade.symbol != null && trade.volume != null) {
                if (closeType == 0) SocketSend.close(SocketData.socketType, trade.order!!, trade.symbol!!, trade.volume!!.toInt(), trade.type!!)
                else SocketSend.delete(SocketData.socketType, trade.order!!, trade.type!!, trade.symbol!!)
                // Reports the close attempt with the class name, socket type, order and symbol.
                DataReportHelper.uploadSentryInfo("From : ${this.javaClass.simpleName} WebSocketMode: ${SocketData.socketType} Order : ${trade.order} Symbol :${trade.symbol}", 0, "Close Position")
            }
        }
    }

    /**
     * 平仓失败
     */
    fun showCloseFailure(bean: SocketBean<*>?) {
        // A null bean, or null fields, pass null code and message to CommonHelper.getErrorMessage.
        val code: Int? = if (bean != null && bean.code != null) bean.code else null
        val message: String? = if (bean != null && bean.message != null) bean.message else null
        // Acts only while the success popup is still on screen. Failures that arrive after it is
        // dismissed, or before any close, are ignored.
        val isTrue = closeSuccessPopup == null || closeSuccessPopup!!.isDismiss()
        if (isTrue) return
        closeSuccessPopup!!.dismiss()
        val errorMessage = CommonHelper.getErrorMessage(code, message)
        val config = PopupConfig().apply {
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
            autoDismiss = true
            anchorView = null
            popupAnimation = null
            hasStatusBarShadow = false
            hasShadowBg = true
            popupCallback = null
            maxWidth = Int.MIN_VALUE
            isDarkTheme = false
            moveUpToKeyboard = true
            keepScreenOn = false
            isTouchThrough = false
            destroyOnDismiss = false
        }
        val popupView: BasePopupView = OpenOrderFailPopup(mContext, errorMessage, code)
        popupView.popupInfo = config
        popupView.show()
    }

    /**
     * 挂单失败
     */
    fun showOpenOrderFailure(bean: SocketBean<*>?) {
        // Same flow as showCloseFailure, but for the pending-delete popup. The check runs before
        // the bean is read.
        val isTrue = closePendingPopup == null || closePendingPopup!!.isDismiss()
        if (isTrue) return
        val code: Int? = if (bean != null && bean.code != null) bean.code else null
        val message: String? = if (bean != null && bean.message != null) bean.message else null
        closePendingPopup!!.dismiss()
        val errorMessage = CommonHelper.getErrorMessage(code, message)
        val config = PopupConfig().apply {
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
            autoDismiss = true
            anchorView = null
            popupAnimation = null
            hasStatusBarShadow = false
            hasShadowBg = true
            popupCallback = null
            maxWidth = Int.MIN_VALUE
            isDarkTheme = false
            moveUpToKeyboard = true
            keepScreenOn = false
            isTouchThrough = false
            destroyOnDismiss = false
        }
        val popupView: BasePopupView = OpenOrderFailPopup(mContext, errorMessage, code)
        popupView.popupInfo = config
        popupView.show()
    }

    fun showChangeDealPopup(position: Int) {
        val currentTime = DateUtils.getCurrentTime()
        // Taps within 1000 ms of the last accepted one, or past the end of tradeList, are ignored.
        if ((currentTime - lastTpSlTime) <= 1000 || tradeList!!.size <= position) return
        lastTpSlTime = currentTime
        val trade = tradeList!![position]
        // 止损止盈
        val symbolListBean: VarietiesBean.SymbolListBean? = SymbolCache.getSymbol(trade.symbol)
        // No popup opens without a cached symbol, type, volume and open price.
        if (symbolListBean == null || trade.type == null || trade.volume == null ||
            trade.openPrice == null) return
        // The volume is divided by 100, so a volume of 150 becomes 1.5. A null stopLoss or
        // stopProfit is passed as the text "null".
        val changeDealPopup: BasePopupView = ChangeDealPopup(mContext,
            trade.volume!!.toInt() / 100.0,
            symbolListBean.contractUnit.toDouble(), trade.type!!.toInt(), symbolListBean, trade.order, SocketData.socketType,
            trade.stopLoss.toString(), trade.stopProfit.toString(), trade.openPrice!!.toDouble(),
            androidx.media3.extractor.ts.PositionRefreshCallback())
        val config = PopupConfig().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            autoDismiss = true
            anchorView = null
            popupAnimation = null
            hasStatusBarShadow = false
            popupCallback = null
            maxWidth = Int.MIN_VALUE
            isDarkTheme = false
            moveUpToKeyboard = true
            keepScreenOn = false
            isTouchThrough = false
            destroyOnDismiss = false
            hasShadowBg = true
        }
        changeDealPopup.popupInfo = config
        changeDealPopup.show()
        AnalyticsEvents.track(AnalyticsEvents.getDefault(), "Trading_TP_SL")
    }

    /**
     * The earlier close popup is dismissed and the demo wait timer cancelled first, so that timer
     * cannot fire after content has arrived.
     */
    override fun showDemoContent(content: DemoContentBean, bean: OrdersSubscribeBean?) {
        // 先关闭之前的弹框
        closeSuccessPopup?.dismiss()
        removeCallbacks(demoCloseHandler, demoCloseTask)
        val config = PopupConfig().apply {
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
            autoDismiss = true
            anchorView = null
            popupAnimation = null
            hasStatusBarShadow = false
            hasShadowBg = true
            popupCallback = null
            maxWidth = Int.MIN_VALUE
            isDarkTheme = false
            moveUpToKeyboard = true
            keepScreenOn = false
            isTouchThrough = false
            destroyOnDismiss = false
        }
        // content.isAlreadyPosted is passed to the popup. handleDemoContent checks the same flag
        // before sending the red envelope request.
        val popupView: BasePopupView = DemoDealPopup(_mActivity, content, bean, content.isAlreadyPosted, PopupCallbackAdapter(15, this, content))
        popupView.popupInfo = config
        popupView.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the detail screen opened with code 101 and RESULT_OK is handled. The first row
        // whose order equals the returned "order_id" goes through the same security or close
        // choice as the close button.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && intent != null && tradeList != null) {
            val orderId = intent.getStringExtra("order_id")
            for (order in tradeList!!) {
                // TextUtils.equals treats two nulls as equal, so a missing "order_id" matches a
                // row with a null order.
                if (TextUtils.equals(order.order, orderId)) {
                    val activity = _mActivity
                    if (activity != null) {
                        if (activity is BaseActivity) {
                            if (SymbolCache.isTradeEnabled) {
                                activity.showSecurityDialog(true)
                            } else {
                                startClosePosition(order)
                            }
                        } else {
                            startClosePosition(order)
                        }
                    }
                    AnalyticsEvents.track(AnalyticsEvents.getDefault(), "Trading_detailed_close")
                    return
                }
            }
        }
    }

    /**
     * Both pending timers are removed before super.onDestroy so neither fires against a destroyed
     * fragment.
     */
    override fun onDestroy() {
        removeCallbacks(closeTimeoutHandler, closeTimeoutTask)
        removeCallbacks(demoCloseHandler, demoCloseTask)
        super.onDestroy()
        adapter?.clearCountDown()
    }

    /**
     * Code 1011 fills the success popup with the last demo close result, when there is one. Every
     * other code dismisses it. The demo wait timer is cancelled in both cases.
     */
    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        if (code == 1011) {
            val closeBean = pendingDemoClose
            if (closeBean != null) {
                closeSuccessPopup?.setCloseoutUserInfo(closeBean)
            }
        } else {
            closeSuccessPopup?.dismiss()
        }
        removeCallbacks(demoCloseHandler, demoCloseTask)
    }

    /**
     * Acts only on a non-demo socket with an adapter. Exactly one order with status 1 becomes the
     * row at index 0; status 2 shows the close result; any other count clears the pending order.
     * The list is then rebuilt.
     */
    override fun showSendPositionList(bean: SendPositionListBean?) {
        var profitValue = 0.0
        if (bean == null || bean.orderList == null) return
        val orderList: List<SendPositionTradeBean> = bean.orderList!!
        if (SymbolCache.isDemoSocket() || adapter == null) return
        if (orderList.size == 1) {
            val tradeNP = orderList[0]
            // status is dereferenced with !!, so a null status throws here.
            if (tradeNP.status!! == 1) {
                hasPendingOrder = true
                val gson = GsonProvider.gson
                // Converts the send-position bean to a TradeBean by serialising to JSON and
                // reading it back, so only fields with matching JSON names carry over.
                val order = gson.fromJson(gson.toJson(tradeNP), TradeBean::class.java)
                pendingOrder = order
                try {
                    // A profit that does not parse leaves 0.0. Example: "12.5" gives 12.5, while
                    // "abc" gives 0.0.
                    profitValue = java.lang.Double.parseDouble(tradeNP.profit)
                } catch (e: Exception) {
                }
                order.priceProfitOrLoss = profitValue
                pendingOrder!!.stopProfit = tradeNP.stopProfit
                pendingOrder!!.stopLoss = tradeNP.stopLoss
            } else if (tradeNP.status!! == 2) {
                // Status 2 clears the flag but keeps pendingOrder, so rebuildPositionList no
                // longer inserts it.
                hasPendingOrder = false
                val orderBean = OrderDetailsBean()
                orderBean.orderId = tradeNP.order
                try {
                    profitValue = java.lang.Double.parseDouble(tradeNP.profit)
                } catch (e: Exception) {
                }
                orderBean.profit = profitValue
                orderBean.orderProfit = tradeNP.profit
                showOrderDetails(orderBean)
            }
        } else {
            hasPendingOrder = false
            pendingOrder = null
        }
        rebuildPositionList()
    }

    /**
     * Returns before any request or popup when orderId is null. Otherwise it sends the order
     * reminder, then opens the state popup.
     */
    override fun showOrderDetails(bean: OrderDetailsBean) {
        val requestBean = SendPositionCloseRequestBean()
        requestBean.orderId = bean.orderId
        if (bean.orderId == null) return
        mPresenter.sendOrderReminder(requestBean)
        val config = PopupConfig().apply {
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
            autoDismiss = true
            anchorView = null
            popupAnimation = null
            hasStatusBarShadow = false
            hasShadowBg = true
            popupCallback = null
            maxWidth = Int.MIN_VALUE
            isDarkTheme = false
            moveUpToKeyboard = true
            keepScreenOn = false
            isTouchThrough = false
            destroyOnDismiss = false
        }
        val popupView: BasePopupView = ClosePositionStatePopup(mContext, bean)
        popupView.popupInfo = config
        popupView.show()
    }

    /**
     * Works as an accordion: tapping the open row closes it, and tapping another row closes all
     * others and opens that one, so at most one row index stays in expandedItems.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val viewBinding = getViewBinding() ?: return
        val recyclerView: RecyclerView = viewBinding.allPositionRecyclerView
        if (expandedItems.contains(position)) {
            expandedItems.remove(position)
        } else {
            expandedItems.clear()
            expandedItems.add(position)
            AnalyticsEvents.track(AnalyticsEvents.getDefault(), "Trading_expand")
            try {
                // When the row view exists, a global layout listener is added so the scroll runs
                // after the expanded row has been laid out. Failures are only logged.
                val itemView = this.adapter!!.getViewByPosition(recyclerView, position, R.id.cl_all_position)
                if (itemView != null) {
                    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                        ScrollToItemLayoutListener(
                            this,
                            itemView,
                            position,
                            0
                        )
                    )
                }
            } catch (e: Exception) {
                SharedHelpers.logError("abc Exception:", e)
            }
        }
        // The whole list is redrawn because the row that was collapsed may be anywhere.
        this.adapter!!.notifyDataSetChanged()
    }

    /**
     * The refresh indicator stops straight away and does not wait for the presenter's
     * send-position answer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
        reloadOrConnect()
        getViewBinding()?.refreshLayout?.finishRefresh()
    }

    override fun startRefresh() {
        getViewBinding()?.refreshLayout?.autoRefresh()
    }

    override fun stopRefresh() {
        getViewBinding()?.refreshLayout?.finishRefresh()
    }

    fun hideLoading() {
        val viewBinding = getViewBinding() ?: return
        val loadingView: AVLoadingIndicatorView? = viewBinding.positionLoadingIndicator
        // smoothToHide runs only while the spinner is shown.
        if (loadingView != null && loadingView.isShown) loadingView.smoothToHide()
    }

    /**
     * Routes bus events by name. Close results cancel the 5000 ms timer and pick the popup to
     * update; order-change events refresh prices; login and mode events reload the list.
     */
    override fun receiveEvent(event: NamedValue) {
        val eventName = event.name
        val data = event.tag
        if (TextUtils.equals("EVENT_FINISH_APP", eventName)) {
            pendingInit = true
        } else if (TextUtils.equals("event_socket_info", event.name)) {
            // Expansion is cleared after a socket info rebuild because the row indices may have
            // shifted.
            rebuildPositionList()
            expandedItems.clear()
        } else if (TextUtils.equals("event_socket_close", event.name)) {
            val socketBean = data as SocketBean<*>?
            removeCallbacks(closeTimeoutHandler, closeTimeoutTask)
            // A null bean, null code or non-zero code shows the close failure. A zero code does
            // nothing here; success is handled by the real and demo close events.
            if (socketBean == null || socketBean.code == null || socketBean.code != 0) {
                showCloseFailure(socketBean)
            }
        } else if (TextUtils.equals("event_socket_delete", event.name)) {
            val socketBean = data as SocketBean<*>?
            if (SocketData.socketType.getServerType().isMT5DataType() && socketBean != null && socketBean.code != null && socketBean.code == 0) {
                return
            }
            removeCallbacks(closeTimeoutHandler, closeTimeoutTask)
            onCloseSuccess(socketBean)
        } else if (TextUtils.equals("event_socket_limit_cancel_success", event.name)) {
            // 取消挂单
            val socketBean = data as SocketBean<*>?
            removeCallbacks(closeTimeoutHandler, closeTimeoutTask)
            // Uses the same handling as a delete result.
            onCloseSuccess(socketBean)
        } else if (TextUtils.equals("event_real_order_change", event.name)) {
            // Real-socket price updates run only while blockOrderChange is 0. Demo updates below
            // do not check it.
            if (SymbolCache.isDataReady && SymbolCache.isRealSocket() && blockOrderChange == 0) {
                updateClosePrices()
            }
        } else if (TextUtils.equals("event_demo_order_change", event.name)) {
            if (SymbolCache.isDataReady && SymbolCache.isDemoSocket()) {
                updateClosePrices()
            }
        } else if (TextUtils.equals("event_save_language", event.name)) {
            val viewBinding = getViewBinding() ?: return
            viewBinding.noDataText.text = LanguageUtils.getString(R.string.no_data)
        } else if (TextUtils.equals("EVENT_LOGIN_SUCCESS", event.name)) {
            // The pending send-position order is cleared before initData reloads everything.
            resetPendingOrder()
            initData()
        } else if (TextUtils.equals("event_switch_socket_mode", event.name)) {
            // When the new mode is logged in, the list is shown and reloaded. Otherwise the empty
            // state shows. refreshPositions runs in both cases.
            if (WebSocketLib.isSocketLogin(SocketData.socketType)) {
                hideEmptyState()
                reloadOrConnect()
            } else {
                showEmptyState()
                hideLoading()
            }
            refreshPositions()
        } else if (TextUtils.equals("event_socket_real_close", event.name)) {
            // 实盘平仓成功
            val closeBean = data as OrdersSubscribeBean?
            if (ActivityStack.findActivityBySimpleName("DealChartHorizontalTradingViewActivity") != null ||
                !BridgeOrderHelper.checkAndRemoveOzOrder(SocketType.REAL, closeBean)
            ) {
                removeCallbacks(closeTimeoutHandler, closeTimeoutTask)
                // Continues when the landscape chart screen is on the stack, or when
                // checkAndRemoveOzOrder returns false. tradeList is dereferenced with !!, so it
                // needs a completed rebuild.
                if (tradeList!!.size == 0) showEmptyState() else hideEmptyState()
                SharedHelpers.postEvent("EVENT_CLOSE_SUCCESS")
                if (closeBean != null && closeSuccessPopup != null) {
                    closeSuccessPopup!!.setCloseoutUserInfo(closeBean)
                }
            }
        } else if (TextUtils.equals("event_socket_demo_close", event.name)) {
            // 模拟平仓成功
            pendingDemoClose = data as OrdersSubscribeBean?
            if (ActivityStack.findActivityBySimpleName("DealChartHorizontalTradingViewActivity") == null &&
                BridgeOrderHelper.checkAndRemoveOzOrder(SocketType.DEMO, pendingDemoClose)
            ) return
            removeCallbacks(closeTimeoutHandler, closeTimeoutTask)
            if (tradeList!!.size == 0) showEmptyState() else hideEmptyState()
            SharedHelpers.postEvent("EVENT_CLOSE_SUCCESS")
            if (pendingDemoClose != null) {
                // When task 23 is open and the profit is positive, the task popup replaces the
                // close popup and the counter logic is skipped.
                if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(23, SocketData.socketType) &&
                    pendingDemoClose!!.profit != null && pendingDemoClose!!.profit!! > 0.0
                ) {
                    closeSuccessPopup?.dismiss()
                    TaskCenterHelper(_mActivity as BaseActivity, false).showTaskCloseSuccessPopup(pendingDemoClose!!)
                    return
                }
                if (pendingDemoClose!!.profit != null && pendingDemoClose!!.profit!! > 0.0) {
                    val demoCount = AppCacheKeys.dealDemoCount
                    // The count of shown demo close popups is checked here. Example: at 3, it is
                    // reset to 0, demo content is requested and a 5000 ms wait is posted; at 2,
                    // the popup is filled and the count becomes 3.
                    if ((demoCount.get() as Int) >= 3) {
                        demoCount.put(0)
                        if (mPresenter == null) return
                        val requestBean = DemoContentRequestBean().apply {
                            sid = UserHelper.getSid()
                        }
                        mPresenter.loadDemoContent(requestBean, pendingDemoClose)
                        val handler = Handler()
                        demoCloseHandler = handler
                        val task = AllPositionTask(this@AllPositionFragment, 1)
                        demoCloseTask = task
                        handler.postDelayed(task, 5000L)
                        return
                    }
                }
                if (closeSuccessPopup != null) {
                    // The counter rises only when a success popup exists, so results with no close
                    // popup open are not counted. A profit of exactly 0.0 is counted too.
                    if (pendingDemoClose!!.profit != null && pendingDemoClose!!.profit!! >= 0.0) {
                        // 存储 deal demo 弹框次数
                        val demoCount = AppCacheKeys.dealDemoCount
                        demoCount.put((demoCount.get() as Int) + 1)
                    }
                    closeSuccessPopup!!.setCloseoutUserInfo(pendingDemoClose!!)
                }
            }
        } else if (TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", event.name)) {
            val socketBean = data as SocketBean<*>?
            if (closeSuccessPopup != null && closeSuccessPopup!!.isShow()) {
                removeCallbacks(closeTimeoutHandler, closeTimeoutTask)
                showCloseFailure(socketBean)
            } else if (closePendingPopup != null && closePendingPopup!!.isShow()) {
                removeCallbacks(closeTimeoutHandler, closeTimeoutTask)
                showOpenOrderFailure(socketBean)
            }
        } else if (TextUtils.equals("position_hidden", event.name)) {
            // After reloading, checks whether a demo task popup should appear.
            reloadOrConnect()
            checkDemoProfitTask()
        } else if (TextUtils.equals("EVENT_CHANGE_TAB_POSITION_BIZ_SEND", event.name)) {
            // Posts the task 2500 ms later on the current thread's looper.
            Handler().postDelayed(AllPositionTask(this, 3), 2500L)
        } else if (TextUtils.equals("event_send_position_order_change", event.name)) {
            if (SymbolCache.isDataReady && blockOrderChange == 0) updateClosePrices()
        } else if (TextUtils.equals("event_send_position_order_may_close", event.name)) {
            if (UserHelper.hasSendPosition() && blockOrderChange == 0) {
                val callback = AllPositionFunction(this, 2)
                // Runs the callback only when a send position exists and order changes are not
                // blocked. throttleClick, keyed by the given number, limits it to once per 3000
                // ms.
                throttleClick(1718952393, 3000L, true) { callback() }
            }
        }
    }

    override fun regEvent(): Boolean = true

    /**
     * Each time the fragment becomes visible, the socket list is reloaded or the connection
     * checked.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            reloadOrConnect()
        }
    }

    /**
     * Position -1 checks pendingOrder instead of a row. Any exception, such as an index out of
     * range or a null tradeList, makes it return false. When it returns true it has already shown
     * the explanatory popup, so callers only need to skip their action.
     */
    fun isSendPositionOrder(position: Int): Boolean {
        try {
            val pending = pendingOrder
            val trade: TradeBean? = if (position == -1 && pending != null && "1037" == pending.activityId) {
                TradeBean().apply { activityId = pendingOrder!!.activityId }
            } else {
                tradeList!![position]
            }
            if (trade != null && "1037" == trade.activityId) {
                val config = PopupConfig().apply {
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                    autoDismiss = true
                    anchorView = null
                    popupAnimation = null
                    hasStatusBarShadow = false
                    hasShadowBg = true
                    popupCallback = null
                    maxWidth = Int.MIN_VALUE
                    isDarkTheme = false
                    moveUpToKeyboard = true
                    keepScreenOn = false
                    isTouchThrough = false
                    destroyOnDismiss = false
                }
                val popupView: BasePopupView = SendPositionNpActionPopup(mContext)
                popupView.popupInfo = config
                popupView.show()
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Binds once from the content view and reuses the result. It returns null while the content
     * view is null.
     */
    fun getViewBinding(): FragmentAllPositionBinding? {
        if (binding == null && getContentView() != null) {
            binding = FragmentAllPositionBinding.bind(getContentView()!!)
        }
        return binding
    }

    /**
     * A logged-in socket rebuilds the list from cached account data. Otherwise only a connection
     * check is started and the list is left as it is.
     */
    fun reloadOrConnect() {
        if (WebSocketLib.isSocketLogin(SocketData.socketType)) {
            rebuildPositionList()
        } else {
            SocketEventHelper.checkConnection()
        }
    }

    /**
     * Runs only for demo sockets that hold at least one position, and task 23 is tried before 22.
     * For task 23, a profitable row must exist and the task must be in openTaskCenterTypeList with
     * status 0. AppState.isInitialized must also still be false. The flag is set to true before
     * the popup, so the popup appears at most once while the flag stays set.
     */
    fun checkDemoProfitTask() {
        if (SocketType.DEMO == SocketData.socketType && SocketData.getSocketAccountData(SocketType.DEMO).positionList.size > 0) {
            if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(23, SocketData.socketType)) {
                val list = tradeList ?: return
                // Returns unless some row in tradeList has a profit above 0.0.
                list.firstOrNull { it?.profit != null && it.profit!! > 0.0 } ?: return
                val taskHelper = TaskCenterHelper(_mActivity as BaseActivity, false)
                val callback = AllPositionFunction(this, 0)
                try {
                    if (!AppState.isInitialized && UserHelper.isLoggedIn() &&
                        SocketType.DEMO == SocketData.socketType &&
                        SocketData.getSocketAccountData(SocketType.DEMO).positionList.size > 0
                    ) {
                        // Takes the first cached open task whose type is 23. The cast assumes
                        // every entry is a NewTaskBean.
                        val task = AppCacheKeys.openTaskCenterTypeList.getList()
                            .firstOrNull { (it as NewTaskBean).type == 23 } as NewTaskBean?
                        if (task != null) {
                            val status = task.status
                            // A null status, or any status other than 0, stops here before the
                            // flag is set.
                            if (status == null || status != 0) return
                            val context = taskHelper.activity
                            if (context != null) {
                                AnalyticsEvents.reportTaskType(6)
                                AppState.isInitialized = true
                                val config = PopupConfig().apply {
                                    dismissOnBackPressed = false
                                    dismissOnTouchOutside = false
                                    autoDismiss = true
                                    anchorView = null
                                    popupAnimation = null
                                    hasStatusBarShadow = false
                                    hasShadowBg = true
                                    popupCallback = null
                                    maxWidth = Int.MIN_VALUE
                                    isDarkTheme = false
                                    moveUpToKeyboard = true
                                    keepScreenOn = false
                                    isTouchThrough = false
                                    destroyOnDismiss = false
                                }
                                val popupView: BasePopupView = TaskCenterClosePopup(
                                    context, task.rewards,
                                    taskHelper.demo,
                                    PopupActionInvoker(callback, 11)
                                )
                                popupView.popupInfo = config
                                popupView.show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while building the popup is only printed. The flag may already
                    // be set by then.
                    e.printStackTrace()
                }
            } else if (com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(22, SocketData.socketType)) {
                // Task 22 is reached only when task 23 is not open, and it needs no profitable
                // row.
                TaskCenterHelper(_mActivity as BaseActivity, false).showTaskTpSlPopup(
                    AllPositionFunction(this, 1)
                )
            }
        }
    }

    /**
     * Clears the countdown, then posts the task one second later.
     */
    override fun showEmpty2() {
        adapter?.clearCountDown()
        Handler().postDelayed(AllPositionTask(this, 0), 1000L)
    }

    override fun onStart() {
        super.onStart()
        // The first onStart only marks the fragment as started. Later starts, such as returning
        // from another screen, reload.
        if (hasStarted) {
            reloadOrConnect()
        } else hasStarted = true
    }

    /**
     * A null bean or non-zero code goes to the pending failure path. Success updates the view only
     * while the pending popup is on screen: it finishes that popup, requests a new position list
     * and posts "EVENT_CLOSE_SUCCESS".
     */
    fun onCloseSuccess(bean: SocketBean<*>?) {
        if (bean == null || bean.code == null || bean.code!! != 0) {
            showOpenOrderFailure(bean)
            return
        }
        if (closePendingPopup != null && !closePendingPopup!!.isDismiss()) {
            closePendingPopup!!.getLoadFinish()
            if (tradeList!!.size == 0) {
                showEmptyState()
            } else {
                hideEmptyState()
            }
            SocketSend.positionList(SocketData.socketType)
            EventBus.post(NamedValue("EVENT_CLOSE_SUCCESS"))
        }
    }

    /**
     * Clears the send-position order, resets SymbolCache.lotSize to 0.0 and announces the change.
     * The next rebuildPositionList no longer inserts the order.
     */
    fun resetPendingOrder() {
        hasPendingOrder = false
        pendingOrder = null
        SymbolCache.lotSize = 0.0
        SharedHelpers.postEvent("event_send_position_order_change_all")
    }

    companion object {
        /**
         * Static, so the expanded row index is shared by all instances and outlives any single
         * fragment.
         */
        @JvmField
        val expandedItems = HashSet<Int>()

        /**
         * Any non-zero value suppresses price refreshes from real-socket and send-position events,
         * but not from demo order-change events.
         */
        @JvmField
        var blockOrderChange = 0

        /**
         * A red envelope request is sent only when the content has not been posted yet. The deep
         * link then opens only for a non-empty url, and any failure while parsing or opening it is
         * logged.
         */
        @JvmStatic
        fun handleDemoContent(fragment: AllPositionFragment, it: DemoContentBean) {
            if (!it.isAlreadyPosted) {
                val bean = SendRedEnvelopeRequestBean()
                bean.sid = UserHelper.getSid()
                bean.uid = UserHelper.getUid()
                fragment.mPresenter.sendRedEnvelope(bean)
            }
            if (TextUtils.isEmpty(it.url)) return
            try {
                InternalJumpHelper.openDeepLink(fragment._mActivity, Uri.parse(it.url), "")
            } catch (e: Exception) {
                SharedHelpers.logError("Exception:", e)
            }
        }

        /**
         * Needs both a context and a binding. It posts the tab change event before the tutorial
         * popup, which uses no animation and does not auto-dismiss.
         */
        @JvmStatic
        fun showNoviceTutorial(fragment: AllPositionFragment): Unit {
            if (fragment.mContext != null) {
                val viewBinding = fragment.getViewBinding()
                if (viewBinding != null) {
                    SharedHelpers.postEvent("event_change_tab_position")
                    val activity = fragment._mActivity
                    val recyclerView = viewBinding.allPositionRecyclerView
                    val callback = androidx.camera.core.impl.TargetCallback(fragment, 12)
                    val config = PopupConfig().apply {
                        dismissOnBackPressed = false
                        dismissOnTouchOutside = false
                        autoDismiss = false
                        anchorView = null
                        popupAnimation = PopupAnimation.NoAnimation
                        hasStatusBarShadow = false
                        hasShadowBg = true
                        popupCallback = null
                        maxWidth = Int.MIN_VALUE
                        isDarkTheme = false
                        moveUpToKeyboard = true
                        keepScreenOn = false
                        isTouchThrough = false
                        destroyOnDismiss = false
                    }
                    val popupView: BasePopupView = NoviceTutorialTpSlPopup(activity, recyclerView, { DisposeAction(callback, 4).invoke() })
                    popupView.popupInfo = config
                    popupView.show()
                }
            }
        }

        /**
         * closeType has the same meaning as in closeTrade: 0 dismisses the success popup and 1
         * dismisses the pending popup. The timeout popup then opens and the timer is removed.
         */
        @JvmStatic
        fun showOpenOrderTimeout(fragment: AllPositionFragment, closeType: Int) {
            if (closeType == 0) {
                fragment.closeSuccessPopup?.dismiss()
            } else {
                fragment.closePendingPopup?.dismiss()
            }
            val config = PopupConfig().apply {
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
                autoDismiss = true
                anchorView = null
                popupAnimation = null
                hasStatusBarShadow = false
                hasShadowBg = true
                popupCallback = null
                maxWidth = Int.MIN_VALUE
                isDarkTheme = false
                moveUpToKeyboard = true
                keepScreenOn = false
                isTouchThrough = false
                destroyOnDismiss = false
            }
            val popupView: BasePopupView = OpenOrderTimeoutPopup(
                fragment.mContext,
                androidx.media3.extractor.ts.PositionRefreshCallback()
            )
            popupView.popupInfo = config
            popupView.show()
            removeCallbacks(fragment.closeTimeoutHandler, fragment.closeTimeoutTask)
        }

        /**
         * Finds the first row with a positive profit, falling back to 0. Example: profits of -1, 2
         * and 5 give index 1. Any exception, such as a null tradeList, is logged.
         */
        @JvmStatic
        fun showPositionGuide(fragment: AllPositionFragment): Unit {
            try {
                if (fragment.mContext != null) {
                    val viewBinding = fragment.getViewBinding()
                    if (viewBinding != null) {
                        EventBus.post(NamedValue("event_change_tab_position"))
                        var profitIndex = 0
                        for (i in 0 until fragment.tradeList!!.size) {
                            val trade = fragment.tradeList!![i]
                            if (trade != null && trade.profit != null && trade.profit!! > 0.0) {
                                profitIndex = i
                                break
                            }
                        }
                        NoviceTutorialHelper.showNoviceTutorial5(
                            fragment._mActivity,
                            viewBinding.allPositionRecyclerView,
                            fragment.tradeList!!.size,
                            profitIndex,
                            CharBufferWriter(fragment, profitIndex, 0)
                        )
                    }
                }
            } catch (e: Exception) {
                SharedHelpers.logError("Exception:", e)
            }
        }

        @JvmStatic
        fun getActivityRef(fragment: AllPositionFragment): SupportActivity {
            return fragment._mActivity
        }

        /**
         * Does nothing when either argument is null, so callers can pass timers that were never
         * started.
         */
        @JvmStatic
        fun removeCallbacks(param: Handler?, param1: Runnable?) {
            param ?: return
            param1 ?: return
            param.removeCallbacks(param1)
        }
    }

}
