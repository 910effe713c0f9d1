/*
 * Lists the user's subscribed symbols with live prices and lets the user open a symbol's chart or
 * cancel a subscription. Records come from the presenter on pull-to-refresh, on a logged-in
 * initData call, or after a cancel or a subscription event. onSubscribeRecordLoaded sorts and
 * flags the records, asks the socket for market data and posts the record count. Socket tick and
 * market events then write ask, bid and change text into the same item objects the adapter shows,
 * and refresh the matching rows. The visible flag is driven by the hidden, pause and resume
 * callbacks, and it gates only tick updates.
 */
package com.selvalor.online.ui.mine.child.message

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.events.EventBusUtils
import app.data.filter.CollectionUtils
import app.analytics.NamedValue
import popup.PopupConfig
import app.util.view.ViewExtensions

import com.selvalor.online.R
import com.selvalor.online.adapter.MessageSubscribeAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.SubscribeRecordBean
import com.selvalor.online.bean.SubscribeRecordItemBean
import com.selvalor.online.databinding.FragmentMessageSubscribeBinding
import com.selvalor.online.mvp.contract.MessageSubscribeContract
import com.selvalor.online.mvp.model.MessageSubscribeModel
import com.selvalor.online.mvp.presenter.MessageSubscribePresenter
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.DoublePopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.selvalor.online.bean.request.SubscribeCancelRequestBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.core.BasePopupView

