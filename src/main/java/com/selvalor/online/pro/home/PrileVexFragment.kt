/*
 * Drives a home screen made of a paged strip of recommended symbols, a quick-jump grid, an image
 * banner, a notice marquee, a tabbed pager and four promo cards. Each section is first filled from
 * cached config and placeholders, then from presenter responses. Responses arrive through the
 * HomeContract.View methods, and named app events reach receiveEvent, which updates quotes,
 * labels, the avatar and popups. Lifecycle hooks start and stop the banner and marquee, keep an
 * isForeground flag that throttles tick handling, and reload the page when the stored open day has
 * passed. Companion functions take the fragment as an argument and carry out the navigation for
 * banner, avatar, menu and quick-jump clicks.
 */
package com.selvalor.online.pro.home

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.adapter.HomeJumpAdapter
import com.selvalor.online.adapter.HomePopularAdapter
import com.selvalor.online.adapter.ImageBannerAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppHelper
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.HomeQuadrilleBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.IntegralSignInfoBean
import com.selvalor.online.bean.ItemDiscoveryBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.NoticeScrollBean
import com.selvalor.online.bean.PageJumpBean
import com.selvalor.online.bean.PopupListBean
import com.selvalor.online.databinding.FragmentHomeProBinding
import com.selvalor.online.mvp.contract.HomeContract
import com.selvalor.online.mvp.model.HomeModel
import com.selvalor.online.mvp.presenter.HomePresenter
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.live.helper.ChatroomNotificationHelper
import com.selvalor.online.utils.extra.VarietyListHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.IndexBannerHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.LiveEvaluationHelper
import com.selvalor.online.utils.helper.LoadingHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.adapter.PrileVexAdapter
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.SwitchVersionPopup
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.bean.TaskBanner
import com.meltelor.library_base.bean.TaskBannerBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.file.CallbackAdapter
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.helper.VarietiesHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.ScreenHelper
import com.lib.socket.SocketSend
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.builder.WebSocketLib
import com.lib.turms.ui.partChat.DispatchClickAction
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import common.CommonUtils
import app.analytics.NamedValue
import events.AppEvents
import app.home.listener.HomeChatCountHelper
import app.prilevex.listeners.ActivityTask
import app.prilevex.listeners.DiscoveryItemClickListener
import app.prilevex.listeners.HomePopupDismissListener
import app.prilevex.listeners.HomeTabSelectedListener
import app.prilevex.listeners.PrileVexClickListener
import homelisteners.PrileVexItemClickListener
import app.prilevex.listeners.PrileVexPopupCallback
import io.reactivex.internal.observers.ValueFormatUtils
import app.storage.MmkvProvider
import com.selvalor.libframework.extraFunction.value.ListUtils
import popup.PopupConfig
import skeleton.LoadCallback
import statusbar.StatusBarHelper
import app.prefs.AppUtils
import app.ui.VisibleItemTracker
import utils.ViewUtils
import app.util.view.disableItemAnimation
import app.util.view.isTrue
import app.util.view.isViewVisible
import viewext.loadMargins
import app.util.view.setClickAction
import app.util.view.setGone
import app.util.view.show
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

/**
 * Being the refresh listener is what routes a pull on refreshLayout to onRefresh below.
 */
class PrileVexFragment : BaseMvpVBFragment<HomePresenter, HomeModel, FragmentHomeProBinding>(), HomeContract.View, OnRefreshListener {

    /**
     * Registered with ChatroomNotificationHelper in initViewToViewCreated, then removed and nulled
     * in onDestroy, so the two calls must stay paired.
     */
    private var chatCountHelper: HomeChatCountHelper? = null
    /**
     * The list last handed to popularAdapter by applySymbols. Tick and market events look up
     * positions in it, so its order must match the adapter's. While it is null the tick branch
     * returns early.
     */
    var popularList: List<VarietiesBean.SymbolListBean>?=null
    /**
     * Holds only entries whose discoverType is 3, rebuilt by updateDiscoveries. onJumpItemClick
     * reads it by grid position, so it has to stay in step with jumpAdapter's data.
     */
    private var discoveryItems: ArrayList<CommonBean.CommonDataBean.DiscoveryListBean>?=null
    /**
     * Row placeholders for the two recyclers; each is released by onLoaded once real data is set.
     */
    private var jumpSkeleton: LoadCallback?=null
    private var popularSkeleton: LoadCallback?=null
    /**
     * Shimmers over the four promo frames. showHomeQuadrille hides each one only when a matching
     * type arrives, so a card the response lacks keeps its shimmer.
     */
    private var communitySkeleton: cn.hutool.core.io.ShimmerPlaceholder?=null
    private var shareSkeleton: cn.hutool.core.io.ShimmerPlaceholder?=null
    private var infoSkeleton: cn.hutool.core.io.ShimmerPlaceholder?=null
    private var liveSkeleton: cn.hutool.core.io.ShimmerPlaceholder?=null
    private var jumpAdapter: HomeJumpAdapter?=null
    private var pendingCount=0
    /**
     * While true, refreshHomeContent stores the open time once. onSaveInstanceState clears it as
     * well.
     */
    private var isFirstOpen=true
    /**
     * Copied from the tag of EVENT_LOGIN_SUCCESS. While it is true, showSignInResult fills the
     * popup queue but does not show it.
     */
    private var loginFlag=false
    /**
     * Set by event_refresh_sign and consumed in the next onStart, which then fetches sign info
     * once.
     */
    private var needSignRefresh=false
    private var pagerAdapter: PrileVexAdapter?=null
    private var bannerAdapter: ImageBannerAdapter?=null
    /**
     * Built lazily and shared by the strip, its skeleton, the item click listener and every quote
     * refresh.
     */
    private val popularAdapter: HomePopularAdapter by lazy { HomePopularAdapter() }
    /**
     * The same list instance is passed to ImageBannerAdapter, so clearing and refilling it in
     * showResult changes what the adapter sees. onBannerUrlClick also reads it by position.
     */
    private val mBannerItems = ArrayList<IndexBanner?>()
    /**
     * Lazy because it needs lifecycle and _mActivity. The first access comes from a popup call or
     * a section refresh, not from construction.
     */
    private val popupHelper: NewPopupListHelper by lazy { createPopupHelper() }

    /**
     * Once true, showTaskBanner hides the task banner for the rest of this instance's life. It is
     * exposed through isPlaneClosed.
     */
    private var bannerClosed = false
    /**
     * False while hidden or paused; the tick branch skips work while it is false.
     */
    private var isForeground = true
    /**
     * Lets exactly one tick through even in the background, so the strip gets first quotes before
     * the page is shown.
     */
    private var firstTickPending = true

