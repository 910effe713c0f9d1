/*
 * Shows the current socket account's open positions in a list beside a horizontal chart and
 * handles closing them. Each "event_socket_info" event rebuilds the list from the socket account
 * data. Order change events refresh close prices, but only for indexes in changedIndexes, only
 * while the fragment is visible and only when no close is in progress. A close starts in
 * onClosePositionClick, goes through a confirm popup or showCloseConfirm, and ends in
 * closePosition, which shows a progress popup, starts a 5-second timeout and sends the close over
 * the socket. The server's answer comes back as close events, which show the result, a failure
 * popup, a task popup or demo content.
 */
package com.selvalor.online.ui.home.child.chart

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import app.events.EventBusUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.DealChartHorizontalRightListAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.DemoContentBean
import com.selvalor.online.bean.OrderDetailsBean
import com.selvalor.online.bean.SendPositionListBean
import com.selvalor.online.bean.request.DemoContentRequestBean
import com.selvalor.online.databinding.FragmentDealChartHorizontalRightListBinding
import com.selvalor.online.mvp.contract.AllPositionContract
import com.selvalor.online.mvp.model.AllPositionModel
import com.selvalor.online.mvp.presenter.AllPositionPresenter
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.BridgeOrderHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.MyContentLinearLayoutManager
import com.selvalor.online.widget.popup.DemoDealHorizontalPopup
import com.selvalor.online.widget.popup.HorizontalDealCloseOutConfirmPopup
import com.selvalor.online.widget.popup.HorizontalDealCloseOutPopup
import com.selvalor.online.widget.popup.OpenOrderFailPopup
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import com.lib.socket.base.isMT5DataType
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import app.analytics.NamedValue
import extensions.CommonExtensions
import account.listeners.TypedCallbackHolder
import popup.PopupConfig
import app.prefs.AppUtils
import app.ui.VisibleItemTracker
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import java.util.ArrayList
import java.util.HashSet

class DealChartHorizontalRightListFragment : BaseMvpVBFragment<AllPositionPresenter, AllPositionModel, FragmentDealChartHorizontalRightListBinding>(),AllPositionContract.View {
    /**
     * Created in onViewCreated. Its selectedPosition is -1 when no row is picked, and it decides
     * both the close button colours and which row gets closed.
     */
    @JvmField
    var adapter: DealChartHorizontalRightListAdapter?  = null
    /**
     * Holds the Handler on which closePosition posts its 5000 ms timeout. Each close event,
     * failure popup and onDestroy removes timeoutTask from it.
     */
    @JvmField
    var timeoutHandler: Handler? = null
    @JvmField
    var timeoutTask: DealChartTimeoutTask? = null
    /**
     * While true, refreshPositionPrices returns at once, so row prices stop changing during a
     * close.
     */
    @JvmField
    var closing: Boolean = false                        // 是否平仓中
    /**
     * Set by closePosition. Later close events show their result in it or dismiss it.
     * showOpenOrderFail does nothing once this popup is already dismissed.
     */
    @JvmField
    var closeOutPopup: HorizontalDealCloseOutPopup? = null
    @JvmField
    var closeOutConfirmPopup: HorizontalDealCloseOutConfirmPopup? = null
    /**
     * Kept apart from timeoutHandler, so showDemoContent, onError and onDestroy can cancel the
     * demo content wait without touching the close timeout.
     */
    @JvmField
    var demoTimeoutHandler: Handler? = null  // Demo 平仓倒计时
    @JvmField
    var demoTimeoutTask: DealChartTimeoutTask? = null
    /**
     * Holds the last order from event_socket_demo_close, stored before any check and possibly
     * null. onError with request code 1011 shows it as the close result.
     */
    @JvmField
    var demoOrder: OrdersSubscribeBean? = null
    /**
     * Cleared in onPause and when the fragment is hidden. onResume sets it again only if the
     * fragment is not hidden. Order change events are ignored while it is false.
     */
    @JvmField
    var visibleToUser = true
    /**
     * Indexes into positions whose close price refreshPositionPrices updates. Entries at or past
     * the end of the list are skipped instead of throwing.
     */
    @JvmField
    val changedIndexes = HashSet<Int>()
    /**
     * Replaced by a new list on every socket info event rather than cleared. The adapter and
     * closePosition therefore read whichever snapshot is current, and it may be shorter than when
     * a row was selected.
     */
    @JvmField
    var positions = ArrayList<TradeBean>()
    /**
     * Stays true until initData finds an account. Until then, every initData call, including the
     * one after login, checks again for the empty account layout.
     */
    @JvmField
    var initialCheck = true
    /**
     * Cleared by showCloseConfirm. Set again by event_socket_close or by a demo close that opens
     * the task popup. onClosePositionClick returns at once while it is false.
     */
    @JvmField
    var allowClose = true
    /**
     * A val fixed at true, so it never blocks the order change branches by itself.
     */
    @JvmField
    val orderChangeEnabled: Boolean = true