@SocketRequest
class MessageSubscribeFragment :
    BaseMvpVBFragment<MessageSubscribePresenter, MessageSubscribeModel, FragmentMessageSubscribeBinding>(),
    MessageSubscribeContract.View {

    private val adapter: MessageSubscribeAdapter by lazy {
        MessageSubscribeAdapter()
    }
    /**
     * Holds the loaded items in the same order, and as the same objects, as the list given to the
     * adapter. So index i here is adapter row i, and edits to an item appear after
     * notifyItemChanged(i).
     */
    private val dataList: MutableList<SubscribeRecordItemBean?> by lazy { mutableListOf() }
    /**
     * True while the fragment is resumed and not hidden, and tick events are ignored while it is
     * false.
     */
    private var visible = true

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_message_subscribe
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        mViewBind.rvMessage.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter.setHasStableIds(true)
        // With item animations off, the frequent notifyItemChanged calls from price events redraw
        // rows without change animations.
        ViewExtensions.disableItemAnimation(mViewBind.rvMessage)
        mViewBind.rvMessage.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            openSymbolChart(quickAdapter, position)
        }
        // Clicks on a row's registered child views open the cancel prompt for that row.
        adapter.setOnItemChildClickListener { quickAdapter, _, position ->
            showCancelSubscribePopup(quickAdapter, position)
        }
        mViewBind.refreshLayout.setOnRefreshListener {
            mPresenter?.loadSubscribeRecord()
        }
    }

    override fun initData() {
        // Nothing is requested for a signed-out user, so the list keeps whatever it currently
        // shows.
        if (UserHelper.isLoggedIn()) {
            mPresenter?.loadSubscribeRecord()
        }
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun onSubscribeRecordLoaded(bean: SubscribeRecordBean?) {
        dismissLoading()
        val list = bean?.list
        if (!list.isNullOrEmpty()) {
            // compareBy places null titles before any text. Example: titles B, A, B sort to A, B,
            // B, and A and the first B get isTop.
            val sortedList = list.sortedWith(compareBy<SubscribeRecordItemBean?> { item -> item?.symbol_title })
            val newSet = mutableSetOf<String>()
            // the first item of each symbol title is marked as top
            sortedList.forEach { item ->
                if (!newSet.contains(item?.symbol_title)) {
                    item?.isTop = true
                    newSet.add(item?.symbol_title ?: "")
                }
            }
            if (sortedList.isNotEmpty()) {
                // Requests market data for the symbols_news_name of every item, with null names
                // dropped.
                SocketSend.market(sortedList.mapNotNull { subscribe ->
                    subscribe?.symbols_news_name
                })
            }
            // dataList is rebuilt from the sorted items so that its indices match the adapter rows
            // used by the event handlers.
            dataList.clear()
            dataList.addAll(sortedList)
            adapter.setNewData(sortedList)
            showContent()
            // The count event carries the number of records, or 0 when the list is null or empty.
            EventBusUtils.post(NamedValue("event_subscribe_count", sortedList.size))
            return
        }
        showEmpty()
        EventBusUtils.post(NamedValue("event_subscribe_count", 0))
    }

    override fun onSubscribeCancelSuccess() {
        CommonUtils.showToast(AppRes.getStringById(R.string.subscribe_delete_success))
        // The reload goes through initData, so it only happens while the user is logged in.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops tick updates and showing resumes them, separately from pause and resume.
        visible = !hidden
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment stays invisible after resume, and only onHiddenChanged turns it back
        // on.
        if (!isHidden) {
            visible = true
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        if (event != null) {
            val value = event.tag
            if (TextUtils.equals("event_socket_tick", event.name)) {
                if (visible) {
                    // Tick events apply only while visible. The tag must be a SocketBean whose
                    // data is a list of TickBean, and ticks are matched to rows by
                    // symbols_news_name equal to the tick name.
                    val socketBean = value as? SocketBean<*>
                    val size = dataList.size
                    if (socketBean != null) {
                        val list = socketBean.data as List<*>?
                        if (list != null) {
                            // the whole list is updated once for every subscribed item
                            for (n in 0 until size) {
                                for (i in dataList.indices) {
                                    val info = dataList[i] ?: continue
                                    for (j in list.indices) {
                                        val tickBean = list[j] as TickBean
                                        if (info.symbols_news_name == tickBean.name) {
                                            // Digits for the symbol default to 2, and when
                                            // formatDecimal returns null the old ask or bid text
                                            // is kept.
                                            val digit = SymbolCache.getDigitsOrDefault(2, tickBean.name)
                                            val ask = tickBean.ask
                                            if (ask != null) {
                                                info.a = AppRes.formatDecimal(digit, 4, ask.toDouble()) ?: info.a
                                            }
                                            val bid = tickBean.bid
                                            if (bid != null) {
                                                info.b = AppRes.formatDecimal(digit, 4, bid.toDouble()) ?: info.b
                                            }
                                            // Example: valueChangeString 1.25 and
                                            // percentChangeString 0.80 give 1.25 and 0.80 joined
                                            // by two spaces, followed by a space and %.
                                            info.percentage =
                                                tickBean.valueChangeString + "  " + tickBean.percentChangeString +  " %"
                                            adapter.notifyItemChanged(i)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (TextUtils.equals("event_socket_market", event.name)) {
                // Market events are handled even while the fragment is not visible, and each list
                // entry must be a MarketInfoBean.
                val list = value as? List<*>
                if (list != null) {
                    for (element in list) {
                        val market = element as MarketInfoBean
                        val listsBean = SymbolCache.getSymbol(market.symbol)
                        // Only symbols that SymbolCache knows under the same symbolName are
                        // applied, and a symbol with no cached tick is skipped.
                        if (listsBean != null && TextUtils.equals(listsBean.symbolName, market.symbol)) {
                            val symbol = market.symbol
                            val tick = WebSocketLib.getVarietyTick(symbol) ?: continue
                            // Every row with that symbols_news_name gets the latest cached tick,
                            // formatted the same way as live ticks.
                            for (i in dataList.indices) {
                                val info = dataList[i]
                                if (info != null && info.symbols_news_name == symbol) {
                                    val digit = SymbolCache.getDigitsOrDefault(2, symbol)
                                    val ask = tick.ask
                                    if (ask != null) {
                                        info.a = AppRes.formatDecimal(digit, 4, ask.toDouble()) ?: info.a
                                    }
                                    val bid = tick.bid
                                    if (bid != null) {
                                        info.b = AppRes.formatDecimal(digit, 4, bid.toDouble()) ?: info.b
                                    }
                                    info.percentage =
                                        tick.valueChangeString + "  " + tick.percentChangeString +  " %"
                                    adapter.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }
            } else if (TextUtils.equals("event_market_subscribe", event.name)) {
                // An event_market_subscribe event reloads the records, again only while logged in.
                initData()
            }
        }
    }

    fun openSymbolChart(quickAdapter: BaseQuickAdapter<*, *>, position: Int) {
        // The hosting activity must be a BaseActivity, or this cast throws.
        val mActivity = _mActivity as BaseActivity
        val bundle = Bundle()
        // A position outside the adapter data gives a null item, and getSymbol then receives null.
        val item = CollectionUtils.getOrNull(position, quickAdapter.data) as? SubscribeRecordItemBean
        bundle.putParcelable("symbol_list", SymbolCache.getSymbol(item?.symbols_news_name))
        bundle.putString("source", "EconomicArticle")
        NavigationHelper.openDealChart(mActivity, bundle)
    }

    fun showCancelSubscribePopup(quickAdapter: BaseQuickAdapter<*, *>, position: Int) {
        val config = PopupConfig()
        // Back presses and touches outside do not dismiss this dialog.
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.isRequestFocus = true
        config.popupCallback = null
        config.offsetX = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.moveUpToKeyboard = true
        config.isViewMode = false
        config.positionByWindowCenter = false
        config.destroyOnDismiss = false
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        val popupView: BasePopupView = DoublePopup(
            _mActivity,
            AppRes.getStringById(R.string.is_subscribe_cancel),
            AppRes.getStringById(R.string.subscribe_cancel),
            AppRes.getStringById(R.string.cancel),
            object : DoublePopup.CallBack { override fun cancel() {}; override fun onConfirm() {
            // The row is looked up again when confirm is pressed, using the adapter data at that
            // moment. A missing item or id sends null as the id.
            val item = CollectionUtils.getOrNull(position, quickAdapter.data) as? SubscribeRecordItemBean
            mPresenter?.cancelSubscribe(SubscribeCancelRequestBean(item?.id?.toString()))
        } })
        popupView.popupInfo = config
        popupView.show()
    }
}
