/*
 * Shows one type of red envelope as a refreshable list and turns taps on its rows into popups,
 * server requests or navigation. loadRedEnvelopes asks the presenter for the list, and the
 * presenter answers through the show* callbacks, which fill the adapter or open popups. A tap
 * stores the row in selectedBean, and later callbacks such as showUser, showRedEnvelopeError and
 * handleSelectedEnvelope read that stored row rather than taking it as a parameter. The flags
 * needInitialLoad and canRefreshCoupon limit how often loads start. Only type 1 lists load from
 * initData and from the two events.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.events.EventBus
import com.selvalor.online.R
import com.selvalor.online.adapter.RedEnvelopeAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.HistoryOrdersBean
import com.selvalor.online.bean.RedEnvelopeDetailsBean
import com.selvalor.online.bean.RedEnvelopeListBean
import com.selvalor.online.bean.RedEnvelopeOrderBean
import com.selvalor.online.bean.RedEnvelopeOrdersBean
import com.selvalor.online.bean.request.RedEnvelopeListRequestBean
import com.selvalor.online.databinding.FragmentRedEnvelopeBinding
import com.selvalor.online.mvp.contract.RedEnvelopeContract
import com.selvalor.online.mvp.model.RedEnvelopeModel
import com.selvalor.online.mvp.presenter.RedEnvelopePresenter
import com.selvalor.online.utils.helper.InternalJumpHelper as AccountJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.CouponResponsePopup
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.RedEnvelopeMoneyPopup
import com.selvalor.online.widget.popup.RedEnvelopeUsePopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import common.ActionExecutor
import com.selvalor.online.utils.ResourceUtils
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import popup.PopupConfig
import app.ui.LoadMoreEndView

/**
 * Serves as the MVP view for RedEnvelopePresenter, the pull-to-refresh listener and the adapter's
 * row and child-view click listener, so every user action and server reply for this screen ends up
 * in this class.
 */
class RedEnvelopeFragment : BaseMvpFragment<RedEnvelopePresenter, RedEnvelopeModel>(), RedEnvelopeContract.View, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener {
    /**
     * Cached binding, filled lazily by getBinding once contentView exists; it is null before that.
     */
    private var binding: FragmentRedEnvelopeBinding? = null
    lateinit var adapter: RedEnvelopeAdapter
    /**
     * Read from the "red_envelope_type" argument that newInstance writes and passed on to the
     * adapter. A value of 1 enables the automatic loads and the "event_is_have_envelope" post, and
     * a value of 2 enables opening a detail screen on row click.
     */
    internal var redEnvelopeType = 0
    lateinit var emptyView: View
    /**
     * Holds only the most recent use popup, replaced on each showRedEnvelopeOrder, so onDestroy
     * can unregister it from EventBus; earlier popups are not tracked here.
     */
    var usePopup: RedEnvelopeUsePopup? = null
    /**
     * Row tapped most recently, set only in onItemChildClick after the login checks pass.
     * handleSelectedEnvelope dereferences it with !!, so it must run only after such a tap.
     */
    var selectedBean: RedEnvelopeListBean.ListBean? = null
    /**
     * Cleared before every load so that a later initData call does not start a second initial
     * load.
     */
    var needInitialLoad = true // 是否需要初始化加载
    /**
     * Cleared when an "event_refresh_coupon" load starts and set again only in
     * showRedEnvelopeList, so further refresh events are ignored until a list response arrives.
     */
    var canRefreshCoupon = true // 是否响应刷新事件，防止频繁刷新

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Binds once from contentView and reuses the result; returns null while contentView is still
     * null, which is why callers check for null first.
     */
    fun getBinding(): FragmentRedEnvelopeBinding? {
        if (binding == null && contentView != null) {
            binding = FragmentRedEnvelopeBinding.bind(contentView!!)
        }
        return binding
    }

