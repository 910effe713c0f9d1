/*
 * Shows the REAL trading account's balance, equity, margin and available margin, plus a grid of
 * service links and an image banner. Amounts come from the socket account snapshot in SocketData
 * and are redrawn by updateAssetsDisplay on screen start, on pull-to-refresh, on the refresh
 * button and on socket or order events arriving in receiveEvent. A show/hide flag saved in
 * AppCacheKeys.isEyeOpen decides whether real figures or asterisks are drawn, and it survives
 * across visits. Banner data arrives through showResult, which also ends the refresh button's
 * loading state and cancels its three-second failure timer held in requestJob.
 */
package com.selvalor.online.ui.mine.child

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.value.toDoubleOrDefault
import com.lib.turms.ktUtil.gone
import app.util.view.setDebouncedOnClickListener
import app.util.view.setOnViewsClick
import com.selvalor.online.R
import com.selvalor.online.adapter.ImageBannerAdapter
import com.selvalor.online.adapter.MoneyJumpAdapter
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import app.analytics.NamedValue
import com.meltelor.library_base.bean.CommonBean
import com.selvalor.online.bean.HomeQuadrilleBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.IntegralSignInfoBean
import com.selvalor.online.bean.MessageCenterBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.NoticeScrollBean
import com.selvalor.online.bean.PageJumpBean
import com.meltelor.library_base.bean.TaskBannerBean
import com.selvalor.online.mvp.contract.HomeContract
import com.selvalor.online.mvp.model.HomeModel
import com.selvalor.online.mvp.presenter.HomePresenter
import com.selvalor.online.utils.NumberFormatUtils
import com.selvalor.online.pro.getCommonBean
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.BannerListHelper
import com.selvalor.online.utils.helper.BridgeOrderHelper
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.popup.MineMsgPopup
import com.coorchice.library.SuperTextView
import com.lib.socket.SocketEventHelper
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupBuilderHolder
import statusbar.StatusBarHelper as StatusBarColorHelper
import statusbar.StatusBarHelper as StatusBarModeHelper
import java.util.ArrayList

/**
 * My Money（我的资产）
 */