    /**
     * Runs on load and again after EVENT_LOGIN_SUCCESS. With no account for the current socket
     * type it shows the empty layout and hides the list. In every case it then asks the socket for
     * the position list.
     */
    override fun initData() {
        if (initialCheck) {
            if (!UserHelper.hasAccount(SocketData.socketType)) {   // 进来检测显隐空账户布局
                mViewBind.mLlPositionEmpty.visibility = View.VISIBLE
                mViewBind.mRecyclerView.visibility = View.GONE

            } else {
                initialCheck = false
            }
        }

        SocketSend.positionList(SocketData.socketType)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_deal_chart_horizontal_right_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts with no row selected (-1), so updateCloseButton below paints the
        // close button in its disabled colours.
        adapter = DealChartHorizontalRightListAdapter(R.layout.item_deal_chart_horizontal_right_list).apply {
            this.socketType = SocketData.socketType
            this.selectedPosition = -1
            this.headerCount = -1
        }
        adapter?.setHasStableIds(true)
        mViewBind.mRecyclerView.adapter = adapter
        mViewBind.mRecyclerView.layoutManager= MyContentLinearLayoutManager(this._mActivity)
        // Passes positions by reference. receiveEvent later swaps in a new list and calls
        // setNewData again, so the adapter never sees a list change in place.
        adapter?.setNewData(positions)
        CommonExtensions.setupRecyclerView(mViewBind.mRecyclerView)

        adapter?.chartCallback = ChartUpdateFunction(this, 0)

        // scrollListener is a property initializer, so it is already built when this runs, even
        // though it is declared further down.
        val tracker = VisibleItemTracker()
        mViewBind.mRecyclerView.addOnScrollListener(tracker.scrollListener)
        tracker.listener = scrollListener

        initLanguageText()
        updateCloseButton()

        mViewBind.stvCloseOut.setOnClickListener(ChartClickListener(this, 0))
        
    }