    /**
     * Both events reload only lists of type 1. The coupon refresh also needs canRefreshCoupon, so
     * for example two refresh events before the response start one request, not two.
     */
    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("event_red_use_success", event!!.name)) {
            if (redEnvelopeType == 1) {
                needInitialLoad = false
                loadRedEnvelopes()
            }
        } else if (TextUtils.equals("event_refresh_coupon", event.name)) {
            if (redEnvelopeType == 1 && canRefreshCoupon) {
                canRefreshCoupon = false
                needInitialLoad = false
                loadRedEnvelopes()
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_red_envelope
    }

    override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

    /**
     * Sets redEnvelopeType before the adapter is built because the adapter takes the type in its
     * constructor.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            redEnvelopeType = bundle.getInt("red_envelope_type")
        }
        // 初始化智能刷新控件
        if (getBinding() != null) {
            getBinding()!!.refreshLayout.setOnRefreshListener(this)
        }

        // Returns early when there is no binding, which leaves the lateinit adapter and emptyView
        // unassigned; anything that touches them needs initView to have got past this point.
        val recyclerView = getBinding() ?: return
        val recyclerView1 = recyclerView.recyclerView
        // Inflated against the list's parent so it receives layout params, but not attached,
        // because the adapter shows it as its empty view.
        emptyView = layoutInflater.inflate(R.layout.view_recycler_empty_red, recyclerView1.parent as ViewGroup, false)
        (emptyView.findViewById<View>(R.id.no_data) as TextView).text = ResourceUtils.getString(R.string.no_red_envelopes)
        recyclerView1.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        adapter = RedEnvelopeAdapter(_mActivity, R.layout.item_red_envelope, redEnvelopeType)
        // Load-more is off, so the whole list arrives in one response through setNewData and is
        // never paged.
        adapter.setEnableLoadMore(false)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        recyclerView1.adapter = adapter
        // Turning off change animations stops RecyclerView from cross-fading rows whose content is
        // rebound in place.
        if (recyclerView1.itemAnimator != null) {
            (recyclerView1.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        }
        adapter.onItemClickListener = this
        adapter.onItemChildClickListener = this
    }

    /**
     * 调用此方法请求数据
     */
    override fun initData() {
        // Loads once, and only for type 1. Other types wait for a pull-to-refresh or for the
        // fragment to become visible.
        if (needInitialLoad && redEnvelopeType == 1) { // 只初始化加载一次
            needInitialLoad = false
            loadRedEnvelopes()
        }
    }

    /**
     * Replaces all rows with the response and sets canRefreshCoupon again so the next refresh
     * event can load.
     */
    override fun showRedEnvelopeList(bean: RedEnvelopeListBean) {
        val listBeans = bean.list
        canRefreshCoupon = true // 恢复刷新
        adapter.setNewData(listBeans)
        // The empty view is attached only when the response has no rows; it stays set as the
        // adapter's empty view after that.
        if (listBeans.isEmpty()) {
            adapter.emptyView = emptyView
        }
        // Tells listeners whether type 1 has any envelopes, for example 0 rows posts false and 3
        // rows posts true.
        if (redEnvelopeType == 1) { // 发送通知，是否有红包
            EventBus.post(NamedValue("event_is_have_envelope", bean.list.size > 0))
        }
    }

    /**
     * Marks the adapter's load-more as failed and then shows the general error view.
     */
    override fun showLoadMoreError() {
        adapter.loadMoreFail()
        showError()
    }

    override fun startRefresh() {
        if (getBinding() == null) return
        getBinding()!!.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        if (getBinding() == null) return
        getBinding()!!.refreshLayout.finishRefresh()
    }

    /**
     * Does nothing when no row has been tapped. A selected envelope of type 1 gets a coupon popup
     * with its cash formatted by formatNumber(cash, 2, 2). Any other type gets a success dialog
     * and, for type 1 lists, a reload.
     */
    override fun showRedEnvelopeError() {
        if (selectedBean != null) {
            if (selectedBean!!.type == 1) {
                val builder = PopupConfig()
                builder.autoDismiss = true
                builder.touchPoint = null
                builder.targetView = null
                builder.isDestroyOnDismiss = false
                builder.hasShadowBg = true
                builder.popupPosition = null
                builder.maxWidth = Int.MIN_VALUE
                builder.isViewMode = false
                builder.enableDrag = true
                builder.isRequestFocus = false
                builder.isCoverNavBar = false
                builder.isKeyboardAdjust = false
                builder.isDarkTheme = false
                builder.hasStatusBar = false
                val oCouponResponsePopup = CouponResponsePopup(
                    _mActivity, R.drawable.ic_coupon_popup5,
                    AppRes.getFormattedString(R.string.coupon_response_msg7, ValueFormatUtils.formatNumber(selectedBean!!.cash, 2, 2)), ResourceUtils.getString(R.string.view_now),
                    ResourceUtils.getString(R.string.i_know), RedEnvelopeCouponCallback2(this)
                )
                oCouponResponsePopup.popupInfo = builder
                oCouponResponsePopup.show()
            } else {
                showDialog(ResourceUtils.getString(R.string.red_envelope_success), true)
                if (redEnvelopeType == 1) {
                    needInitialLoad = false
                    loadRedEnvelopes()
                }
            }
        }
    }

    override fun showRedEnvelopeDetails(bean: RedEnvelopeDetailsBean) {
    }

    override fun showRedEnvelopeOrders(bean: RedEnvelopeOrdersBean) {
    }

    /**
     * Answers loadRedEnvelopeOrder from handleSelectedEnvelope (types 2 and 3). It builds a use
     * popup that holds both the order and the envelope, with a callback that receives the
     * fragment, the envelope and the order.
     */
    override fun showRedEnvelopeOrder(bean: RedEnvelopeOrderBean, activeBean: RedEnvelopeListBean.ListBean) {
        var useCallback: RedEnvelopeUseCallback = RedEnvelopeUseCallback(this, activeBean, bean);
        var build = RedEnvelopeUsePopup(mContext, 0);
            build.ticket = 0L;
            build.context = mContext;
            build.order = bean;
            build.redEnvelope = activeBean;
            build.callBack = useCallback;
        // Stored before the popup is shown so onDestroy can unregister it from EventBus even if
        // the screen closes while the popup is open.
        usePopup = build;
        
        val builder = PopupConfig()
        builder.autoDismiss = true
        builder.touchPoint = null
        builder.targetView = null
        builder.isDestroyOnDismiss = false
        builder.hasShadowBg = true
        builder.popupPosition = null
        builder.maxWidth = Int.MIN_VALUE
        builder.isViewMode = false
        builder.enableDrag = true
        builder.isRequestFocus = false
        builder.isCoverNavBar = false
        builder.isKeyboardAdjust = false
        builder.isDarkTheme = false
        builder.hasStatusBar = false
        build.popupInfo = builder
        build.show()
    }

    /**
     * Shows a success popup with "check now" and "cancel" buttons, and the button handling goes to
     * RedEnvelopeCallBack with this fragment.
     */
    override fun showSubmitSuccess() {
        val builder = PopupConfig()
        builder.autoDismiss = true
        builder.touchPoint = null
        builder.targetView = null
        builder.isDestroyOnDismiss = false
        builder.hasShadowBg = true
        builder.popupPosition = null
        builder.maxWidth = Int.MIN_VALUE
        builder.isViewMode = false
        builder.enableDrag = true
        builder.isRequestFocus = false
        builder.isCoverNavBar = false
        builder.isKeyboardAdjust = false
        builder.isDarkTheme = false
        builder.hasStatusBar = false
        val universalPopup = UniversalPopup(
            _mActivity, R.drawable.ic_deal_success, ResourceUtils.getString(R.string.use_success), null,
            ResourceUtils.getString(R.string.check_now), ResourceUtils.getString(R.string.cancel), RedEnvelopeCallBack(this), false
        )
        universalPopup.popupInfo = builder
        universalPopup.show()
    }

    /**
     * Picks a symbol, switches the socket to REAL mode, opens the deal chart and finishes the host
     * activity. The precedence runs from the default string, to the recommended symbol, to the
     * first fund's symbol. If the result is still null or empty, the last opened symbol is used,
     * and then the default string.
     */
    override fun showHistoryOrders(bean: HistoryOrdersBean?) {
        var symbol: String? = ResourceUtils.getString(R.string.default_symbol_name)
        val recommendedSymbol = AppCacheKeys.recommendSymbol.get()
        if (!TextUtils.isEmpty(recommendedSymbol)) {
            symbol = recommendedSymbol
        }
        // Overrides the recommended symbol only when the first fund entry exists and has a
        // non-empty symbol. For example, an empty fundList keeps the recommended or default
        // symbol.
        if (bean != null && bean.fundList != null && !bean.fundList.isEmpty() && bean.fundList[0] != null && !TextUtils.isEmpty(bean.fundList[0].symbol)) {
            symbol = bean.fundList[0].symbol
        }

        val activity = _mActivity as BaseActivity
        val mode = SocketType.REAL
        val bundle = Bundle()
        // Falls back only when every earlier choice produced null or an empty string.
        if (symbol == null || symbol.length == 0) {
            symbol = AppCacheKeys.lastOpenSymbol.get()
            // Calls length directly on the cached value, so lastOpenSymbol.get() has to return a
            // non-null string here.
            if (symbol.length == 0) {
                symbol = ResourceUtils.getString(R.string.default_symbol_name)
            }
        }
        bundle.putParcelable("symbol_list", SymbolCache.getSymbol(symbol))
        bundle.putString("source", "InternalJumpHelper")
        // The socket type is switched before the chart opens, so the chart starts in REAL mode.
        SocketData.switchSocketType(mode)
        NavigationHelper.openDealChart(_mActivity, bundle)
        _mActivity.finish()
    }

    /**
     * Answers mPresenter.loadUser, which runs for selected envelopes with taskType 1. Nothing
     * happens if the user or identifyInfo is missing.
     */
    override fun showUser(bean: UserParentBean?) {
        if (bean != null && bean.user != null && bean.user!!.identifyInfo != null) {
            // Any status other than 1 shows the real-name prompt and returns without using the
            // envelope. Status 1 goes on to handleSelectedEnvelope.
            if (bean.user!!.identifyInfo!!.getStatus() != 1) {
                val builder = PopupConfig()
                builder.autoDismiss = true
                builder.touchPoint = null
                builder.targetView = null
                builder.isDestroyOnDismiss = false
                builder.hasShadowBg = true
                builder.popupPosition = null
                builder.maxWidth = Int.MIN_VALUE
                builder.isViewMode = false
                builder.enableDrag = true
                builder.isRequestFocus = false
                builder.isCoverNavBar = false
                builder.isKeyboardAdjust = false
                builder.isDarkTheme = false
                builder.hasStatusBar = false
                val popup = CouponResponsePopup(
                    _mActivity, R.drawable.ic_coupon_popup1,
                    ResourceUtils.getString(R.string.coupon_response_msg1) + ResourceUtils.getString(R.string.authenticate) + ResourceUtils.getString(R.string.coupon_response_msg2),
                    ResourceUtils.getString(R.string.go_real_name), ResourceUtils.getString(R.string.i_know), RealNameCallback(this)
                )
                popup.popupInfo = builder
                popup.show()
                return
            }
            handleSelectedEnvelope()
        }
    }

    /**
     * Row taps use envelopes and rule taps show the rule text; other child views are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ll_item_red_envelope -> {
                // Without a presenter or a logged-in current user the tap is ignored, and
                // selectedBean keeps its previous value.
                if (mPresenter == null || UserHelper.getCurrentUser() == null || !UserHelper.isLoggedIn()) {
                    return
                }
                selectedBean = adapter.data[position] as RedEnvelopeListBean.ListBean
                // Enabled rows (enabled == 2) are used directly unless taskType 1 needs an
                // identity check first, which comes back through showUser. Rows that are not
                // enabled act only when they have a url, and their taskType decides the prompt.
                if (selectedBean!!.enabled == 2) {
                    if (selectedBean!!.taskType == 1) { // 当前用户身份
                        mPresenter.loadUser()
                        return
                    }
                    handleSelectedEnvelope()
                } else {
                    if (!TextUtils.isEmpty(selectedBean!!.url)) {
                        var content: String? = null
                        var confirmText: String? = null
                        var iconRes = R.drawable.ic_coupon_popup1
                        // taskType 2, 3 and 4 each set text and a confirm label (3 also changes
                        // the icon). taskType 5 asks the server to receive the envelope, using the
                        // sid parsed as a long with a default of 0. Any other value opens the
                        // row's url and closes the activity.
                        when (selectedBean!!.taskType) {
                            2 -> {
                                content = ResourceUtils.getString(R.string.coupon_response_msg1) + ResourceUtils.getString(R.string.grid_icon1) + ResourceUtils.getString(R.string.coupon_response_msg2)
                                confirmText = ResourceUtils.getString(R.string.demo_now)
                            }

                            3 -> {
                                content = ResourceUtils.getString(R.string.coupon_response_msg4)
                                confirmText = ResourceUtils.getString(R.string.recharge_now)
                                iconRes = R.drawable.ic_coupon_popup3
                            }

                            4 -> {
                                content = ResourceUtils.getString(R.string.coupon_response_msg1) + ResourceUtils.getString(R.string.firm_bargain) + ResourceUtils.getString(R.string.coupon_response_msg2)
                                confirmText = ResourceUtils.getString(R.string.live_now)
                            }

                            5 -> {
                                if (mPresenter != null) {
                                    (mPresenter as RedEnvelopePresenter?)!!.receiveRedEnvelope(ValueFormatUtils.parseLongOrDefault(UserHelper.getSid(), 0L), selectedBean!!.id)
                                }
                            }

                            else -> {
                                ActionExecutor.execute(OpenUriOrWalletTransferAction(_mActivity, selectedBean!!.url, ""))
                                _mActivity.finish()
                            }
                        }

                        // content is set only for taskType 2, 3 and 4, so taskType 5 and the
                        // fallback branch show no popup.
                        if (content != null) {
                            val builder = PopupConfig()
                            builder.autoDismiss = true
                            builder.touchPoint = null
                            builder.targetView = null
                            builder.isDestroyOnDismiss = false
                            builder.hasShadowBg = true
                            builder.popupPosition = null
                            builder.maxWidth = Int.MIN_VALUE
                            builder.isViewMode = false
                            builder.enableDrag = true
                            builder.isRequestFocus = false
                            builder.isCoverNavBar = false
                            builder.isKeyboardAdjust = false
                            builder.isDarkTheme = false
                            builder.hasStatusBar = false
                            val popup = CouponResponsePopup(
                                _mActivity, iconRes, content, confirmText, ResourceUtils.getString(R.string.i_know),
                                CouponResponseCallback(this)
                            )
                            popup.popupInfo = builder
                            popup.show()
                        }
                    }
                }
            }

            // Shows the rule popup only when the row has rule text. This popup is the only one
            // here built with a dark theme and with the status bar.
            R.id.ll_item_red_envelope_rule -> {
                val item = adapter.data[position] as RedEnvelopeListBean.ListBean
                if (!TextUtils.isEmpty(item.redRuleText)) {
                    val builder = PopupConfig()
                    builder.isDarkTheme = true
                    builder.hasStatusBar = true
                    builder.autoDismiss = true
                    builder.touchPoint = null
                    builder.targetView = null
                    builder.isDestroyOnDismiss = false
                    builder.hasShadowBg = true
                    builder.popupPosition = null
                    builder.maxWidth = Int.MIN_VALUE
                    builder.isViewMode = false
                    builder.enableDrag = true
                    builder.isRequestFocus = false
                    builder.isCoverNavBar = false
                    builder.isKeyboardAdjust = false
                    val popup = MineMsgPopup(_mActivity, item.redName, item.redRuleText, false)
                    popup.popupInfo = builder
                    popup.show()
                }
            }
        }
    }

    /**
     * Opens the detail screen only for lists of type 2, and skips envelopes whose own type is 5.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as RedEnvelopeListBean.ListBean?
        if (item != null && redEnvelopeType == 2) {
            if (item.type != 5) {
                val bundle = Bundle()
                bundle.putParcelable("red_envelope_list", item)
                startActivity(RedEnvelopeDetailActivity::class.java, bundle)
            }
        }
    }

    /**
     * Pull-to-refresh reloads any list type and also clears needInitialLoad, so initData will not
     * load again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        needInitialLoad = false
        loadRedEnvelopes()
    }

    /**
     * Reloads every time the fragment becomes visible, whatever its list type.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            needInitialLoad = false
            loadRedEnvelopes()
        }
    }

    /**
     * Base handling runs first. Codes 1006 and 1007 then get their own dialogs, and every other
     * code gets only the base handling.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        when(code) {
            1006 -> {
                // Passes an empty string when the server message is null, and routes the dialog's
                // buttons to RedEnvelopeMoneyCallback.
                showDialog(msg.orEmpty(), false, RedEnvelopeMoneyCallback(this))
            }
            1007 -> {
                val builder = PopupConfig()
                builder.autoDismiss = true
                builder.touchPoint = null
                builder.targetView = null
                builder.isDestroyOnDismiss = false
                builder.hasShadowBg = true
                builder.popupPosition = null
                builder.maxWidth = Int.MIN_VALUE
                builder.isViewMode = false
                builder.enableDrag = true
                builder.isRequestFocus = false
                builder.isCoverNavBar = false
                builder.isKeyboardAdjust = false
                builder.isDarkTheme = false
                builder.hasStatusBar = false
                val coupon = CouponResponsePopup(
                    _mActivity, R.drawable.ic_coupon_popup4,
                    ResourceUtils.getString(R.string.coupon_response_msg5), ResourceUtils.getString(R.string.to_trade),
                    ResourceUtils.getString(R.string.i_know), RedEnvelopeCouponCallback(this)
                )
                coupon.popupInfo = builder
                coupon.show()
            }

            else -> {}
        }
    }

    /**
     * 加载红包
     */
    fun loadRedEnvelopes() {
        // Silently skips the load without a presenter or without a current user whose token is
        // non-empty. The request carries only the list type, and the reply arrives in
        // showRedEnvelopeList.
        if (mPresenter == null) return
        val user = UserHelper.getCurrentUser()
        if (user == null || TextUtils.isEmpty(user.getToken())) return
        val redEnvelopeListRequestBean = RedEnvelopeListRequestBean()
        redEnvelopeListRequestBean.type = redEnvelopeType
        mPresenter.loadRedEnvelopeList(redEnvelopeListRequestBean)
    }

    /**
     * 按类型处理选中的红包
     */
    fun handleSelectedEnvelope() {
        // Branches on the envelope's own type, not the list type. Type 1 opens the money popup
        // with the envelope attached. Types 2 and 3 fetch an order that comes back in
        // showRedEnvelopeOrder. Type 4 shows an information popup. Any other type opens the
        // envelope url and closes the activity.
        when (selectedBean!!.type) {
            1 -> {
                val builder = PopupConfig()
                builder.autoDismiss = true
                builder.touchPoint = null
                builder.targetView = null
                builder.isDestroyOnDismiss = false
                builder.hasShadowBg = true
                builder.popupPosition = null
                builder.maxWidth = Int.MIN_VALUE
                builder.isViewMode = false
                builder.enableDrag = true
                builder.isRequestFocus = false
                builder.isCoverNavBar = false
                builder.isKeyboardAdjust = false
                builder.isDarkTheme = false
                builder.hasStatusBar = false
                val popup = RedEnvelopeMoneyPopup(mContext, 0)
                popup.bean = selectedBean
                popup.callBack = RedEnvelopeMoneyCallback(this)
                popup.popupInfo = builder
                popup.show()
            }

            2, 3 -> {
                val req = RedEnvelopeListRequestBean()
                // The request reuses the list request bean, filled with the envelope id and type
                // instead of a list type.
                req.id = selectedBean!!.id
                req.type = selectedBean!!.type
                mPresenter.loadRedEnvelopeOrder(req, selectedBean)
            }

            4 -> {
                val builder = PopupConfig()
                builder.autoDismiss = true
                builder.touchPoint = null
                builder.targetView = null
                builder.isDestroyOnDismiss = false
                builder.hasShadowBg = true
                builder.popupPosition = null
                builder.maxWidth = Int.MIN_VALUE
                builder.isViewMode = false
                builder.enableDrag = true
                builder.isRequestFocus = false
                builder.isCoverNavBar = false
                builder.isKeyboardAdjust = false
                builder.isDarkTheme = false
                builder.hasStatusBar = false
                val coupon = CouponResponsePopup(
                    _mActivity, R.drawable.ic_coupon_popup2,
                    ResourceUtils.getString(R.string.coupon_response_msg3), ResourceUtils.getString(R.string.i_know), null, EmptyPopupCallBack()
                )
                coupon.popupInfo = builder
                coupon.show()
            }

            else -> {
                ActionExecutor.execute(OpenUriOrWalletTransferAction(_mActivity, selectedBean!!.url, ""))
                _mActivity.finish()
            }
        }
    }

    /**
     * 打开账户安全认证并关闭当前页面
     */
    fun openAccountSafeCertificationAndFinish() {
        // Opens account safe certification first and then finishes the host activity, so this
        // screen does not stay underneath.
        AccountJumpHelper.openAccountSafeCertification(_mActivity)
        _mActivity.finish()
    }

    /**
     * Unregisters only the last use popup from EventBus, and only if one was ever shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (usePopup != null) {
            EventBus.unregister(usePopup!!)
        }
    }

    companion object {
        /**
         * Stores the type under "red_envelope_type", the key initView reads, so fragments created
         * without this factory default to type 0.
         */
        fun newInstance(type: Int): RedEnvelopeFragment {
            val args = Bundle()
            args.putInt("red_envelope_type", type)
            val fragment = RedEnvelopeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