@SocketRequest
class MyMoneyActivity :
    BaseMvpActivity<HomePresenter, HomeModel>(), HomeContract.View {
    override fun regEvent(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_my_money
    }

    override fun initLanguageText() {
        findViewById<TextView>(R.id.tvTitle).text = ResourceUtils.getString(R.string.my_money)
        findViewById<TextView>(R.id.tvBalance).text = ResourceUtils.getString(R.string.total_assets)
        findViewById<SuperTextView>(R.id.positionAsset).text = ResourceUtils.getString(R.string.position_asset)
        findViewById<SuperTextView>(R.id.positionFreeze).text = ResourceUtils.getString(R.string.position_freeze)
        findViewById<SuperTextView>(R.id.positionBalanceUsd).text = ResourceUtils.getString(R.string.position_balance_usd)
        findViewById<TextView>(R.id.tvWithdrawal).text = ResourceUtils.getString(R.string.withdrawal)
        findViewById<SuperTextView>(R.id.stvRecharge).text = ResourceUtils.getString(R.string.recharge)
        findViewById<TextView>(R.id.tvService).text = ResourceUtils.getString(R.string.service)
    }

    /**
     * Created in initBanner around bannerList, so later changes to that list are seen by this
     * adapter instance.
     */
    private var bannerAdapter: ImageBannerAdapter? = null
    /**
     * Pending network-failure timer started by the refresh button. It is cancelled by the next
     * press, by showResult when banner data arrives, and in onDestroy.
     */
    private var requestJob: Job? = null
    private val moneyJumpAdapter by lazy { MoneyJumpAdapter() }

    /**
     * Redraws the asset figures from the REAL account snapshot, or masks them when the eye flag is
     * off. The converted line parses the formatted balance back to a number and multiplies it by
     * the user's exchange rate. For example, a formatted balance of "100.00" with a rate of 7.2
     * gives 720.0 before rounding, and it is shown after the user's unit.
     */
    private fun updateAssetsDisplay() {
        val socketAcc = SocketData.getSocketAccountData(SocketType.REAL)
        val isShowAssets = AppCacheKeys.isEyeOpen.getBoolean()
        if (isShowAssets) {
            findViewById<TextView>(R.id.tvWorth).text = "$" + BridgeOrderHelper.formatProfit(socketAcc.realBalance)
            findViewById<TextView>(R.id.tvPositionAsset)?.text = "$" + BridgeOrderHelper.formatProfit(socketAcc.equity)
            findViewById<TextView>(R.id.tvPositionFreeze)?.text = "$" + BridgeOrderHelper.formatProfit(socketAcc.margin)
            findViewById<TextView>(R.id.tvPositionBalance)?.text = "$" + BridgeOrderHelper.formatProfit(socketAcc.marginAvailable)
            val rate = UserHelper.user?.getExchangeRate()
            val unit = UserHelper.user?.getUnit()
            // With no user or no rate, the converted line keeps whatever text it already had.
            if (rate != null) {
                val d1 = BridgeOrderHelper.formatProfit(socketAcc.realBalance).toDoubleOrDefault() * rate.toDouble()
                findViewById<TextView>(R.id.tvExchangeMoney).text =
                    "≈" + NumberFormatUtils.format(NumberFormatUtils.round(d1, 2, 4), false) + " " + unit
            }
        } else {
            // Masking uses the same placeholder strings as the hide branch in onClick, so both
            // paths leave the screen looking identical.
            findViewById<TextView>(R.id.tvWorth).text = "*******"
            findViewById<TextView>(R.id.tvPositionAsset).text = "*******"
            findViewById<TextView>(R.id.tvPositionFreeze).text = "*******"
            findViewById<TextView>(R.id.tvPositionBalance).text = "*******"
            findViewById<TextView>(R.id.tvExchangeMoney).text = "≈***********"
        }
    }

    override fun receiveEvent(event: NamedValue) {
        val needRefresh = when (event.name) {
            "event_socket_info" -> {
                // Refresh only when the event is for the REAL account, which is what the display
                // shows. If the event carries no SocketType, it is treated as REAL, so such events
                // always refresh.
                (event.tag as? SocketType ?: SocketType.REAL) == SocketType.REAL
            }
            //订单更新通知
            "event_real_order_change" -> true
            else -> false
        }
        // Both event kinds lead to the same full redraw, which also respects the current eye flag.
        if (needRefresh) {
            updateAssetsDisplay()
        }
    }

    /**
     * Filled once by initJumpList. The grid's click handler indexes it by adapter position, so it
     * must hold the same items, in the same order, as the adapter's data.
     */
    private val jumpList: MutableList<CommonBean.CommonDataBean.DiscoveryListBean> by lazy { ArrayList() }
    /**
     * Shared by the banner adapter, the banner click listener and showResult, which clears and
     * refills it in place.
     */
    private val bannerList = mutableListOf<IndexBanner>()

    private fun initBanner() {
        bannerAdapter = ImageBannerAdapter(bannerList)
        findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerMoney)?.setAdapter(bannerAdapter)
        findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerMoney)?.setIndicator(CircleIndicator(this))
        findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerMoney)?.setIndicatorGravity(1)
        // A click reads the item from bannerList at the clicked position, logs its androidUrl,
        // then opens that URL inside the app with the item's name.
        findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerMoney)?.setOnBannerListener { _, position ->
            if (position >= bannerList.size) return@setOnBannerListener
            AnalyticsHelper.logBannerClick(bannerList[position]?.androidUrl)
            InternalJumpHelper.jumpByUri(
                this,
                Uri.parse(bannerList[position]?.androidUrl),
                bannerList[position]?.name
            )
        }
        // Starts the banner only after its adapter, indicator and click listener are set.
        findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerMoney)?.start()
    }

    private fun initJumpList() {
        // Nested scrolling is turned off so the grid does not scroll on its own inside the page.
        findViewById<RecyclerView>(R.id.rvHomeJump).isNestedScrollingEnabled = false
        // The grid has three columns, vertical, in normal order.
        val gl = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvHomeJump).layoutManager = gl
        findViewById<RecyclerView>(R.id.rvHomeJump).adapter = moneyJumpAdapter
        moneyJumpAdapter.setOnItemClickListener { _, _, position ->
            if (!TextUtils.isEmpty(jumpList[position].androidUrl)) {
                AnalyticsHelper.logDiscoveryClick(jumpList[position].androidUrl)
                InternalJumpHelper.jumpByUri(
                    this,
                    Uri.parse(jumpList[position].androidUrl),
                    jumpList[position].discovery
                )
            }
        }

        // Keeps only discovery entries whose discoverType is 2. If the common bean, its data or
        // its list is null, nothing is added and the section is hidden below.
        CommonHelper.getCommonBean()?.commonData?.discoveryList?.forEach {
            if (it.discoverType == 2) {
                jumpList.add(it)
            }
        }
        // The grid, its title and its container are shown or hidden together, so an empty list
        // leaves no empty heading.
        if (jumpList.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rvHomeJump).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvService).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llService).visibility = View.VISIBLE
            moneyJumpAdapter.setNewData(jumpList)
        } else {
            findViewById<RecyclerView>(R.id.rvHomeJump).visibility = View.GONE
            findViewById<TextView>(R.id.tvService).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llService).visibility = View.GONE
        }
    }

    /**
     * Requests home data from the presenter. It is also called again by both refresh paths in
     * initView.
     */
    override fun initData() {
        mPresenter?.getQuadrilleList()
    }

    /**
     * Single click handler for every view registered in initView, dispatched by view id.
     */
    private fun onClick(v: View) {
        when (v.id) {
            //返回
            R.id.ivBack -> { //返回
                // Finishes with RESULT_OK and an empty Intent, the same result the hardware back
                // key produces in onKeyDown.
                setResult(RESULT_OK, Intent())
                finish()
            }
            R.id.ivMenu -> InternalJumpHelper.openMenu(this, "2")
            //资产
            R.id.tvBalance, R.id.ivEye -> {
                // Flips the saved eye flag and redraws at once. The saved value is what
                // updateAssetsDisplay and initView read later.
                val isShowAssets = AppCacheKeys.isEyeOpen.getBoolean()
                if (isShowAssets) {
                    AppCacheKeys.isEyeOpen.save(false)
                    findViewById<ImageView>(R.id.ivEye).setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_eye_close_white))
                    findViewById<TextView>(R.id.tvWorth).text = "*******"
                    findViewById<TextView>(R.id.tvPositionAsset).text = "*******"
                    findViewById<TextView>(R.id.tvPositionFreeze).text = "*******"
                    findViewById<TextView>(R.id.tvPositionBalance).text = "*******"
                    findViewById<TextView>(R.id.tvExchangeMoney).text = "≈***********"
                } else {
                    // The show branch repeats the figure and conversion logic of
                    // updateAssetsDisplay, reading a fresh REAL snapshot.
                    AppCacheKeys.isEyeOpen.save(true)
                    findViewById<ImageView>(R.id.ivEye).setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_eye_open_white))
                    val socketAcc = SocketData.getSocketAccountData(SocketType.REAL)
                    findViewById<TextView>(R.id.tvWorth).text = "$" + BridgeOrderHelper.formatProfit(socketAcc.realBalance)
                    findViewById<TextView>(R.id.tvPositionAsset)?.text = "$" + BridgeOrderHelper.formatProfit(socketAcc.equity)
                    findViewById<TextView>(R.id.tvPositionFreeze)?.text =
                        "$" + BridgeOrderHelper.formatProfit(socketAcc.margin)
                    findViewById<TextView>(R.id.tvPositionBalance)?.text =
                        "$" + BridgeOrderHelper.formatProfit(socketAcc.marginAvailable)
                    val rate = UserHelper.user?.getExchangeRate()
                    val unit = UserHelper.user?.getUnit()
                    if (rate != null) {
                        val d1 =
                            BridgeOrderHelper.formatProfit(socketAcc.realBalance).toDoubleOrDefault() * rate.toDouble()
                        findViewById<TextView>(R.id.tvExchangeMoney).text =
                            "≈" + NumberFormatUtils.format(NumberFormatUtils.round(d1, 2, 4), false) + " " + unit
                    }
                }
            }
            //提现
            R.id.tvWithdrawal -> { //提现
                InternalJumpHelper.toWithdrawal(this)
            }
            //充值
            R.id.stvRecharge -> { //充值
                InternalJumpHelper.toRecharge(this)
            }
            // Each info icon or label opens a popup that pairs a title string with its explanation
            // string. The last one uses mine_msg as its text.
            R.id.ivWorth -> PopupBuilderHolder.PopupBuilder(this).setContent(
                MineMsgPopup(
                    this,
                    ResourceUtils.getString(R.string.account_balance),
                    ResourceUtils.getString(R.string.account_balance_popup),
                    false
                )
            ).show()
            //仓位
            R.id.positionAsset -> PopupBuilderHolder.PopupBuilder(this).setContent(
                MineMsgPopup(
                    this,
                    ResourceUtils.getString(R.string.position_asset),
                    ResourceUtils.getString(R.string.position_asset_popup),
                    false
                )
            ).show()
            //冻结
            R.id.positionFreeze -> PopupBuilderHolder.PopupBuilder(this).setContent(
                MineMsgPopup(
                    this,
                    ResourceUtils.getString(R.string.position_freeze),
                    ResourceUtils.getString(R.string.position_freeze_popup),
                    false
                )
            ).show()
            //可用
            R.id.positionBalanceUsd -> PopupBuilderHolder.PopupBuilder(this).setContent(
                MineMsgPopup(
                    this,
                    ResourceUtils.getString(R.string.position_balance_usd),
                    ResourceUtils.getString(R.string.mine_msg),
                    false
                )
            ).show()
        }
    }

    /**
     * Sets up the status bar, loads the account figures, wires clicks and refresh, and then builds
     * the jump grid and banner.
     */
    override fun initView() {
        hideToolBar()
        StatusBarColorHelper.setStatusBarColor(this, ResourceUtils.getColor(this, R.color.color_money_top), 0)
        StatusBarModeHelper.setStatusBarMode(this, true)
        // Runs before the eye icon and exchange label are set. It either draws the figures now or
        // only checks the socket connection.
        refreshAccountData()
        (this::onClick).setOnViewsClick(
            findViewById<ImageView>(R.id.ivBack),
            findViewById<ImageView>(R.id.ivMenu),
            findViewById<TextView>(R.id.tvBalance),
            findViewById<ImageView>(R.id.ivEye),
            findViewById<ImageView>(R.id.ivWorth),
            findViewById<SuperTextView>(R.id.positionAsset),
            findViewById<SuperTextView>(R.id.positionFreeze),
            findViewById<SuperTextView>(R.id.positionBalanceUsd),
            findViewById<TextView>(R.id.tvWithdrawal),
            findViewById<SuperTextView>(R.id.stvRecharge)
        )
        //下拉刷新
        findViewById<SmartRefreshLayout>(R.id.srlMoney).setOnRefreshListener {
            // Pull-to-refresh reloads both the account figures and the presenter data, but starts
            // no failure timer.
            refreshAccountData()
            initData()
        }

        // Matches the eye icon to the saved flag, so it agrees with the masked or unmasked
        // figures.
        if (AppCacheKeys.isEyeOpen.getBoolean()) {
            findViewById<ImageView>(R.id.ivEye)
                    .setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_eye_open_white))
        } else {
            findViewById<ImageView>(R.id.ivEye)
                    .setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_eye_close_white))
        }

        // Builds "label:rate/1". The second format argument is false only when the user's digits
        // is exactly 0, and it is true when there is no user.
        findViewById<TextView>(R.id.tvExchange).text = (ResourceUtils.getString(R.string.exchange_rate)
                + ":" + NumberFormatUtils.format(
            UserHelper.user?.getExchangeRate(),
            !(UserHelper.user?.getDigits() == 0)
        )
                + "/1")

        // initJumpList adds to jumpList without clearing it, so it is called once here.
        initJumpList()

        initBanner()
        //带防抖处理的刷新按钮
        findViewById<ImageView>(R.id.ivRefresh)?.let { refreshButton ->
            refreshButton.setDebouncedOnClickListener(5000L) {
                // Replaces any earlier timer so only one failure dialog can be pending.
                requestJob?.cancel()
                // 3 秒内未收到数据则提示网络失败
                requestJob = GlobalScope.launch(Dispatchers.Main) {
                    // If showResult has not cancelled this job within 3000 ms, the loading state
                    // is closed and the network-failure dialog is shown.
                    delay(3000)
                    dismissLoading()
                    showDialog(ResourceUtils.getString(R.string.network_failed), true)
                }
                // The loading indicator is shown after the timer is armed, and showResult
                // dismisses it when banner data arrives.
                showLoading()
                refreshAccountData()
                initData()
            }
        }
    }

    /**
     * The HomeContract.View callbacks below, up to showPageJump, are empty, so those results
     * change nothing on this screen.
     */
    override fun showHomeQuadrille(bean: HomeQuadrilleBean?) {
    }

    override fun showTaskBanner(bean: TaskBannerBean?) {
    }

    override fun showSignInResult(bean: BaseResponseBean<*>?) {
    }

    override fun showIntegralSignInfo(bean: IntegralSignInfoBean?) {
    }

    override fun showNoticeScroll(bean: NoticeScrollBean?) {
    }

    override fun showPageJump(bean: PageJumpBean?) {
    }

    /**
     * Returns when the response or its data is null. Only a non-null indexBanner dismisses
     * loading, cancels the timer and updates the banner. A response without it leaves the failure
     * timer running.
     */
    override fun showResult(bean: BaseResponseBean<*>?) {
        val b = bean?.data as NewBannerListBean? ?: return
        b.indexBanner?.let {
            dismissLoading()
            requestJob?.cancel()
            // Clearing before adding keeps only the newest response's banners, filtered to type 9.
            bannerList.clear()
            // The banner keeps its own copy of the list, so the refilled list is handed to it.
            bannerList.addAll(BannerListHelper.filterBannersByType(it, 9))
            // An empty filtered list hides the banner. The list is only handed over when there
            // is something to show.
            if (bannerList.isEmpty()) {
                // Hidden with gone, so the banner takes no space.
                findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerMoney)?.gone()
            } else {
                findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerMoney)?.visibility = View.VISIBLE
                findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerMoney)?.setDatas(bannerList)
            }
        }
    }

    fun getMessageCenter(bean: MessageCenterBean?) {
    }

    /**
     * Presenter hook that starts the pull-to-refresh state on srlMoney.
     */
    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlMoney)?.autoRefresh()
    }

    /**
     * Presenter hook that ends the pull-to-refresh state.
     */
    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlMoney)?.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending timer from dismissing loading or showing a dialog after
        // the screen is gone.
        requestJob?.cancel()
    }

    //拦截返回
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back press sets the same OK result as the back arrow before finishing, then still
            // passes the key on to super.
            setResult(RESULT_OK, Intent())
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 刷新账户数据
     *
     * WebSocket 已登录时更新资产显示，否则检查 WebSocket 连接
     */
    private fun refreshAccountData() {
        // When the REAL socket is logged in, the snapshot is drawn at once. Otherwise only a
        // connection check is started, and the figures stay as they are until a later event
        // reaches receiveEvent or another refresh runs.
        if (WebSocketLib.isSocketLogin(SocketType.REAL)) {
            updateAssetsDisplay()
        } else {
            SocketEventHelper.checkConnection()
        }
    }
}