    /**
     * Built while the fragment is constructed, from this fragment and the code 15. onViewCreated
     * hands it to the visible item tracker.
     */
    @JvmField
    val scrollListener = TypedCallbackHolder(this, 15)

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The view and activity check makes this do nothing when it is called before the view exists
     * or after the fragment is detached.
     */
    override fun initLanguageText() {
        if (view != null && activity != null) {
            mViewBind.stvCloseOut.text = ResourceUtils.getString(R.string.close_position)
            mViewBind.tvNoData.text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.no_data)
        }
    }

    override fun showSendPositionList(list: SendPositionListBean) {}

    /**
     * Picks a branch by event name. Most branches take their payload from event.tag with a safe
     * cast and stop or skip work when the tag has another type.
     */
    override fun receiveEvent(event: NamedValue) {
        when {
            TextUtils.equals("event_socket_info", event.name) -> {
                val accountData = SocketData.getSocketAccountData(SocketData.socketType)
                // The shared positionList is copied into a new list while its own lock is held.
                // The adapter therefore gets its own snapshot, not the shared list.
                val positionsCopy = accountData.positionList

                positions = ArrayList()
                // When logged out, positions stays empty and the views keep their previous
                // visibility, but the loading indicator still closes.
                if (UserHelper.isLoggedIn()) {
                    synchronized(positionsCopy) {
                        positions.addAll(positionsCopy)
                    }
                    adapter?.setNewData(positions)
                    mViewBind.mLlPositionEmpty.visibility = if (positions.isEmpty()) View.VISIBLE else View.GONE
                    mViewBind.mRecyclerView.visibility = if (positions.isEmpty()) View.GONE else View.VISIBLE
                }

                dismissLoading()
            }

            TextUtils.equals("event_socket_close", event.name) -> {
                // Closing is re-enabled before anything else, so even the MT5 code 0 answer that
                // is ignored below unlocks the close button.
                allowClose = true
                closing = false

                val socketBean = event.tag as? SocketBean<*> ?: return
                val serverType = SocketData.socketType
                val isMT5 = serverType.getServerType().isMT5DataType()

                if (isMT5 && socketBean.code == 0) {
                    // MT5 忽略 code == 0
                    return
                }

                // On a non-MT5 server, code 0 still cancels the close timeout but shows no failure
                // popup. Any non-zero code does both.
                timeoutTask?.let { timeoutHandler?.removeCallbacks(it) }

                if (socketBean.code != 0) {
                    showOpenOrderFail(socketBean.code, socketBean.message)
                }
            }

            TextUtils.equals("event_real_order_change", event.name) -> {
                // isDataReady is set in onHiddenChanged: true only when the fragment is not hidden
                // and the user is logged in. Only the real socket branch checks it.
                if (SymbolCache.isDataReady && SymbolCache.isRealSocket() && orderChangeEnabled && visibleToUser) {
                    refreshPositionPrices()
                }
            }

            TextUtils.equals("event_demo_order_change", event.name) -> {
                if (SymbolCache.isDemoSocket() && orderChangeEnabled && visibleToUser) {
                    refreshPositionPrices()
                }
            }

            TextUtils.equals("EVENT_LOGIN_SUCCESS", event.name) -> {
                // The loading indicator shown here is dismissed only in the event_socket_info
                // branch.
                showLoading()
                initData()
            }

            TextUtils.equals("event_socket_real_close", event.name) -> {
                val order = event.tag as? OrdersSubscribeBean
                // If checkAndRemoveOzOrder returns true, the event is used up there: the timeout
                // stays armed and no result is shown.
                val socketType = SocketType.REAL

                // 1. Check the order
                if (BridgeOrderHelper.checkAndRemoveOzOrder(socketType, order)) return

                // 2. Cleanup Timeout
                timeoutTask?.let { timeoutHandler?.removeCallbacks(it) }

                // 3. Update UI
                updateEmptyState()

                // 4. Show Result
                if (order != null) {
                    closeOutPopup?.showCloseResult(socketType, order)
                }
            }

            TextUtils.equals("event_socket_demo_close", event.name) -> {
                val order = event.tag as? OrdersSubscribeBean
                val socketType = SocketType.DEMO
                // Stored before the check below, so onError can show this order even after the
                // presenter request fails.
                demoOrder = order

                // 1. Check the order
                if (BridgeOrderHelper.checkAndRemoveOzOrder(socketType, order)) return

                // 2. Cleanup Timeout
                timeoutTask?.let { timeoutHandler?.removeCallbacks(it) }

                // 3. Update UI
                updateEmptyState()

                // 4. Handle Task Logic & Demo Content
                if (order == null) return

                // The task popup replaces the close popup only when demo task 23 is open and the
                // profit is above zero. Example: profit "12.5" parses to 12.5, so with the task
                // open this branch runs; profit "0" falls through to the plain result popup.
                val isTask = com.google.android.play.core.appupdate.ScreenHelper.isDemoTaskOpen(23, SocketData.socketType) &&
                        io.reactivex.internal.observers.ValueFormatUtils.toDouble(order.profit) > 0.0

                if (isTask) {
                    allowClose = true
                    closing = false
                    closeOutPopup?.dismiss()
                    demoTimeoutTask?.let { demoTimeoutHandler?.removeCallbacks(it) }
                    TaskCenterHelper(this@DealChartHorizontalRightListFragment._mActivity as? BaseActivity, true).showTaskCloseSuccessPopup(order)
                } else if (io.reactivex.internal.observers.ValueFormatUtils.toDouble(order.profit) > 0.0) {
                    // With positive profit and no open task, the presenter is asked for demo
                    // content. showDemoContent with content, or onError, cancels the 5000 ms task
                    // posted below; if neither comes first, the task runs.
                    val request = DemoContentRequestBean()
                    request.sid = UserHelper.getSid()
                    mPresenter?.loadDemoContent(request, order)

                    // Start Demo Timeout
                    val handler = Handler()
                    demoTimeoutHandler = handler
                    val task = DealChartTimeoutTask(this, 0)
                    demoTimeoutTask = task
                    handler.postDelayed(task, 5000)
                } else {
                    closeOutPopup?.showCloseResult(socketType, order)
                }
            }

            TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", event.name) -> {
                // Errors from an order change reuse the close failure popup. That popup only
                // appears while the close popup is showing.
                val socketBean = event.tag as? SocketBean<*>
                if(socketBean!=null)
                    showOpenOrderFail(socketBean.code,socketBean.message)
            }
        }
    }

    companion object {
        @JvmStatic
        fun closePosition(fragment: DealChartHorizontalRightListFragment, index: Int) {
            val bean = fragment.positions[index]
            val popup = HorizontalDealCloseOutPopup(fragment.mContext)
            fragment.closeOutPopup = popup
            val config = PopupConfig().apply {
                autoDismiss = true
                anchorView = null
                popupAnimation = null
                blurBackground = false
                shadowBackground = true
                customAnimator = null
                maxWidth = Int.MIN_VALUE
                autoOpenSoftInput = false
                moveUpToKeyboard = true
                darkTheme = false
                centerHorizontal = false
                destroyOnDismiss = false
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
            }
            popup.popupInfo = config
            popup.show()
            // The dismiss listener is attached after show(), through the field that was just set.
            fragment.closeOutPopup?.setOnDismissListener(CloseOutDismissListener(fragment, 0))

            val handler = Handler()
            fragment.timeoutHandler = handler
            val task = DealChartTimeoutTask(fragment, 1)
            fragment.timeoutTask = task
            handler.postDelayed(task, 5000)

            val socketType = SocketData.socketType
            // A missing order or symbol is sent as an empty string. The volume text is converted
            // to an Int by ValueFormatUtils.toInt.
            val order = bean.order ?: ""
            val symbol = bean.symbol ?: ""
            val volume = io.reactivex.internal.observers.ValueFormatUtils.toInt(bean.volume)
            val type = bean.type
            if (type != null) {
                SocketSend.close(socketType, order, symbol, volume, type)
                DataReportHelper.report(
                    "From : DealChartHorizontalRightListFragment\nWebSocketMode: ${SocketData.socketType.value}\nOrder : ${bean.order}\nSymbol :${bean.symbol}",
                    0,
                    "Close Position"
                )
            }
        }

        @JvmStatic
        fun onClosePositionClick(fragment: DealChartHorizontalRightListFragment) {
            if (!fragment.allowClose) return

            if (SymbolCache.canTradeNow()) {
                val baseActivity = LoginGate.asBaseActivity(fragment._mActivity)
                if (baseActivity != null) {
                    baseActivity.showSecurityDialog(true)
                }
                return
            }

            // selectedPosition can be -1 here. showCloseConfirm rejects any index outside
            // positions.
            val position = fragment.adapter?.selectedPosition ?: return
            // The stored close_position_popup flag decides between showing a confirm popup first
            // and closing right away.
            if (AppUtils.getMigratedValue(true, "close_position_popup") as Boolean) {
                // Stops a second confirm popup from stacking on top of one that is still showing.
                if (fragment.closeOutConfirmPopup?.isShow() == true) return

                val config = PopupConfig().apply {
                    dismissOnBackPressed = true
                    dismissOnTouchOutside = true
                    anchorView = null
                    popupAnimation = null
                    blurBackground = false
                    shadowBackground = true
                    customAnimator = null
                    maxWidth = Int.MIN_VALUE
                    autoOpenSoftInput = false
                    moveUpToKeyboard = true
                    darkTheme = false
                    centerHorizontal = false
                    destroyOnDismiss = false
                    autoDismiss = true
                }

                val popup =
                    HorizontalDealCloseOutConfirmPopup(
                        fragment._mActivity,
                        SocketData.socketType,
                        fragment.adapter?.getItem(position) as TradeBean?
                    ).apply {

                        onConfirm = ChartCallFunction(fragment, position, 0)

                        popupInfo = config
                    }
                fragment.closeOutConfirmPopup = popup
                popup.show()
            } else {
                fragment.showCloseConfirm(position)
            }
        }
    }

    /**
     * Acts only while the close popup is showing. It dismisses that popup, cancels the close
     * timeout, then shows the failure popup with the server's code and message.
     */
    fun showOpenOrderFail(error: Int?, message: String?) {
        if (CommonExtensions.isTrue(closeOutPopup?.isDismiss())) return
        closeOutPopup?.dismiss()
        if (timeoutTask != null && timeoutHandler != null) {
            timeoutHandler!!.removeCallbacks(timeoutTask!!)
        }

        val config = PopupConfig().apply {
            autoDismiss = true
            anchorView = null
            popupAnimation = null
            blurBackground = false
            shadowBackground = true
            customAnimator = null
            maxWidth = Int.MIN_VALUE
            autoOpenSoftInput = false
            moveUpToKeyboard = true
            darkTheme = false
            centerHorizontal = false
            destroyOnDismiss = false
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
        }
        OpenOrderFailPopup(mContext, message, error).apply { popupInfo = config }.show()
    }

    fun showCloseConfirm(position: Int) {
        // Guards the index, because no row may be selected (-1) or positions may have been replaced
        // by a shorter list since the row was selected.
        if (!UserHelper.isLoggedIn() || position !in positions.indices) return

        // Both flags are set before the work goes to ChartCallFunction. Further taps and price
        // refreshes stay blocked until a close event resets them.
        allowClose = false
        closing = true

        ViewUtils.execute(ChartCallFunction(this, position, 1))
    }

    /**
     * For each changed row, type 0 takes the tick's bid as its close price and type 1 takes the
     * ask. Any other type keeps its price but is still redrawn. Example: changedIndexes {0, 5}
     * with three positions updates row 0 and skips 5.
     */
    fun refreshPositionPrices() {
        if (closing || positions.isEmpty()) return

        for (index in changedIndexes) {
            if (index >= positions.size) continue

            val position = positions[index]
            val symbol = SymbolCache.getSymbol(position.symbol)
            val tick = WebSocketLib.getVarietyTick(position.symbol)

            // A row whose symbol is unknown or has no tick yet keeps its old price and is not
            // redrawn.
            if (symbol != null && tick != null) {
                when {
                    position.type == 0 -> position.closePrice = tick.bid
                    position.type == 1 -> position.closePrice = tick.ask
                }

                if (adapter != null) {
                    adapter?.refreshNotifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Uses the enabled colours when a row is selected (position > -1) and the grey disabled ones
     * otherwise. It only changes colours; the click path makes its own checks.
     */
    fun updateCloseButton() {
        val position = adapter?.selectedPosition ?: -1

        mViewBind.stvCloseOut.run {
            setSolid(
                com.fasterxml.jackson.annotation.AppRes.getContextColor(
                    if (position > -1) R.color.color_btn_close_out_enable else R.color.color_btn_close_out_disable,
                    _mActivity
                )
            )
            setTextColor(
                com.fasterxml.jackson.annotation.AppRes.getContextColor(
                    if (position > -1) R.color.white else R.color.colorGray,
                    _mActivity
                )
            )
        }
    }

    /**
     * Uses positions as it stands, which may not yet reflect the closed order. EVENT_CLOSE_SUCCESS
     * is posted on every call, even for a demo close whose order is null.
     */
    fun updateEmptyState() {
        mViewBind.mLlPositionEmpty.visibility = if (positions.isEmpty()) View.VISIBLE else View.GONE
        mViewBind.mRecyclerView.visibility = if (positions.isEmpty()) View.GONE else View.VISIBLE
        EventBusUtils.post(NamedValue("EVENT_CLOSE_SUCCESS"))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        io.reactivex.internal.observers.ValueFormatUtils.logD("onHidden")
        visibleToUser = !hidden
        // Hiding also clears the shared SymbolCache.isDataReady flag. Showing the fragment sets it
        // again only when the user is logged in.
        SymbolCache.isDataReady = !hidden && UserHelper.isLoggedIn()
    }

    override fun onResume() {
        super.onResume()
        // Leaves the flag off while the fragment is hidden, so a hidden fragment stays out of
        // price refreshes after resume.
        if (!isHidden) visibleToUser = true
    }

    override fun onPause() {
        super.onPause()
        visibleToUser = false
    }

    /**
     * Cancels both pending timers, so neither runs after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timeoutTask != null && timeoutHandler != null) {
            timeoutHandler!!.removeCallbacks(timeoutTask!!)
        }
        if (demoTimeoutTask != null && demoTimeoutHandler != null) {
            demoTimeoutHandler!!.removeCallbacks(demoTimeoutTask!!)
        }
    }

    override fun onError(reqCode: Int, message: String?) {
        super.onError(reqCode, message)

        // Request code 1011 shows the saved demo close result. Any other error goes to dismiss()
        // instead. The demo timer is cancelled in both cases.
        if (reqCode == 1011) {
            if (demoOrder != null) {
                closeOutPopup?.showCloseResult(SocketType.DEMO, demoOrder!!)
            }
        } else {
            closeOutPopup?.dismiss()
        }

        if (demoTimeoutTask != null && demoTimeoutHandler != null) {
            demoTimeoutHandler!!.removeCallbacks(demoTimeoutTask!!)
        }
    }

    override fun showOrderDetails(orderDetails: OrderDetailsBean) {}

    /**
     * Null content leaves the close popup and the demo timer as they are, so the timer can still
     * run. Otherwise the demo popup replaces the close popup, and its callback gets the content
     * and this fragment.
     */
    override fun showDemoContent(
        demoContent: DemoContentBean?,
        order: OrdersSubscribeBean
    ) {
        if(demoContent==null) return
        closeOutPopup?.dismiss()

        if (demoTimeoutTask != null && demoTimeoutHandler != null) {
            demoTimeoutHandler!!.removeCallbacks(demoTimeoutTask!!)
        }

        val config = PopupConfig().apply {
            autoDismiss = true
            anchorView = null
            popupAnimation = null
            blurBackground = false
            shadowBackground = true
            customAnimator = null
            maxWidth = Int.MIN_VALUE
            autoOpenSoftInput = false
            moveUpToKeyboard = true
            darkTheme = false
            centerHorizontal = false
            destroyOnDismiss = false
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
        }

        DemoDealHorizontalPopup(
            this@DealChartHorizontalRightListFragment._mActivity,
            demoContent,
            order,
            demoContent.isAlreadyPosted,
            DemoPopupCallback(demoContent, this@DealChartHorizontalRightListFragment)
        ).apply { popupInfo = config }.show()
    }

    override fun showEmpty2() {
    }

    /**
     * Nothing is wired when mModel is null, so presenter requests such as loadDemoContent rely on
     * this step having succeeded.
     */
    override fun initPresenter() {
        val model = mModel
        if (model != null) {
            mPresenter?.setMV(model,this)
        }
    }

    /**
     * Also ends the pull-to-refresh animation on the refresh layout.
     */
    override fun stopRefresh() {
        super.stopRefresh()
        mViewBind.mRefreshLayout.finishRefresh()
    }
}
