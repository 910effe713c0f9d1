/*
 * Shows the last seven days of closed orders for the socket mode in use (real or demo), fetched
 * over the socket rather than through the presenter. requestHistory only sends the request. The
 * reply arrives later as a history-list event, which receiveEvent routes to handleHistoryList to
 * convert, sort, flag and hand to the adapter. Many app events, such as login, socket closes and
 * mode or language switches, just trigger a fresh request, and the footer is rebuilt when mode or
 * language changes. Row taps go through the presenter, whose answer returns via showOrderFunds and
 * opens OrderDetailsActivity.
 */
package com.selvalor.online.ui.position.child

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selvalor.online.R
import com.selvalor.online.adapter.HistoryOrderAdapter
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.HistoryOrdersBean
import com.selvalor.online.bean.OrderDetailsBean
import com.selvalor.online.bean.OrderDetailsBundleBean
import com.selvalor.online.databinding.FragmentOrderHistoryBinding
import com.selvalor.online.mvp.contract.HistoryOrdersContract
import com.selvalor.online.mvp.model.HistoryOrdersModel
import com.selvalor.online.mvp.presenter.HistoryOrdersPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.BridgeOrderHelper
import com.selvalor.online.utils.helper.SortComparator
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.helper.SymbolCache
import app.events.EventHelper
import com.lib.socket.SocketEventHelper
import com.lib.socket.SocketSend
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
class HistoryOrderFragment : BaseMvpFragment<HistoryOrdersPresenter, HistoryOrdersModel>(),
    HistoryOrdersContract.View,
    OnRefreshListener {

    /**
     * Cached view binding, filled on the first getBinding call once the content view exists, so
     * read it through getBinding rather than directly.
     */
    private var binding: FragmentOrderHistoryBinding? = null

    private var adapter: HistoryOrderAdapter? = null
    /**
     * True until the fragment first becomes visible and requests history; EVENT_FINISH_APP sets it
     * back so the next visibility fetches again.
     */
    private var isShow = true
    /**
     * Inflated once and reused; later updateFooterView calls only rewrite its texts and button
     * visibility.
     */
    private var footerView: View? = null

    override fun setLayoutId(): Int {
        return R.layout.fragment_order_history
    }

    override fun initPresenter() {
        mPresenter!!.setMV(mModel, this)
    }

    @SuppressLint("SetTextI18n")
    override fun initLanguageText() {
        val tempBinding = getBinding()

        tempBinding?.tvNoData?.text = ResourceUtils.getString(R.string.no_data)
        if (tempBinding == null) return
        tempBinding.tvScreen.text = ResourceUtils.getString(R.string.screen)
        tempBinding.tvRecharge.text = "${ResourceUtils.getString(R.string.tp_sl)} $0.0"
    }

    override fun initData() {
        requestHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {

        this.getBinding()?.srlOrderHistory?.setOnRefreshListener(this)

        getBinding()?.apply {
            rvHistoryOrder.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val adapter = HistoryOrderAdapter(_mActivity)
            this@HistoryOrderFragment.adapter = adapter
            adapter.setEnableLoadMore(false)
            rvHistoryOrder.adapter = adapter

            // A tap on a row asks the presenter for that order's details (ActionClick).
            adapter.clickListener = this@HistoryOrderFragment

            // Change animations are turned off and the animator is then removed, so replacing the
            // list with setNewData redraws rows without item animations.
            if (rvHistoryOrder.itemAnimator != null) {
                (rvHistoryOrder.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                rvHistoryOrder.itemAnimator = null
            }
            // Must follow the adapter assignment above, since updateFooterView returns early while
            // the adapter field is null.
            updateFooterView()
        }
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Trading_History")
    }

    private fun requestHistory() {
        val socketType = SocketData.socketType
        val holdDays = 7
        // With no logged-in socket nothing can be sent, so the spinner is closed, a connection
        // check starts and the list is emptied so no old rows remain.
        if (!WebSocketLib.isSocketLogin(socketType)) {
            dismissLoading()
            SocketEventHelper.checkConnection()
            adapter?.setNewData(null)
            return
        }
        showLoading()
        // The window is sent in milliseconds: 7 × 86 400 × 1000 = 604 800 000. No reply is read
        // here; results come back as a history-list event handled in receiveEvent.
        SocketSend.orderHistory(SocketData.socketType, holdDays.toLong() * 86400 * 1000)
    }

    private fun updateFooterView() {
        // Does nothing before initView has created the adapter.
        val adapter = adapter ?: return
        if (footerView == null) {
            footerView = layoutInflater.inflate(R.layout.foot_history_order, null)
        }
        val tvInfo = footerView!!.findViewById<TextView>(R.id.tvInfo)
        val stvConfirm = footerView!!.findViewById<SuperTextView>(R.id.stvConfirm)
        stvConfirm.text = ResourceUtils.getString(R.string.day_order_foot_confirm)

        // Real mode shows the confirm button with the weekly text; demo mode hides the button and
        // shows the demo text.
        if (SymbolCache.isRealSocket()) {
            stvConfirm.visibility = View.VISIBLE
            tvInfo.text = ResourceUtils.getString(R.string.day_order_foot_info_weekly)
        } else {
            stvConfirm.visibility = View.GONE
            tvInfo.text = ResourceUtils.getString(R.string.day_order_foot_info_demo)
        }

        stvConfirm.setOnClickListener {
            EventHelper.send("EVENT_JUMP_HOLD_POSITION",null)
        }

        // Checking footerLayoutCount lets repeated calls from mode or language switches reuse the
        // attached footer instead of adding a second one; a failure to add is logged and ignored.
        if (footerView != null && adapter.footerLayoutCount < 1) {
            try {
                adapter.addFooterView(footerView)
            } catch (e: Exception) {
                ValueFormatUtils.logE("initFoot error = " + e.toString())
            }
        }
    }


    fun getBinding(): FragmentOrderHistoryBinding? {
        // Returns null until the content view exists, which is why callers use safe calls.
        if (binding == null && this.getContentView() != null) {
            val view = this.getContentView()
            binding = FragmentOrderHistoryBinding.bind(view!!)
        }
        return binding
    }

    override fun onErrorClick() {
        requestHistory()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestHistory()
        // Closes the pull-to-refresh indicator after one second whether or not a reply has
        // arrived; handleHistoryList also finishes it when data lands.
        getBinding()?.srlOrderHistory?.finishRefresh(1000)
    }


    /**
     * Takes the untyped event tag. Loading is dismissed for any input, but rows change only for a
     * list.
     */
    private fun handleHistoryList(list: Any? ) {
        dismissLoading()
        if (list is List<*>) {
            // Only the first element's type is checked before the unchecked cast. An empty list
            // passes and clears the adapter.
            if (list.isEmpty() || list[0] is OrderHistoryBean) {
                val data: MutableList<HistoryOrdersBean.FundListBean> = ArrayList()
                val orderHistories = list as List<OrderHistoryBean>
                for (bean in orderHistories) {
                    data.add(HistoryOrdersBean.FundListBean().newItem(bean))
                }
                val removeOzList = arrayListOf<String>()
                // 排序
                if (data.size > 1) {
                    data.sortWith(SortComparator(4))
                }

                for (bean in data) {

                    val orderId = bean.orderId.toString()
                    // Each order whose id BridgeOrderHelper still has cached for the current
                    // socket type is flagged isOz for the adapter and collected, so those ids can
                    // be removed once the list is shown.
                    bean.isOz = BridgeOrderHelper.isOrderCached(SocketData.socketType, orderId)
                    if (bean.isOz) removeOzList.add(orderId)
                }

                adapter?.setNewData(data)
                getBinding()?.srlOrderHistory?.finishRefresh()
                // 延迟移除已标记的订单
                BridgeOrderHelper.delayRemove(removeOzList, SocketData.socketType)
            }
        }
    }

    override fun startRefresh() {
        getBinding()?.srlOrderHistory?.autoRefresh()
    }

    override fun stopRefresh() {
        getBinding()?.srlOrderHistory?.finishRefresh()
    }

    override fun showHistoryOrders(res: HistoryOrdersBean?) {

    }

    override fun showOrderFunds(
        orderDetailsBean: OrderDetailsBean?,
        item: HistoryOrdersBean.FundListBean?
    ) {
        val bundle = Bundle()
        // Without an item, only the details bean and flags are passed, and the item key holds
        // null.
        item?.let {
            val orderDetailsBundleBean = OrderDetailsBundleBean(
                it.type,
                it.orderId,
                null,
                2,
                it.activityId
            )
            bundle.putParcelable("account_details_list", orderDetailsBundleBean)
        }
        bundle.putParcelable("history_order_details_position", item)
        bundle.putSerializable("default_data", orderDetailsBean)
        bundle.putSerializable("TO_ACCOUNT_DETAILS", false)
        startActivity(OrderDetailsActivity::class.java, bundle)
    }

    override fun receiveEvent(event: NamedValue) {
        // Every event in this group only refetches, because login, socket closes and display or
        // order changes can alter what the list should contain.
        if (TextUtils.equals("EVENT_CHANGE_DISPLAY_SETUP",
                event.name) ||
            TextUtils.equals(
                "EVENT_LOGIN_SUCCESS",
                event.name
            ) ||
            TextUtils.equals("event_socket_real_close", event.name) ||
            TextUtils.equals("event_socket_demo_close", event.name) ||
            TextUtils.equals("event_socket_risk_close", event.name) ||
            TextUtils.equals("event_socket_risk_close_demo", event.name) ||
            TextUtils.equals("event_socket_info", event.name) ||
            TextUtils.equals("event_send_orders_msg", event.name)
        ) {
            requestHistory()

        } else if (TextUtils.equals("EVENT_FINISH_APP",
                event.name)
        ) {
            requestHistory()
            // Re-arms isShow so the next setUserVisibleHint(true) requests again.
            isShow = true
        } else if (TextUtils.equals(
                "EVENT_SELECT_LANGUAGE_FINISH",
                event.name)
        ) {
            requestHistory()
        } else if (TextUtils.equals(
                "event_switch_socket_mode",
                event.name)
        ) {
            // Footer first, because its text and button depend on the socket mode that just
            // changed.
            updateFooterView()
            requestHistory()
        } else if (TextUtils.equals("event_save_language",
                event.name)
        ) {
            // A language save only relabels these two texts; no request is sent.
            val tempBinding = getBinding()
            if (tempBinding == null) return
            tempBinding.tvNoData.text = ResourceUtils.getString(R.string.no_data)
            tempBinding.tvScreen.text = ResourceUtils.getString(R.string.screen)
        } else if (TextUtils.equals("event_socket_history_list_real", event.name)) {
            // A reply is used only when it matches the current mode, so a late real-mode list is
            // dropped after switching to demo, and the demo branch below works the same way.
            if (SymbolCache.isRealSocket()) {
                handleHistoryList(event.tag)
            }
        } else if (TextUtils.equals("event_socket_history_list_demo", event.name)) {
            if (SymbolCache.isDemoSocket()) {
                handleHistoryList(event.tag)
            }
        } else if (TextUtils.equals("EVENT_OZ_ORDER_REMOVED",
                event.name)
        ) {
            requestHistory()
        } else if (TextUtils.equals("EVENT_SELECT_LANGUAGE",
                event.name)
        ) {
            updateFooterView()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the first visibility, or the first after isShow is reset, triggers a request; later
        // visibility changes rely on events and pull-to-refresh.
        if (isVisibleToUser && isShow) {
            isShow = false
            requestHistory()
        }
    }
}