    /**
     * Makes showSignInResult post event_switch_hint at most once per instance.
     */
    private var switchHintPending = true

    /**
     * Skips the config request on the first onStart, since initData has already asked for it.
     */
    private var isFirstStart = true

    /**
     * Hands model and view to the presenter; every later mPresenter request depends on this having
     * run.
     */
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_home_pro
    }


    /**
     * Left empty; setup runs in initViewToViewCreated, where the binding exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Builds every section with placeholders and wires listeners; initData then starts the
     * requests that replace the placeholders.
     */
    override fun initViewToViewCreated() {
        // Only the dark theme changes the status bar here; under the light theme the activity's
        // setting stands.
        if (ThemeUtils.isDarkTheme()) {
            ScreenHelper.setStatusBarDarkMode(mContext as? BaseActivity, true)
        }

        mViewBind!!.refreshLayout.setOnRefreshListener(this)
        // The label comes from the cache, so a language chosen before this view existed shows
        // without waiting for the language event.
        mViewBind!!.tvSymbolSearch.text = AppCacheKeys.homeSearch.value()
        try {
            val tab01 = mViewBind!!.tabLayout.getTabAt(0)
            val tab02 = mViewBind!!.tabLayout.getTabAt(1)
            val tab03 = mViewBind!!.tabLayout.getTabAt(2)
            tab01?.text = AppCacheKeys.homePopular.value()
            tab02?.text = AppCacheKeys.homeUpDown.value()
            tab03?.text = AppCacheKeys.homeVolume.value()
            mViewBind!!.stvHomeHead.text = AppRes.getStringById(R.string.login)
        } catch (e: Exception) {
            com.google.common.base.SharedHelpers.logError("Exception:", e)
        }


        // Each view gets its own PrileVexClickListener, and the number passed picks the action
        // inside that listener.
        mViewBind!!.llSymbolSearch.setClickAction(PrileVexClickListener(this, 5))
        mViewBind!!.ivMessage.setClickAction(PrileVexClickListener(this, 6))
        mViewBind!!.rivHomeHeadBg.setClickAction(PrileVexClickListener(this, 7))
        mViewBind!!.ivMessageMenu.setClickAction(PrileVexClickListener(this, 8))
        mViewBind!!.ivHomePopup.setClickAction(PrileVexClickListener(this, 0))
        mViewBind!!.stvHomeHead.setClickAction(PrileVexClickListener(this, 1))
        mViewBind!!.ivPlaneClose.setClickAction(PrileVexClickListener(this, 2))

        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mViewBind!!.rvHomeRecommend.layoutManager = linearLayoutManager
        mViewBind!!.rvHomeRecommend.adapter = popularAdapter
        // Shows 4 placeholder rows until applySymbols calls onLoaded.
        popularSkeleton = LoadingHelper.showSkeleton(mViewBind!!.rvHomeRecommend, popularAdapter, R.layout.item_skeleton_home_popular, 4)
        mViewBind!!.rvHomeRecommend.isFocusable = false
        mViewBind!!.rvHomeRecommend.isFocusableInTouchMode = false
        mViewBind!!.rvHomeRecommend.setHasFixedSize(true)
        mViewBind!!.rvHomeRecommend.disableItemAnimation()
        popularAdapter.setOnItemClickListener(PrileVexItemClickListener(this, 1))
        // Moves the page indicator, treating each group of 4 items as one page. With last visible
        // position 8 fully on screen, 8/4 gives page 2. If it sticks out past the edge, (8-1)/4
        // gives page 1, so a partly shown first item of a group does not advance the dot. For
        // position 9 both branches give 2.
        mViewBind!!.rvHomeRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                if (manager != null) {
                    val lastItemPosition = manager.findLastVisibleItemPosition()
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(lastItemPosition)
                    // If no holder is found for that position, the location stays at zeros.
                    val location = IntArray(2)
                    viewHolder?.itemView?.getLocationInWindow(location)
                    val xPosition = location[0]
                    val width = ValueFormatUtils.toInt(viewHolder?.itemView?.width)
                    val right = xPosition + width
                    // The edge is 375dp converted to pixels, not the measured width of the list.
                    val screenWidth = DensityUtils.dpToPx(375f)
                    if (right < screenWidth) {
                        mViewBind!!.pivHomeRecommend.selection = lastItemPosition / 4
                    } else {
                        mViewBind!!.pivHomeRecommend.selection = (lastItemPosition - 1) / 4
                    }
                }
            }
        })
        // A second scroll listener; the tracker's listener is tickListener. That field is declared
        // further down, but as a property initialiser it is already set when this runs after
        // construction.
        val tracker = VisibleItemTracker()
        mViewBind!!.rvHomeRecommend.addOnScrollListener(tracker.scrollListener)
        tracker.listener = tickListener

        // Cached symbols render at once; a later EVENT_VARIETIES replaces them.
        val carry = VarietiesHelper.getVarieties().symbolList
        if (!carry.isNullOrEmpty()) {
            applySymbols(carry)
        }

        mViewBind!!.rvHomeJump.isNestedScrollingEnabled = false
        // Four columns; the 8-cell skeleton below therefore fills two rows.
        val gridLayoutManager = GridLayoutManager(_mActivity, 4, RecyclerView.VERTICAL, false)
        mViewBind!!.rvHomeJump.layoutManager = gridLayoutManager
        jumpAdapter = HomeJumpAdapter()
        jumpSkeleton = LoadingHelper.showSkeleton(mViewBind!!.rvHomeJump, jumpAdapter, R.layout.item_skeleton_home_jump, 8)
        jumpAdapter?.setOnItemClickListener(PrileVexItemClickListener(this, 2))
        // Must exist before updateDiscoveries runs. That method uses safe calls, so with a null
        // list it adds nothing and hides the grid.
        discoveryItems = ArrayList()

        val commonData = CommonConfigCache.getCommon()
        // Each level of the cached config can be null, and the grid is only filled when all of
        // them are present.
        if (commonData != null && commonData.commonData != null && commonData.commonData.discoveryList != null) {
            updateDiscoveries(commonData.commonData.discoveryList)
        }
        try {
            // Seeds one empty IndexBanner so the banner has an item before showResult swaps in
            // real data.
            mBannerItems.add(IndexBanner())
            bannerAdapter = ImageBannerAdapter(mBannerItems)
            mViewBind!!.banner.setAdapter(bannerAdapter)
            mViewBind!!.banner.setIndicator(CircleIndicator(activity))
            mViewBind!!.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            mViewBind!!.banner.setOnBannerListener(PrileVexItemClickListener(this, 0))
        } catch (e: IndexOutOfBoundsException) {
            ValueFormatUtils.logE("Exception:$e")
        }

        // Tabs are rebuilt, then the pager and offscreenPageLimit take the tab count as it stands
        // after setupTabs, so these steps must keep this order.
        mViewBind!!.tabLayout.removeAllTabs()
        ViewUtils.setupTabs(arrayOf(AppRes.getStringById(R.string.recommend), AppRes.getStringById(R.string.up_down), AppRes.getStringById(R.string.volume)), PrileVexClickListener(this, 4))
        pagerAdapter = PrileVexAdapter(childFragmentManager, mViewBind!!.tabLayout.tabCount)

        mViewBind!!.vp.adapter = pagerAdapter
        val count = mViewBind!!.tabLayout.tabCount
        // A limit equal to the tab count, 3 here, keeps every page alive instead of rebuilding it
        // on swipe.
        mViewBind!!.vp.offscreenPageLimit = count
        // The two listeners keep pager and tabs in sync in both directions: page swipes select
        // tabs, and tab taps go through HomeTabSelectedListener.
        mViewBind!!.vp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mViewBind!!.tabLayout))
        mViewBind!!.tabLayout.addOnTabSelectedListener(HomeTabSelectedListener(this))

        communitySkeleton = LoadingHelper.showShimmer(mViewBind!!.flCommunity, R.layout.item_skeleton_live_state)
        shareSkeleton = LoadingHelper.showShimmer(mViewBind!!.flShare, R.layout.item_skeleton_live_state)
        infoSkeleton = LoadingHelper.showShimmer(mViewBind!!.flInfo, R.layout.item_skeleton_live_state)
        liveSkeleton = LoadingHelper.showShimmer(mViewBind!!.flLive, R.layout.item_skeleton_live_state)

        // Created per view and registered globally; onDestroy undoes this.
        chatCountHelper = HomeChatCountHelper(this)
        ChatroomNotificationHelper.addHelper(chatCountHelper)
    }


    override fun regEvent(): Boolean {
        return true
    }

    /**
     * First load with showGuide true, which also clears remembered popup closes.
     */
    override fun initData() {
        refreshHomeContent(true)
    }


    /**
     * Dispatches on the event name; the first matching branch runs and unknown names are ignored.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun receiveEvent(event: NamedValue) {
        when {
            // Resets the visible labels and also writes the same strings into the AppCacheKeys
            // values that initViewToViewCreated reads, so a rebuilt view starts in the new
            // language. The notice list is re-requested so the marquee gets fresh text.
            TextUtils.equals("event_save_language", event.name) -> {
                //进行语言切换的处理
                mViewBind!!.tvSymbolSearch.text = AppRes.getStringById(R.string.please_enter_name)
                try {
                    val tab01 = mViewBind!!.tabLayout.getTabAt(0)
                    val tab02 = mViewBind!!.tabLayout.getTabAt(1)
                    val tab03 = mViewBind!!.tabLayout.getTabAt(2)
                    tab01?.text = AppRes.getStringById(R.string.recommend)
                    tab02?.text = AppRes.getStringById(R.string.up_down)
                    tab03?.text = AppRes.getStringById(R.string.volume)
                    mViewBind!!.stvHomeHead.text = AppRes.getStringById(R.string.login)
                } catch (e: java.lang.Exception) {
                    com.google.common.base.SharedHelpers.logError("Exception:", e)
                }
                mPresenter?.getNoticeScroll()
                //全局缓存重新刷新数据的重载
                AppCacheKeys.homePopular.update(AppRes.getStringById(R.string.recommend))
                AppCacheKeys.homeUpDown.update(AppRes.getStringById(R.string.up_down))
                AppCacheKeys.homeVolume.update(AppRes.getStringById(R.string.volume))
                AppCacheKeys.homeSearch.update(AppRes.getStringById(R.string.please_enter_name))
            }

            // The tag must be a VarietiesBean; the hard cast throws for any other type.
            TextUtils.equals("EVENT_VARIETIES", event.name) -> {
                val varietiesBean = event.tag as VarietiesBean
                // Removes at most one extra tab per event and matches pageCount to it. For
                // example, 4 tabs become 3 and the pager then has 3 pages.
                if (mViewBind!!.tabLayout.tabCount > 3) {
                    mViewBind!!.tabLayout.removeTabAt(3)
                    if (pagerAdapter != null) {
                        pagerAdapter!!.pageCount = mViewBind!!.tabLayout.tabCount
                        pagerAdapter!!.notifyDataSetChanged()
                    }
                }

                val symbolList = varietiesBean.symbolList
                // Subscribes to market data for every symbol name. Nothing is sent when the list
                // is null, but an empty list is sent as is.
                val params = ArrayList<String>()
                if (symbolList != null) {
                    for (symbol in symbolList) {
                        params.add(symbol.symbolName)
                    }
                    SocketSend.market(params)
                }

                val carry = varietiesBean.symbolList
                applySymbols(carry)
            }

            // Safe cast: tags of other types, or a missing discovery list, leave the grid
            // unchanged.
            TextUtils.equals("EVENT_WEB_SOCKET_COMMON", event.name) -> {
                val commonBean = event.tag as? CommonBean
                val data = commonBean?.commonData?.discoveryList
                if (data != null) {
                    updateDiscoveries(data)
                }
            }

            TextUtils.equals("EVENT_FINISH_LOGIN", event.name) -> {
                refreshAvatar()
            }

            // The fetch is deferred to the next onStart rather than done here.
            TextUtils.equals("event_refresh_sign", event.name) -> {
                needSignRefresh = true
            }

            TextUtils.equals("EVENT_USER_SUCCESS", event.name) -> {
                refreshAvatar()
            }

            // A null tag keeps the previous loginFlag. The branch then clears popup memory,
            // reloads sections, sign info and the avatar, and reports the login.
            TextUtils.equals("EVENT_LOGIN_SUCCESS", event.name) -> {
                if (event.tag != null) {
                    loginFlag = event.tag as Boolean
                }
                refreshHomeSections(true)
                fetchSignInfo()
                refreshAvatar()
                DataReportHelper.logEventWithDetail(6, "Login Success", null)
            }

            TextUtils.equals("event_home_head", event.name) || TextUtils.equals("event_change_avatar_success", event.name) -> {
                //头像
                refreshAvatar()
            }

            // In the background only the first tick passes. For example, if the first tick arrives
            // while paused, firstTickPending lets it through and is cleared, so the next paused
            // tick returns here.
            TextUtils.equals("event_socket_tick", event.name) -> {
                if (!isForeground && !firstTickPending) return
                firstTickPending = false

                // as? only checks the SocketBean class; the element type of data is not checked at
                // runtime.
                val socketBean = event.tag as? SocketBean<List<com.lib.socket.bean.TickBean>> ?: return
                val popular = popularList ?: return

                // An index only decides whether a pass runs: with size 5 and tickIndexes {2, 7},
                // only 2 is in range and one pass runs. The rows that get updated come from
                // matching tick names, not from the index.
                val size = ValueFormatUtils.toInt(popular.size)
                for (index in tickIndexes) {
                    if (index.toInt() <= size - 1) {
                        val tickBeans = socketBean.data ?: emptyList()

                        for (tick in tickBeans) {
                            // A tick updates a row only if its name maps to a cached bean that
                            // popularList contains. That row is then redrawn at the bean's index.
                            if (AppHelper.getSymbolListBean(tick.name) != null) {
                                val bean = AppHelper.getSymbolListBean(tick.name)
                                if (popularList?.contains(bean).isTrue()) {
                                    // Leaves the inner tick loop if popularList became null during
                                    // the pass.
                                    val current = popularList ?: break
                                    val idx = current.indexOf(bean)
                                    VarietyListHelper.updateQuote(bean, tick)
                                    popularAdapter.refreshNotifyItemChanged(idx)
                                }
                            }
                        }
                    }
                }
            }

            // For each market entry whose symbol maps to a bean of the same name, the latest
            // cached tick from WebSocketLib is applied to the matching row. The loading view is
            // dismissed afterwards even when the tag is not a list.
            TextUtils.equals("event_socket_market", event.name) -> {
                val listBean = event.tag as? List<MarketInfoBean>
                if (listBean != null) {
                    for (b in listBean) {
                        AppHelper.getSymbolListBean(b.symbol)?.let { dto ->
                            if (dto.symbolName == b.symbol) {
                                val symbol = b.symbol.orEmpty()
                                val varietyTick = WebSocketLib.getVarietyTick(symbol)
                                val symbolListBean = AppHelper.getSymbolListBean(varietyTick?.name)
                                if (popularList?.contains(symbolListBean).isTrue()) {
                                    popularList?.let {
                                        val idx = it.indexOf(symbolListBean)
                                        VarietyListHelper.updateQuote(symbolListBean, varietyTick)
                                        popularAdapter.refreshNotifyItemChanged(idx)
                                    }
                                }
                            }
                        }
                    }
                }
                dismissLoading()
            }

            // A missing or non-Int tag counts as 0. The badge then becomes INVISIBLE, so it still
            // keeps its layout space.
            TextUtils.equals("event_private_msg_count", event.name) -> {
                val count = event.tag as? Int ?: 0
                if (count > 0) {
                    mViewBind!!.stvMessageRed.visibility = View.VISIBLE
                    mViewBind!!.stvMessageRed.text = count.toString()
                } else {
                    mViewBind!!.stvMessageRed.visibility = View.INVISIBLE
                }
            }

            // Clears popup memory, reloads sections, marks isSignIn true, reports the logout and
            // resets the avatar.
            TextUtils.equals("EVENT_FINISH_APP", event.name) -> {
                refreshHomeSections(true)

                AppCacheKeys.isSignIn.setValue(true)
                DataReportHelper.logEventWithDetail(6, "Logout Success", null)
                refreshAvatar()
            }

            TextUtils.equals("EVENT_REGISTER_SUCCESS", event.name) -> {
                DataReportHelper.logEventWithDetail(6, "Register Success", null)
            }

            // Runs only while isFirstPro is enabled, and disables it after showing, so the popup
            // appears once. If anything throws before that line, the flag stays enabled.
            TextUtils.equals("event_switch_hint", event.name) -> {
                //Switch成功提示
                if (!AppCacheKeys.isFirstPro.isEnabled()) return
                try {
                    val lp = mViewBind!!.appBarLayout.layoutParams
                    val clp = lp as? CoordinatorLayout.LayoutParams
                    val behavior = clp?.behavior
                    if (behavior is AppBarLayout.Behavior) {
                        // Setting the offset to 0 puts a collapsed app bar back at its fully open
                        // position before the popup shows.
                        if (behavior.topAndBottomOffset != 0) {
                            behavior.topAndBottomOffset = 0
                        }
                    }
                    // The same settings as in showMineMessagePopup.
                    val popupInfo: PopupConfig = PopupConfig()
                    popupInfo.hasShadow = true
                    popupInfo.dismissOnTouchOutside = true
                    popupInfo.hasNavigationBar = true
                    popupInfo.popupPosition = null
                    popupInfo.popupAnimation = null
                    popupInfo.hasBlurBg = false
                    popupInfo.enableDrag = true
                    popupInfo.customAnimator = null
                    popupInfo.shadowBgColor = Int.MIN_VALUE
                    popupInfo.isDarkTheme = false
                    popupInfo.isMoveUpToKeyboard = true
                    popupInfo.isDestroyOnDismiss = false
                    popupInfo.isLightStatusBar = false
                    popupInfo.isLightNavigationBar = false
                    val popupView: BasePopupView = SwitchVersionPopup(_mActivity, 1, PrileVexPopupCallback(this))
                    popupView.popupInfo = popupInfo
                    popupView.show()
                    AppCacheKeys.isFirstPro.setEnabled(false)
                } catch (e: Exception) {
                    com.google.common.base.SharedHelpers.logError("Exception:", e)
                }
            }

            // The new list comes back through showResult.
            TextUtils.equals("event_task_receive", event.name) -> {
                mPresenter?.getBannerList()
            }

            // Rebinds every grid cell without changing its data.
            TextUtils.equals("event_zendesk_login", event.name) ||
                    TextUtils.equals("event_zendesk_logout", event.name) -> {
                jumpAdapter?.notifyDataSetChanged()
            }

            // Reloads sections with popup memory cleared, plus the page config.
            TextUtils.equals("EVENT_SELECT_LANGUAGE", event.name) -> {
                refreshHomeSections(true)
                mPresenter?.getPageConfig()
            }

            TextUtils.equals("event_live_finish", event.name) -> {
                val time = event.tag as? Int
                LiveEvaluationHelper(_mActivity as? BaseActivity).showLiveEvaluationPopup(ValueFormatUtils.toInt(time), 1)
            }

            // Dismisses the helper's popup only if it is showing.
            TextUtils.equals("event_show_register_popup", event.name) -> {
                popupHelper.popupView?.takeIf { it.isShow }?.dismiss()
            }

            TextUtils.equals("event_center_task_banner", event.name) -> {
                showTaskBanner(event.tag as? TaskBannerBean)
            }

            // Reloads sections but keeps remembered popup closes, because showGuide is false.
            TextUtils.equals("EVENT_CHANGE_TAB_POSITION_BIZ_SEND", event.name) -> {
                refreshHomeSections(false)
            }

            TextUtils.equals("EVENT_PAY_SUCCESS_FIRST", event.name) -> {
                mViewBind!!.homeFriendInvitationView.loadInvitation(_mActivity)
            }
        }
    }


    override fun stopRefresh() {
        mViewBind!!.refreshLayout.finishRefresh()
    }

    override fun startRefresh() {
        mViewBind!!.refreshLayout.autoRefresh()
    }

    override fun showPageJump(bean: PageJumpBean) {
    }

    /**
     * Replaces the banner sets. The cast throws for a data type other than NewBannerListBean. A
     * null body or null indexBanner returns and leaves the current banners untouched.
     */
    override fun showResult(baseResponse: BaseResponseBean<*>) {
        val newsBannerListBeanBaseResponse = baseResponse.data as NewBannerListBean?

        if (newsBannerListBeanBaseResponse == null || newsBannerListBeanBaseResponse.indexBanner == null) return

        val banners = newsBannerListBeanBaseResponse.indexBanner

        /* 主页 Banner */
        mBannerItems.clear()
        // Refills the list shared with bannerAdapter, then passes it to setDatas.
        mBannerItems.addAll(IndexBannerHelper.filterBannersByType(1, banners))
        mViewBind!!.banner.setDatas(mBannerItems)

        // Banners that filterBannersByType returns for 20 go to listeners of
        // event_main_bottom_img; those for 37 go to sendPositionPopupView.
        AppEvents.post(NamedValue("event_main_bottom_img", IndexBannerHelper.filterBannersByType(20, banners)))
        val sendPositionBanners = IndexBannerHelper.filterBannersByType(37, banners)
        mViewBind!!.sendPositionPopupView.bindBanner(_mActivity, sendPositionBanners)

        /* 底部Menu */
        val menu = _mActivity
        // The bottom margin is 60dp when the host ProMainActivity shows its bottom image.
        // Otherwise, and for any other host, it is 8dp.
        val bottomVisible = if (menu is ProMainActivity) {
            menu.getBinding()?.bottomImage?.isViewVisible() ?: false
        } else {
            false
        }
        mViewBind!!.sendPositionPopupView.loadMargins(bottom = ValueFormatUtils.dp2px(if (bottomVisible) 60 else 8))

        // While the shared isPopupShown flag is set, the center banner stays hidden. Otherwise
        // only the first banner for type 24 is used, drawn at 359 by 78 dp.
        if (!isPopupShown) {
            /*首页单个模态框*/
            val popup = IndexBannerHelper.filterBannersByType(24, banners)
            if (popup.isEmpty()) {
                mViewBind!!.flCenterBanner.setGone()
            } else {
                mViewBind!!.flCenterBanner.show()
                val indexBanner = ListUtils.firstOrNull(popup)
                ScreenHelper.loadImage(mViewBind!!.ivCenterBanner, context, indexBanner?.picPath, ValueFormatUtils.dp2px(359), ValueFormatUtils.dp2px(78), 0, 0, 112)
                mViewBind!!.ivCenterBanner.setClickAction(DispatchClickAction(27, this@PrileVexFragment, indexBanner))
            }
        } else {
            mViewBind!!.flCenterBanner.setGone()
        }
    }

    /**
     * Replaces the contents of the queue held on NewPopupListHelper itself, which is shared state.
     * A null indexBanner leaves the queue as it was.
     */
    override fun showSignInResult(baseResponse: BaseResponseBean<*>) {
        val popupListBean = baseResponse.data as PopupListBean?

        //所有的弹窗队列
        val banners = popupListBean?.indexBanner
        if (banners != null) {
            val list = NewPopupListHelper.popupQueue
            list.clear()
            list.addAll(banners)
            // Shown only when the page is visible and loginFlag is false, with the guide popup
            // allowed as the fallback.
            if (!loginFlag && !isHidden) {
                showPopupsIfNeeded(true)
            }
        }
        // If popupHelper is still pending, the hint waits for a later response; once posted,
        // switchHintPending stays false.
        if (switchHintPending && !popupHelper.isPending.isTrue()) {
            switchHintPending = false
            com.google.common.base.SharedHelpers.postEvent("event_switch_hint")
        }
    }

    /**
     * Shows the task banner for the chosen entry or hides it.
     */
    override fun showTaskBanner(taskBannerBean: TaskBannerBean?) {
        // the first entry that is missing or not of type 0
        val bean = taskBannerBean
            ?.list
            ?.firstOrNull { banner -> banner?.type != 0 }

        // A null entry picked by the filter hides the banner, the same as no match.
        if (bean != null && !bannerClosed) {
            mViewBind!!.clTaskBanner.show()
            CommonUtils.loadImage(mViewBind!!.ivTaskBanner, bean.imgUrl)
            mViewBind!!.ivTaskBanner.setClickAction(DispatchClickAction(28, bean, this@PrileVexFragment))
            // The close button's listener is reset each time the banner is shown.
            mViewBind!!.ivTaskBannerClose.setClickAction(PrileVexClickListener(this, 3))
            return
        }

        mViewBind!!.clTaskBanner.setGone()
    }

    /**
     * Only a non-null today_sign_new updates the cached sign flag and rebinds the grid that reads
     * it.
     */
    override fun showIntegralSignInfo(integralSignInfoBean: IntegralSignInfoBean) {
        if (integralSignInfoBean.info.today_sign_new != null) {
            AppCacheKeys.isSignIn.setValue(integralSignInfoBean.info.today_sign_new)
            jumpAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Fills the promo cards from the list. An empty or missing list hides the whole section.
     */
    override fun showHomeQuadrille(homeQuadrilleBean: HomeQuadrilleBean?) {
        val list = ListUtils.toArrayList(homeQuadrilleBean?.commonData?.discoveryList ?: emptyList())
        if (list.isEmpty()) {
            mViewBind!!.clExpressEvent.setGone()
            return
        }

        mViewBind!!.clExpressEvent.show()
        val iconSize = ValueFormatUtils.dp2px(44)
        for (bean in list) {
            // Each type fills one card. TYPE_SHARE and TYPE_FINANCIAL both fill the share card, so
            // whichever comes later in the list wins. A type matching none of the branches leaves
            // its card's shimmer showing.
            when (bean.type) {
                bean.TYPE_LIVE -> {
                    liveSkeleton?.hide()
                    mViewBind!!.tvLiveTitle.text = bean.discovery
                    mViewBind!!.tvLiveContent.text = bean.summary
                    setLabelIcon(mViewBind!!.ivLiveTag, bean.labelType)
                    ScreenHelper.loadImage(mViewBind!!.ivLive, null, bean.imgUrl, iconSize, iconSize, 0, 0, 113)
                    mViewBind!!.flLive.setClickAction(DiscoveryItemClickListener(bean, this))
                }

                bean.TYPE_SHARE -> {
                    shareSkeleton?.hide()
                    mViewBind!!.tvShareTitle.text = bean.discovery
                    mViewBind!!.tvShareContent.text = bean.summary
                    setLabelIcon(mViewBind!!.ivShareTag, bean.labelType)
                    ScreenHelper.loadImage(mViewBind!!.ivShare, null, bean.imgUrl, iconSize, iconSize, 0, 0, 113)
                    mViewBind!!.flShare.setClickAction(DiscoveryItemClickListener(this, bean, 1))
                }

                bean.TYPE_FINANCIAL -> {
                    shareSkeleton?.hide()
                    mViewBind!!.tvShareTitle.text = bean.discovery
                    mViewBind!!.tvShareContent.text = bean.summary
                    setLabelIcon(mViewBind!!.ivShareTag, bean.labelType)
                    ScreenHelper.loadImage(mViewBind!!.ivShare, null, bean.imgUrl, iconSize, iconSize, 0, 0, 113)
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "financial_grid_show")
                    mViewBind!!.flShare.setClickAction(DiscoveryItemClickListener(this, bean, 2))
                }

                bean.TYPE_COMMUNITY -> {
                    communitySkeleton?.hide()
                    mViewBind!!.tvCommunityTitle.text = bean.discovery
                    mViewBind!!.tvCommunityContent.text = bean.summary
                    setLabelIcon(mViewBind!!.ivCommunityTag, bean.labelType)
                    ScreenHelper.loadImage(mViewBind!!.ivCommunity, null, bean.imgUrl, iconSize, iconSize, 0, 0, 113)
                    mViewBind!!.flCommunity.setClickAction(DiscoveryItemClickListener(this, bean, 3))
                }

                bean.TYPE_FIND -> {
                    infoSkeleton?.hide()
                    mViewBind!!.tvInfoTitle.text = bean.discovery
                    mViewBind!!.tvInfoContent.text = bean.summary
                    // Also caches the summary under homeTaskCenterMsg, storing an empty string
                    // when it is null.
                    AppCacheKeys.homeTaskCenterMsg.update(bean.summary.orEmpty())
                    setLabelIcon(mViewBind!!.ivInfoTag, bean.labelType)
                    ScreenHelper.loadImage(mViewBind!!.ivInfo, null, bean.imgUrl, iconSize, iconSize, 0, 0, 113)
                    mViewBind!!.flInfo.setClickAction(DiscoveryItemClickListener(this, bean, 4))
                }
            }
        }
    }

    /**
     * Label 1 shows ic_green_new and label 2 shows ic_red_hot. Any other value, null included,
     * hides the view again right after show.
     */
    private fun setLabelIcon(image: ImageView, labelType: Int?) {
        image.show()
        when (labelType) {
            1 -> image.setImageDrawable(CommonUtils.getDrawable3(R.drawable.ic_green_new, image))
            2 -> image.setImageDrawable(CommonUtils.getDrawable3(R.drawable.ic_red_hot, image))
            else -> image.setGone()
        }
    }

    /**
     * Turns each notice into one marquee line. createdStr is parsed as epoch milliseconds and
     * throws if it is not numeric, and the time is formatted in the device's default zone.
     */
    override fun showNoticeScroll(noticeScrollBean: NoticeScrollBean) {
        val newBeanList = noticeScrollBean.list
        val list1 = ArrayList<Any>()
        for (bean in newBeanList) {
            val time2: String = SimpleDateFormat("MM/dd HH:mm:ss").format(Date(bean.createdStr.toLong()))
            val text = "$time2  ${bean.title}"
            // When msgLevel is above 0, only the timestamp is coloured. The pattern yields 14
            // characters, so the span covers 0 to 14 and leaves the two spaces and the title in
            // the default colour.
            if (bean.msgLevel.toInt() > 0) {
                val spannableString = SpannableString(text)
                val span = ForegroundColorSpan(resources.getColor(R.color.marquee_red_color))
                val start = 0
                val end = SimpleDateFormat("MM/dd HH:mm:ss").format(Date(bean.createdStr.toLong())).length
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                list1.add(spannableString)
            } else {
                list1.add(text)
            }
        }
        mViewBind!!.marquee.startWithList(list1 as List<CharSequence>)
        // The beans are passed in the same order as the lines, so the marquee's item positions
        // index newBeanList.
        mViewBind!!.marquee.setOnItemClickListener(CallbackAdapter(13, newBeanList, this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            isForeground = false
            mViewBind!!.banner.stop()
            mViewBind!!.marquee.stopFlipping()
        } else {
            isForeground = true
            StatusBarHelper.setStatusBarColor(mContext as BaseActivity, _mActivity.resources.getColor(R.color.white))
            ScreenHelper.setStatusBarDarkMode(mContext as? BaseActivity, ThemeUtils.isDarkTheme())
            mViewBind!!.banner.start()
            mViewBind!!.marquee.startFlipping()
            AppEvents.post(NamedValue("EVENT_REFRESH_MSG"))
            //弹窗判断
            showPopupsIfNeeded(false)
            DataReportHelper.logEventWithDetail(6, "Show Home", null)
            jumpAdapter?.notifyDataSetChanged()
            if (popularList.isNullOrEmpty().not()) popularAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Refreshes without clearing popup memory, then asks other screens to refresh through
     * EVENT_REFRESH_DATA.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshHomeContent(false)
        AppEvents.post(NamedValue("EVENT_REFRESH_DATA"))
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes with its host, so the foreground flag is restored only
        // while visible.
        if (!isHidden) isForeground = true
    }

    /**
     * Clearing isFirstOpen here stops a later refreshHomeContent from overwriting the stored open
     * time.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isFirstOpen = false
    }

    /**
     * Restarts the animations that onStop paused; from the second start on, it also re-requests
     * config and rebinds the grid.
     */
    override fun onStart() {
        super.onStart()
        mViewBind!!.banner.start()
        mViewBind!!.marquee.startFlipping()

        if (!isFirstStart) {
            //初次onStart()不需要重新获取最新的配置信息
            mPresenter?.getPageConfig()
            jumpAdapter?.notifyDataSetChanged()
        }
        isFirstStart = false

        // 0 means no open time has been stored yet, so the day check is skipped. If the stored
        // time falls on an earlier day than now, the page reloads fully, the new time is stored,
        // and the stored live-popup and chatroom-strategy close records are cleared.
        val yearMonthDayDate = AppUtils.getMigratedValue(0L, "app_open_time") as Long
        if (yearMonthDayDate != 0L) {
            if (!DateUtils.isSameDay(DateUtils.getCurrentTime().toString(), yearMonthDayDate.toString())) {
                //如果不是同一天的时间就刷新页面
                Log.d("计时器", "是否隔天时间对比" + DateUtils.getCurrentTime() + "----" + yearMonthDayDate)
                refreshHomeContent(false)
                AppEvents.post(NamedValue("EVENT_REFRESH_DATA"))
                AppUtils.saveToMmkv(DateUtils.getCurrentTime(),"app_open_time")
                AppCacheKeys.homeCloseLivePopupList.clearStored()
                val closeTimeKey = AppCacheKeys.homeCloseLivePopupListTime
                MmkvProvider.getMmkv().remove(closeTimeKey.key as String)
                AppCacheKeys.chatroomStrategyPopupList.clearStored()
            }
        }

        // Runs the sign-info fetch that event_refresh_sign deferred.
        if (needSignRefresh) {
            needSignRefresh = false
            fetchSignInfo()
        }
    }

    /**
     * Stops the animations and disposes the presenter's current subscription; onDestroy disposes
     * it again.
     */
    override fun onStop() {
        super.onStop()
        mViewBind!!.banner.stop()
        mViewBind!!.marquee.stopFlipping()
        mPresenter?.disposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.disposable?.dispose()
        // Unregisters the helper added in initViewToViewCreated and drops the reference.
        ChatroomNotificationHelper.removeHelper(chatCountHelper)
        chatCountHelper = null
    }

    private val tickListener = ActivityTask(this, 0)
    /**
     * Positions read by the tick branch, which only compares each one against popularList's size.
     */
    val tickIndexes = HashSet<Number>()

    /**
     * Picks the recommended subset via getTopRecommendedLive; a null result changes nothing. It
     * rebuilds the shared AppState.symbolListMap from that subset, so the map holds only the
     * strip's symbols. The indicator hides for 4 items or fewer; otherwise it gets ceil(size / 4)
     * dots, for example 10 items give 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applySymbols(symbols: List<VarietiesBean.SymbolListBean>?) {
        val varietyListBeans = VarietyListHelper.getTopRecommendedLive(symbols)
        varietyListBeans?.let {
            popularList = it
            AppState.symbolListMap.clear()
            for (bean in varietyListBeans) {
                AppState.symbolListMap[bean.symbolName] = bean
            }
            popularAdapter.setNewData(varietyListBeans)
            popularSkeleton?.onLoaded()
            if (varietyListBeans.size <= 4) {
                mViewBind!!.pivHomeRecommend.visibility = View.GONE
            } else {
                mViewBind!!.pivHomeRecommend.visibility = View.VISIBLE
                mViewBind!!.pivHomeRecommend.setCount(ceil(varietyListBeans.size / 4.0).toInt())
            }
        }
    }

    /**
     * Does nothing without an androidUrl or when the host is not a BaseActivity. The BDC event is
     * tracked only when the url equals the bdc_coin_url string.
     */
    fun executeJump(bean: ItemDiscoveryBean) {
        val androidUrl = bean.androidUrl
        if (!androidUrl.isNullOrEmpty()) {
            val activity = _mActivity as? BaseActivity
            if (activity != null) {
                if (bean.androidUrl == AppRes.getStringById(R.string.bdc_coin_url)) {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "BDC_From_Home")
                }
                InternalJumpHelper.openDeepLink(activity, Uri.parse(bean.androidUrl), bean.discovery)
            }
        }
    }

    /**
     * Logged out, the avatar shows the logout drawable and returns. Logged in, loadHead draws a
     * 30dp head and passes ic_head_pro for both drawable arguments.
     */
    fun refreshAvatar() {
        if (!UserHelper.isLoggedIn()) {
            mViewBind!!.rivHomeHeadBg.setImageDrawable(CommonUtils.getDrawable2(this, R.drawable.ic_user_avatar_logout))
            return
        }
        ScreenHelper.loadHead(mViewBind!!.rivHomeHeadBg, _mActivity, ValueFormatUtils.dp2px(30), ValueFormatUtils.dp2px(30), R.drawable.ic_head_pro, R.drawable.ic_head_pro, 96)
    }

    /**
     * Only called from the lazy popupHelper, so there is one helper per fragment, tied to its
     * lifecycle.
     */
    fun createPopupHelper(): NewPopupListHelper {
        return NewPopupListHelper(lifecycle, _mActivity as? BaseActivity)
    }

    /**
     * Does nothing while hidden. Queued popups from filterPopups(3, -1) take priority; the guide
     * shows only when there are none and showGuide is true.
     */
    fun showPopupsIfNeeded(showGuide: Boolean) {
        if (isHidden) return
        if (popupHelper.filterPopups(3, -1).isNotEmpty()) {
            popupHelper.showPopups(3, HomePopupDismissListener(this))
        } else if (showGuide) {
            CommonHelper.showGuidePopup(_mActivity)
        }
    }

    /**
     * Keeps only discoverType 3, so types [3, 1, 3] give two cells. An empty result hides the grid
     * and leaves its skeleton in place.
     */
    fun updateDiscoveries(discoveries: List<CommonBean.CommonDataBean.DiscoveryListBean>) {
        discoveryItems?.clear()
        for (item in discoveries) {
            if (item.discoverType == 3) {
                discoveryItems?.add(item)
            }
        }
        if (discoveryItems == null || discoveryItems?.size == 0) {
            mViewBind!!.rvHomeJump.visibility = View.GONE
        } else {
            mViewBind!!.rvHomeJump.visibility = View.VISIBLE
            jumpAdapter?.setNewData(discoveryItems)
            jumpSkeleton?.onLoaded()
        }
    }

    /**
     * Requests sign info only with a presenter and a logged-in user.
     */
    fun fetchSignInfo() {
        if (mPresenter != null && UserHelper.isLoggedIn()) {
            mPresenter?.getIntegralSignInfo()
        }
    }

    /**
     * With showGuide true, it clears closedIds and the static lastPopupTime so popups can show
     * again. It then requests the task banner and the promo cards and reloads the invitation view.
     */
    fun refreshHomeSections(showGuide: Boolean) {
        if (showGuide) {
            popupHelper.closedIds.clear()
            NewPopupListHelper.lastPopupTime = 0L
        }
        mPresenter?.getTaskBanner2()
        mPresenter?.getQuadrilleList()
        mViewBind!!.homeFriendInvitationView.loadInvitation(_mActivity)
    }

    /**
     * Section reload plus page config, sign info and avatar. The first call also stores the open
     * time that onStart's day check compares against.
     */
    fun refreshHomeContent(showGuide: Boolean) {
        refreshHomeSections(showGuide)
        mPresenter?.getPageConfig()
        if (isFirstOpen) {
            isFirstOpen = false
            AppUtils.saveToMmkv(DateUtils.getCurrentTime(),"app_open_time")
        }
        fetchSignInfo()
        refreshAvatar()
    }

    /** The selected tab of the symbol list (0 recommend, 1 up/down, 2 volume). */
    var tabIndex = 0

    /** True once the task banner was closed; it then stays hidden on this page. */
    var isPlaneClosed: Boolean
        get() = bannerClosed
        set(value) {
            // A setter that writes straight to bannerClosed; nothing is redrawn until the next
            // showTaskBanner.
            bannerClosed = value
        }

    /** Explains a symbol-list tab in the message popup. */
    fun showTabInfo(title: String?, content: String?) = showMineMessagePopup(title, content)

    /** Opens a cell of the quick-jump grid. */
    fun openDiscoveryItem(bean: ItemDiscoveryBean) = executeJump(bean)

    /**
     * Shows a MineMsgPopup with the same settings as the switch hint. isDestroyOnDismiss is false,
     * and each call builds a new popup.
     */
    fun showMineMessagePopup(title: String?, content: String?) {
        val popupInfo = PopupConfig()
        popupInfo.hasShadow = true
        popupInfo.dismissOnTouchOutside = true
        popupInfo.hasNavigationBar = true
        popupInfo.popupPosition = null
        popupInfo.popupAnimation = null
        popupInfo.hasBlurBg = false
        popupInfo.enableDrag = true
        popupInfo.customAnimator = null
        popupInfo.shadowBgColor = Int.MIN_VALUE
        popupInfo.isDarkTheme = false
        popupInfo.isMoveUpToKeyboard = true
        popupInfo.isDestroyOnDismiss = false
        popupInfo.isLightStatusBar = false
        popupInfo.isLightNavigationBar = false
        val popupView: BasePopupView = MineMsgPopup(mContext, title, content, false)
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    companion object {

        /**
         * Static, so every instance shares it; showResult hides the center banner while it is
         * true.
         */
        @JvmField
        var isPopupShown = false

        /** The same flag as isPopupShown. */
        var popupShown: Boolean
            get() = isPopupShown
            set(value) {
                // Writes the same static field that isPopupShown exposes.
                isPopupShown = value
            }

        /** The message entry at the top of the page. */
        @JvmStatic
        fun onFirstItemClick(fragment: PrileVexFragment, it: View) = onHomeEntryClick(fragment, it)

        /** The avatar. */
        @JvmStatic
        fun onSecondItemClick(fragment: PrileVexFragment, it: View) = onAvatarClick(fragment, it)

        /** The menu button. */
        @JvmStatic
        fun onThirdItemClick(fragment: PrileVexFragment, it: View) = onHomeMenuClick(fragment, it)

        /**
         * Sets the entry source to "home" before opening the entry page.
         */
        @JvmStatic
        fun onHomeEntryClick(fragment: PrileVexFragment, it: View) {
            AnalyticsEvents.setEntrySource("home")
            InternalJumpHelper.openEntryPage(fragment._mActivity)
        }

        /**
         * An empty clickUrl does nothing. Otherwise the url is stored through BeanHelper with
         * "Home_banner2" and run as an OpenUriOrWalletTransferAction.
         */
        @JvmStatic
        fun onTaskBannerClick(banner: TaskBanner, fragment: PrileVexFragment, it: View) {
            if (TextUtils.isEmpty(banner.clickUrl)) return
            BeanHelper.putBundleValue("url", banner.clickUrl, "Home_banner2")
            val action = OpenUriOrWalletTransferAction(fragment._mActivity, banner.clickUrl, banner.name.orEmpty())
            ViewUtils.runAction(action)
        }

        /**
         * Opens PersonalInformationActivity with no extras, then tracks Home_portrait.
         */
        @JvmStatic
        fun onAvatarClick(fragment: PrileVexFragment, it: View) {
            InternalJumpHelper.startActivity(fragment._mActivity, PersonalInformationActivity::class.java, null)
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Home_portrait")
        }

        /**
         * A null banner or a null androidUrl returns without opening anything.
         */
        @JvmStatic
        fun onCenterBannerClick(fragment: PrileVexFragment, banner: IndexBanner?, it: View) {
            val url = banner?.androidUrl ?: return
            InternalJumpHelper.openDeepLink(fragment._mActivity, Uri.parse(url), banner.name)
        }

        /**
         * Wallet-transfer urls open the transfer page with source 0 and stop there. Other urls are
         * logged and opened as deep links, named after the banner at that position. getSafely
         * gives null for an out-of-range position, so the name is then null.
         */
        @JvmStatic
        fun onBannerUrlClick(fragment: PrileVexFragment, position: Int, it: String) {
            AnalyticsEvents.logHomeBanner(it)
            if (InternalJumpHelper.isWalletTransferUrl(it)) {
                AnalyticsEvents.setTransferSource(0)
                InternalJumpHelper.openWalletTransfer(fragment._mActivity)
                return
            }
            AnalyticsEvents.logLiveClick("banner", it)
            if (it.contains(AppRes.getStringById(R.string.send_position_url))) {
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "send_positon_banner")
            }
            val banner = ListUtils.getSafely(position, fragment.mBannerItems)
            InternalJumpHelper.openDeepLink(fragment._mActivity, Uri.parse(it), banner?.name)
        }

        @JvmStatic
        fun onHomeMenuClick(fragment: PrileVexFragment, it: View) {
            InternalJumpHelper.openMenuPage(fragment._mActivity)
        }

        /**
         * Tracks the url, plus an extra event for SimulateTradingActivity links. Wallet-transfer
         * urls open with source 1 and return. Other urls open as deep links named after the
         * discoveryItems entry at the same position, or null when there is none.
         */
        @JvmStatic
        fun onJumpItemClick(fragment: PrileVexFragment, position: Int, it: String) {
            val bundle = AnalyticsEvents.buildCommonBundle()
            bundle.putString("url", it)
            AnalyticsEvents.trackEvent(bundle, "Home_quick")
            if (it.contains("SimulateTradingActivity")) {
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "diamond_to_simulate_trading")
            }
            if (InternalJumpHelper.isWalletTransferUrl(it)) {
                AnalyticsEvents.setTransferSource(1)
                InternalJumpHelper.openWalletTransfer(fragment._mActivity)
                return
            }
            val discovery = fragment.discoveryItems?.let { items -> ListUtils.getSafely(position, items) }?.discovery
            InternalJumpHelper.openDeepLink(fragment._mActivity, Uri.parse(it), discovery)
        }

    }

}
