/*
 * Runs the app's main screen: a bottom navigation bar over four tab fragments, plus the handler
 * for app-wide bus events and for presenter results that load shared configuration, instrument
 * lists, banners and account state. onCreate restores cached common data, registers observers,
 * requests location permissions and shows the first tab. initView and initData then start
 * presenter loads, some of them posted with delays that depend on the boolean string resource
 * is_main_activity_anr_bd. Presenter results arrive through the MainContract.View methods, which
 * update caches, pass server and instrument data to WebSocketLib and post bus events for other
 * screens. commonData, varietiesLoaded, firstCommonLoad and monitoringPopup are state shared
 * between those callbacks and receiveEvent; releaseResources cancels the timers and pending
 * handler callbacks.
 */
package com.selvalor.online

import app.analytics.NamedValue
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import appcontext.AppContextHolder
import badge.BadgeCountUpdater
import com.selvalor.online.adapter.ActionClick
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BannerBean
import com.selvalor.online.bean.DelAccountEnabledBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.NewTaskListBean
import com.selvalor.online.bean.VipRoomListBean
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.bean.request.BannerRequestBean
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.GoogleLogAddRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.ActivityMainBinding
import com.selvalor.online.mvp.contract.MainContract
import com.selvalor.online.mvp.model.MainModel
import com.selvalor.online.mvp.presenter.MainPresenter
import com.selvalor.online.ui.assets.AssetsFragment
import com.selvalor.online.ui.find.FindFragment
import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.ui.live.helper.ChatroomNotificationHelper
import com.selvalor.online.ui.mine.child.ViewClickDispatcher
import com.selvalor.online.ui.position.PositionFragment
import com.selvalor.online.utils.I18nInitializer
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.BridgeOrderHelper
import com.selvalor.online.utils.helper.ChatroomUserInfoHelper
import com.selvalor.online.utils.helper.CommonHelper
import com.selvalor.online.utils.helper.UpdateChecker
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.MaintenanceNoticeHelper
import com.selvalor.online.utils.helper.MsgCountHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.LogoutPopup
import com.selvalor.online.widget.popup.MonitoringPopup
import com.selvalor.online.widget.popup.NewUserPopup
import com.meltelor.core.ext.LiveDataExt
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.bean.VarietiesBean
import com.google.android.gms.tasks.OnCompleteListener
import com.meltelor.library_base.bean.VarietiesSocketBean
import com.meltelor.library_base.file.CallbackAdapter
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.KycHelper
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.helper.VarietiesHelper
import com.meltelor.library_base.language.LanguageRepository
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.selvalor.online.utils.ToastUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.lib.socket.SocketEventHelper
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import com.tbruyelle.rxpermissions2.RxPermissions
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.events.EventBus
import app.util.view.ViewExtensions
import app.fragment.util.FragmentCommitAction
import common.CommonUtils
import io.reactivex.disposables.Disposable
import app.startup.listeners.MultiPurposeListener
import app.main.FragmentTabConfig
import app.main.LogoutCallback
import app.main.MainActivityCallbacks
import app.main.MainSuspendFunction
import app.main.MainTask
import app.main.MainUiTask
import app.main.MonitoringCallback
import app.main.TabEventTask
import popup.PopupConfig
import app.prefs.AppUtils
import app.scope.SharedViewModels
import statusbar.StatusBarHelper

/**
 * The annotation marks the activity for the socket library. receiveEvent is its entry point for
 * named bus events, and regEvent returns true.
 */
@SocketRequest
class MainActivity : BaseMvpActivity<MainPresenter, MainModel>(), MainContract.View {

    /**
     * Index passed to switchTab. switchTab maps 0, and any index it does not match, to
     * HomeFragment.
     */
    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Created on first use in initMessageHelper, and only for a logged-in user. Later calls reuse
     * the same instance and call init again.
     */
    var messageHelper: MsgCountHelper? = null
    /**
     * Filled lazily by getBinding2. It stays null until the content view exists.
     */
    var binding: ActivityMainBinding? = null
    /**
     * Holds the fragment tags and tab indices that switchTab walks through. switchTab also
     * registers newly created fragments here.
     */
    val tabManager: FragmentTabConfig = FragmentTabConfig(0)
    /**
     * Time, from DateUtils.getCurrentTime, of the last back press that showed the exit toast. It
     * starts at 0, so the first press shows the toast as long as the clock reads more than 2000.
     */
    var lastBackPressTime: Long = 0L

    var commonData: CommonBean? = null
    /**
     * Kept so releaseResources can dispose the location permission subscription.
     */
    var permissionDisposable: Disposable? = null
    var symbolList: List<VarietiesBean.SymbolListBean>? = null
    /**
     * Started in startHourTimer with 3600000 and 1000 as its two arguments, and only when the ANR
     * resource flag parses to false.
     */
    var hourTimer: CountDownHelper? = null
    /**
     * Reused across calls of startRefreshTimer once it exists.
     */
    var refreshTimer: CountDownHelper? = null
    /**
     * Started only by startCalmTimer, after instrument data has loaded for a logged-in user.
     */
    var calmTimer: CountDownHelper? = null
    /**
     * Deep link read from the "main_push_url" extra. showVarieties opens it once, after instrument
     * data arrives, then clears it here and in the intent so a recreated activity does not open it
     * again.
     */
    var pushUrl: String? = null
    /**
     * Plain JVM field so Java callers can read it without a getter. showMonitoringPopup sets it;
     * showVarieties clears it after dismissing a popup that is showing.
     */
    @JvmField
    var monitoringPopup: MonitoringPopup? = null
    /**
     * Read from the "IS_SWITCH_TOAST" extra. The "event_switch_hint" event uses it once and then
     * blanks it.
     */
    var toastTag: String? = null
    /**
     * Tab and subtype requested by extras or by a new intent. selectTab resets switchTabType to 0
     * after it posts the subtype.
     */
    var switchTab: TabEnum? = null
    var switchTabType: Int = 0
    var bizType: Int = 0
    /**
     * The same instance is kept so removeCallbacks can match the runnable that was posted.
     * Removing it before each post leaves at most one copy pending.
     */
    val delayedInitTask = MainTask(this, 0)

    /**
     * Every delayed task in this class runs on the main thread through this handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val initViewTask = MainTask(this, 1)

    /**
     * Lets loadVipRoomList run at most once per activity instance.
     */
    var presenterLoadPending: Boolean = true
    /**
     * releaseResources does its work only while this is true.
     */
    var released: Boolean = true
    /**
     * Stays true until common data is handled for the first time, in either showCommonData or
     * loadCommonData. This keeps the one-time setup from running twice.
     */
    var firstCommonLoad: Boolean = true
    /**
     * Set in showVarieties. While it is false, network loss and variety load errors bring up the
     * monitoring popup.
     */
    var varietiesLoaded: Boolean = false
    /**
     * While false, the bottom banner event is ignored. Login sets it back to true.
     */
    var bannerEnabled: Boolean = true
    /**
     * Menu item id that onResume selects. 0 means no selection is pending.
     */
    var selectedTabId: Int = 0

    override fun setLayoutId(): Int = R.layout.activity_main

    /**
     * Binds to contentView on the first call that finds it present. It returns null before the
     * layout is set, which is why callers chain with ?.
     */
    fun getBinding2(): ActivityMainBinding? {
        if (binding == null && contentView != null) {
            binding = ActivityMainBinding.bind(contentView!!)
        }
        return binding
    }

    /**
     * Skips super, so no view or fragment state is written for this activity.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {}

    /**
     * A null bundle leaves every field at its default. A missing "select_tab" gives 0, which means
     * no pending selection.
     */
    override fun getParams(bundle: Bundle?) {
        bundle?.let {
            pushUrl = it.getString("main_push_url")
            toastTag = it.getString("IS_SWITCH_TOAST")
            selectedTabId = it.getInt("select_tab")
            // A missing key gives null, and selectTab then does nothing.
            switchTab = it.getSerializable("switch_tab") as TabEnum?
            switchTabType = it.getInt("switch_tab_type", 0)
            bizType = it.getInt("biz", 0)
        }
    }

    override fun regEvent(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cached = CommonConfigCache.getCommon()
        // True only when the cached object and its commonData are both non-null and
        // CommonConfigCache.commonUpdated is set. Otherwise commonData stays null, and
        // loadCommonData later asks the presenter for it.
        if (if (cached?.commonData == null) false else CommonConfigCache.commonUpdated) {
            commonData = CommonConfigCache.getCommon()
        }
        // Both observers are tied to this activity's lifecycle. The integer selects which handler
        // MainSuspendFunction runs.
        LiveDataExt.observe(SharedViewModels.getInstance().kycRefreshEvent.events, this, MainSuspendFunction(this, 0))
        LiveDataExt.observe(SharedViewModels.getInstance().refreshEvent.events, this, MainSuspendFunction(this, 1))

        val rxPermissions = RxPermissions(this)
        // Asks for both location permissions. requestEach delivers one result per permission to
        // the listener.
        permissionDisposable = rxPermissions.requestEach(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        ).subscribe(MultiPurposeListener(2))

        // Registered here and unregistered in onDestroy, after super.
        EventBus.register(HedgingAccountHelper)
        DataReportHelper.initLog()
        // Shows the home fragment before the bottom navigation is wired, so a tab is visible right
        // away.
        switchTab(INITIAL_TAB)
        getBinding2()?.let {
            initializeBottomNavigation(it)
        }
        // The resource defaults to true when it does not parse. Only when it reads false does the
        // hour timer start here; the same flag chooses between immediate and delayed work in
        // initView, initData and releaseResources.
        if (!ViewExtensions.parseBoolean(ResourceUtils.getString(R.string.is_main_activity_anr_bd), true)) {
            startHourTimer()
        }
        // Subscribes this install to a push topic named after the package.
        FirebaseMessaging.getInstance()
            .subscribeToTopic(AppContextHolder.getContext().packageName)
            .addOnCompleteListener(MultiPurposeListener(3) as OnCompleteListener<Void>)
        // Applies any tab requested by the launch extras once the navigation listener is attached.
        selectTab(switchTab, switchTabType)
    }

    private fun initializeBottomNavigation(binding: ActivityMainBinding) {
        // A null tint list keeps the menu drawables' own colors instead of tinting them.
        binding.bottomNav.itemIconTintList = null
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNav, MultiPurposeListener(4))
        binding.bottomNav.setOnNavigationItemSelectedListener(MainActivityCallbacks(this, 4))
    }

    /**
     * Maps a TabEnum to a menu id. Setting selectedItemId then goes through the navigation
     * listener. For POSITION and MINE, a type other than -1 is posted to run after the selection
     * and switchTabType is reset. For example, selectTab(MINE, 2) posts TabEventTask(2, 0) and
     * selects menu_item_mine, while selectTab(MINE, -1) only selects. FIND and the other values
     * ignore type, and a null tab does nothing.
     */
    fun selectTab(tab: TabEnum?, type: Int) {
        tab?.let {
            val itemId = when (it) {
                TabEnum.POSITION -> {
                    if (type != -1) {
                        getBinding2()?.bottomNav?.post(androidx.core.content.res.PostedUiTask(this, type, 3))
                        switchTabType = 0
                    }
                    R.id.menu_item_position
                }
                TabEnum.FIND -> R.id.menu_item_find
                TabEnum.MINE -> {
                    if (type != -1) {
                        getBinding2()?.bottomNav?.post(TabEventTask(type, 0))
                        switchTabType = 0
                    }
                    R.id.menu_item_mine
                }
                else -> R.id.menu_item_home
            }
            // Does nothing while the binding is not available.
            getBinding2()?.bottomNav?.selectedItemId = itemId
        }
    }

    /**
     * Hides every tab fragment it finds by tag, then shows the one for index, creating and adding
     * it if it is missing. For example, index 3 with no Assets fragment yet hides the existing
     * ones, creates AssetsFragment, registers it through addFragment and shows it, all in one
     * transaction. Index 1 gives PositionFragment, 2 gives FindFragment, and anything else gives
     * HomeFragment.
     */
    fun switchTab(index: Int) {
        val fragmentManager = supportFragmentManager
        val tabConfig = tabManager
        val tags = tabConfig.fragmentTags
        val transaction = fragmentManager.beginTransaction()
        for (tabIndex in tabConfig.indices) {
            val shown = fragmentManager.findFragmentByTag(tags[tabIndex] as String?)
            if (shown != null) {
                transaction.hide(shown)
            }
        }
        var fragment: Fragment? = fragmentManager.findFragmentByTag(tags[index] as String?)
        if (fragment == null) {
            fragment = when (index) {
                1 -> PositionFragment()
                2 -> FindFragment()
                3 -> AssetsFragment()
                else -> HomeFragment()
            }
            tabConfig.addFragment(fragment, transaction, index)
        }
        transaction.show(fragment)
        // The commit runs inside ViewUtils.runSafely through FragmentCommitAction rather than
        // being called directly.
        ViewUtils.runSafely(FragmentCommitAction(transaction, 1))
    }

    /**
     * Reads only the tab extras and "biz" from the new intent; a null intent is ignored. The tab
     * is applied immediately through selectTab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        val tab = intent.getSerializableExtra("switch_tab") as TabEnum?
        switchTabType = intent.getIntExtra("switch_tab_type", 0)
        bizType = intent.getIntExtra("biz", 0)
        selectTab(tab, switchTabType)
    }

    /**
     * Hides the toolbar, sets a white status bar, reloads orders and sets the analytics user id
     * before the flag-dependent maintenance check.
     */
    override fun initView() {
        hideToolBar()
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.white))
        com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode(this, false)
        BridgeOrderHelper.reloadAllOrders()
        AnalyticsEvents.setUserId(UserHelper.getSid())
        // If the flag is true, the maintenance check runs through initViewTask 2000 ms later,
        // after any pending copy is removed. If it is false, the check runs now.
        if (ViewExtensions.parseBoolean(ResourceUtils.getString(R.string.is_main_activity_anr_bd), true)) {
            mainHandler.removeCallbacks(initViewTask)
            mainHandler.postDelayed(initViewTask, 2000L)
        } else {
            MaintenanceNoticeHelper.checkMaintenanceState()
        }
    }

    /**
     * The chat notification refresh runs only while one is pending; the KYC refresh runs on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        if (ChatroomNotificationHelper.notificationPending) {
            ChatroomNotificationHelper.refresh()
        }
        KycHelper.refresh()
        // Applies a stored tab id once and then resets it to 0, so later resumes do not reselect
        // it. An id outside the four menu items is not selected but is still cleared.
        if (selectedTabId != 0) {
            getBinding2()?.let { binding ->
                when (selectedTabId) {
                    R.id.menu_item_home -> binding.bottomNav.selectedItemId = R.id.menu_item_home
                    R.id.menu_item_position -> binding.bottomNav.selectedItemId = R.id.menu_item_position
                    R.id.menu_item_find -> binding.bottomNav.selectedItemId = R.id.menu_item_find
                    R.id.menu_item_mine -> binding.bottomNav.selectedItemId = R.id.menu_item_mine
                }
                selectedTabId = 0
            }
        }
        MaintenanceNoticeHelper.checkMaintenanceState()
    }

    override fun onRestart() {
        super.onRestart()
        // Turns Firebase Messaging auto-init back on each time the activity restarts from the
        // stopped state.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    /**
     * The persistable overload also stores nothing.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {}

    /**
     * Any non-null saved state sends the navigation back to the home tab.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            getBinding2()?.bottomNav?.selectedItemId = R.id.menu_item_home
        }
    }

    /**
     * The wallet check runs only for a logged-in user. Language sync and the main data refresh run
     * in every case.
     */
    override fun initData() {
        if (UserHelper.isLoggedIn()) {
            CheeseHubUtil.checkWalletIsEnable(this)
        }
        initLanguage()
        refreshMainData()
        // With the flag false, delayedInitTask is scheduled 2500 ms later and the wallet list
        // refreshes for a logged-in user. With it true, neither happens here.
        if (!ViewExtensions.parseBoolean(ResourceUtils.getString(R.string.is_main_activity_anr_bd), true)) {
            val handler = mainHandler
            handler.removeCallbacks(delayedInitTask)
            handler.postDelayed(delayedInitTask, 2500L)
            mPresenter?.let {
                if (UserHelper.isLoggedIn()) {
                    it.refreshMt5WalletList()
                }
            }
        }
    }

    /**
     * Resources are released before super.onDestroy. The bus handler is unregistered afterwards.
     */
    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
        EventBus.unregister(HedgingAccountHelper)
    }

    /**
     * Dispatches on the event name, and only the first matching branch runs. Each branch reads
     * event.tag as the type it expects for that event.
     */
    override fun receiveEvent(event: NamedValue) {
        val eventName = event.name
        val eventData = event.tag

        when {
            // A fresh login forces common data to reload, reruns the initial loads and returns to
            // the home tab.
            TextUtils.equals("EVENT_LOGIN_SUCCESS", eventName) -> {
                commonData = null
                initData()
                refreshMainData()
                getBinding2()?.bottomNav?.let { nav ->
                    nav.selectedItemId = R.id.menu_item_home
                }
                UserHelper.getCurrentUser()?.let { user ->
                    if (user.getAreaCode() == "+86") {
                        AppUtils.saveToMmkv(0, "red_green")
                        AppState.colorType = 0
                    } else {
                        AppUtils.saveToMmkv(1, "red_green")
                        AppState.colorType = 1
                    }
                }
                if (UserHelper.getCurrentUser() != null) {
                    if (!TextUtils.isEmpty(UserHelper.getCurrentUser()?.getMobile()) && !TextUtils.isEmpty(UserHelper.getEmail())) {
                        // The values are read but not used.
                        UserHelper.getCurrentUser()?.getMobile()
                        UserHelper.getEmail()
                    }
                }
                // Clears recent symbols, reloads orders, re-enables the bottom banner and
                // refetches chat user info for the new account.
                AppState.recentSymbols.clear()
                BridgeOrderHelper.reloadAllOrders()
                bannerEnabled = true
                ChatroomUserInfoHelper(this).getChatroomUserInfo()
            }

            TextUtils.equals("EVENT_REFRESH_MSG", eventName) -> {
                initMessageHelper()
            }

            // Nulling commonData first makes loadCommonData fetch from the presenter instead of
            // reposting the cached value.
            TextUtils.equals("EVENT_REFRESH_DATA", eventName) -> {
                commonData = null
                loadCommonData()
                AppUtils.saveToMmkv(true, "is_first_language")
                initLanguage()
            }

            // Reruns initData, rebuilds the language messages, forces a common data fetch and
            // refreshes the main data.
            TextUtils.equals("EVENT_SELECT_LANGUAGE", eventName) -> {
                initData()
                handleLogin403()
                commonData = null
                loadCommonData()
                refreshMainData()
            }

            TextUtils.equals("EVENT_USER_SUCCESS", event.name) -> {
                ChatroomUserInfoHelper(this).getChatroomUserInfo()
            }

            // The tag is a connection flag. When it is false before instrument data has loaded,
            // the monitoring popup opens with an empty code.
            TextUtils.equals("event_network_connect", event.name) -> {
                if (!(eventData as Boolean) && !varietiesLoaded) {
                    showMonitoringPopup("")
                    return
                }
            }

            // Stores the current tab in the intent under "select_tab", the key getParams reads, so
            // that onResume restores it after the recreate.
            TextUtils.equals("event_switch_night_chart", event.name) -> {
                getBinding2()?.bottomNav?.let {
                    intent.putExtra("select_tab", it.selectedItemId)
                    super.recreate()
                }
            }

            TextUtils.equals("EVENT_REGISTER_NEW_USER", event.name) -> {
                if (UserHelper.isLoggedIn()) {
                    // Only a logged-in user triggers the activation request, built with type 6.
                    val request = BannerRequestBean().apply { type = 6 }
                    mPresenter?.activateNewUser(request)
                }
            }

            // Reloads the main data and posts a UI task once the market socket connects.
            TextUtils.equals("event_market_connected", event.name) -> {
                refreshMainData()
                CommonHelper.postUITask(MainUiTask(this, 1))
            }

            TextUtils.equals("event_socket_tick", event.name) -> {
                CommonHelper.postUITask(MainUiTask(this, 2))
            }

            // Reloads data and sets the launcher badge count to 0.
            TextUtils.equals("EVENT_FINISH_APP", event.name) -> {
                initData()
                refreshMainData()
                BadgeCountUpdater.update(0, this)
            }

            // Runs only the first time, while toastTag is non-empty. The tag is blanked and
            // MainTask 3 is posted 500 ms later, so later events do nothing.
            TextUtils.equals("event_switch_hint", eventName) -> {
                if (!TextUtils.isEmpty(toastTag)) {
                    toastTag = ""
                    mainHandler.postDelayed(MainTask(this, 3), 500L)
                }
            }

            // Only a tag of 1 reopens the main screen with IS_SWITCH_TOAST set to "pro" and
            // finishes this instance. Other values are ignored.
            TextUtils.equals("event_switch_pro_version", eventName) -> {
                if (eventData as Int == 1) {
                    val bundle = Bundle()
                    bundle.putString("IS_SWITCH_TOAST", "pro")
                    NavigationHelper.openMainWithBundle(this, bundle)
                    finish()
                }
            }

            // Acts only while "is_first_open_app" reads true; its default is true. The flag is
            // saved as false only after a non-empty text has been sent, so an empty text leaves it
            // set for a later event.
            TextUtils.equals("event_campaign_tracking_receiver", eventName) -> {
                val defaultValue = true
                if (AppUtils.getMigratedValue(defaultValue, "is_first_open_app") != null &&
                    AppUtils.getMigratedValue(defaultValue, "is_first_open_app") as Boolean) {
                    val feedbackText = eventData as String?
                    if (mPresenter != null && !TextUtils.isEmpty(feedbackText)) {
                        val logRequest = GoogleLogAddRequestBean().apply {
                            type = "Google广告"
                            feedback = feedbackText
                        }
                        val deviceId = DeviceIdUtils.deviceId2
                        // A missing device id is sent as an empty string.
                        logRequest.uniqueId = if (!TextUtils.isEmpty(deviceId)) deviceId else ""
                        mPresenter?.addGoogleLog(logRequest)
                        AppUtils.saveToMmkv(false, "is_first_open_app")
                    }
                }
            }

            // Reloads main data after a token refresh, but only when a presenter exists and the
            // user is logged in.
            TextUtils.equals("event_token_refresh", eventName) -> {
                mPresenter?.let {
                    if (UserHelper.isLoggedIn()) {
                        it.loadMainData()
                    }
                }
            }

            // Swaps fragments directly, without going through the bottom navigation selection.
            TextUtils.equals("event_change_tab_home", eventName) -> {
                switchTab(INITIAL_TAB)
            }

            // Uses only the first banner. It is shown when that banner is non-null with a
            // non-empty picPath, bannerEnabled is true and the binding exists. An empty list or a
            // missing picture hides both views. A valid banner while bannerEnabled is false leaves
            // the views as they are.
            TextUtils.equals("event_main_bottom_img", eventName) -> {
                @Suppress("UNCHECKED_CAST")
                val banners = eventData as List<IndexBanner?>
                val viewBinding = getBinding2()
                if (banners.isNotEmpty() && banners[0] != null && !TextUtils.isEmpty(banners[0]!!.picPath)) {
                    if (bannerEnabled && viewBinding != null) {
                        viewBinding.bottomImage.visibility = View.VISIBLE
                        viewBinding.bottomCloseView.visibility = View.VISIBLE
                        CommonUtils.loadImage(viewBinding.bottomImage, banners[0]!!.picPath)
                        // The click handler receives the whole banner list, not only the first
                        // entry.
                        viewBinding.bottomImage.setOnClickListener(ActionClick(6, this, banners))
                        viewBinding.bottomCloseView.setOnClickListener(ViewClickDispatcher(this, 13))
                    }
                } else {
                    viewBinding?.apply {
                        bottomImage.visibility = View.GONE
                        bottomCloseView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Replaces the cached task-type list and overwrites the background image only when a new one
     * is present. An exception after clear() is printed and swallowed, which can leave the list
     * empty.
     */
    override fun showNewTaskList(data: NewTaskListBean?) {
        if (data == null || data.tasks == null) {
            return
        }
        try {
            val taskTypes = AppCacheKeys.openTaskCenterTypeList
            taskTypes.clear()
            taskTypes.set(data.tasks as ArrayList)
            if (data.backgroundImage != null) {
                AppCacheKeys.openTaskCenterBg.set(data.backgroundImage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Two back presses within 2000 ms exit. Example: a press at 10,000 shows the toast and stores
     * 10,000. A second press at 11,500 (a gap of 1,500) releases resources and finishes. A second
     * press at 12,500 shows the toast again. Both paths consume the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (DateUtils.getCurrentTime() - lastBackPressTime > 2000L) {
                ToastUtils.showToast(ResourceUtils.getString(R.string.exit_again))
                lastBackPressTime = DateUtils.getCurrentTime()
            } else {
                releaseResources()
                this.finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The popup appears only when the message is exactly "Varieties" and the status is not 403.
     * The status is passed as text.
     */
    override fun onError(statusCode: Int, message: String) {
        super.onError(statusCode, message)
        if (statusCode != 403 && message == "Varieties") {
            showMonitoringPopup(statusCode.toString())
        }
    }

    override fun showLoadMoreError() {
        showMonitoringPopup("")
    }

    /**
     * Ignores null data, then caches it, points WebSocketLib at the configured socket server and
     * stores the asset URL. The first time only, it also posts MainTask 5 and sets up the message
     * helper.
     */
    override fun showCommonData(data: CommonBean?) {
        if (data == null || data.commonData == null) {
            return
        }
        commonData = data
        CommonConfigCache.updateCommon(data)
        WebSocketLib.server(CommonConfigCache.getSocketServer(), CommonConfigCache.getButlerType())
        AppUtils.saveToMmkv(data.commonData.assetUrl, "asset_url")
        if (firstCommonLoad) {
            runOnUiThread(MainTask(this, 5))
            initMessageHelper()
            firstCommonLoad = false
        }
        EventBus.post(NamedValue("EVENT_WEB_SOCKET_COMMON", data))
        // nanoTime divided by 1,000,000 is a monotonic millisecond count, not wall-clock time, and
        // (now + now) / 2 equals now. Example: systemTime 5,000 and now 4,200 give a timeOffset of
        // 800.
        val now = System.nanoTime() / 1000000L
        ResourceUtils.timeOffset = data.commonData.systemTime - (now + now) / 2
    }

    /**
     * Caches the instrument list, hands it to the socket layer and posts it on the bus, then opens
     * any pending deep link.
     */
    override fun showVarieties(data: VarietiesBean) {
        symbolList = data.symbolList
        VarietiesHelper.updateVarieties(data)
        WebSocketLib.setVariety(VarietiesSocketBean(VarietiesHelper.getVarieties()))
        EventBus.post(NamedValue("EVENT_VARIETIES", data))
        SymbolCache.cacheSymbols(symbolList)
        if (!TextUtils.isEmpty(pushUrl)) {
            InternalJumpHelper.openDeepLink(this, Uri.parse(pushUrl), "")
            intent.removeExtra("main_push_url")
            pushUrl = ""
        }
        // Dismisses and drops the monitoring popup only if it is showing. A popup that was never
        // shown keeps its reference.
        monitoringPopup?.takeIf { it.isShow() }?.apply {
            dismiss()
            monitoringPopup = null
        }
        // Once this is true, showMonitoringPopup returns without acting.
        varietiesLoaded = true
        // For a logged-in user, starts the calm timer and requests the user's custom symbols with
        // the token and device id.
        if (UserHelper.isLoggedIn()) {
            startCalmTimer()
            val request = CustomizeSymbolsRequestBean().apply {
                uniqueId = DeviceIdUtils.deviceId2
            }
            mPresenter?.requestCustomizeSymbols(UserHelper.getToken(), request)
        }
    }

    override fun showVipRoomList(data: VipRoomListBean?) {
        // Empty implementation
    }

    /**
     * Only the first index banner is used, and only when it has a non-empty imageUrl. The popup
     * can be closed neither by back nor by an outside touch. The register-popup event is posted
     * after it is shown.
     */
    override fun showBanner(data: BannerBean?) {
        data?.let {
            if (it.indexBanner == null || it.indexBanner.isEmpty()) {
                return
            }
            val indexBanner = it.indexBanner[0]
            if (!TextUtils.isEmpty(indexBanner.imageUrl)) {
                val popupConfig = PopupConfig().apply {
                    autoDismiss = true
                    anchorView = null
                    touchPoint = null
                    blurBackground = false
                    moveUpToKeyboard = true
                    popupAnimation = null
                    navigationBarColor = Int.MIN_VALUE
                    darkTheme = false
                    requestFocus = true
                    keepScreenOn = false
                    showInBackground = false
                    destroyOnDismiss = false
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                }
                val newUserPopup = NewUserPopup(this, indexBanner.imageUrl, CallbackAdapter(9, this, indexBanner))
                newUserPopup.popupInfo = popupConfig
                newUserPopup.show()
                EventBus.post(NamedValue("event_show_register_popup"))
            }
        }
    }

    /**
     * Shows the logout popup only when enabled is exactly 0; null or any other value shows
     * nothing. A null calmTime falls back to "48".
     */
    override fun showDelAccountEnabled(data: DelAccountEnabledBean) {
        data.enabled?.takeIf { it == 0 }?.let {
            val calmTime = data.calmTime ?: "48"
            val popupConfig = PopupConfig().apply {
                autoDismiss = true
                anchorView = null
                touchPoint = null
                blurBackground = false
                moveUpToKeyboard = true
                popupAnimation = null
                navigationBarColor = Int.MIN_VALUE
                darkTheme = false
                requestFocus = true
                keepScreenOn = false
                showInBackground = false
                destroyOnDismiss = false
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
            }
            val logoutPopup = LogoutPopup(this, calmTime, 1, LogoutCallback(this))
            logoutPopup.popupInfo = popupConfig
            logoutPopup.show()
        }
    }

    override fun getCancelLogoutApply() {
        showDialog(ResourceUtils.getString(R.string.give_up_logout_success), false)
    }

    /**
     * Does nothing for a logged-out user. Otherwise it creates the helper once and calls init on
     * every call.
     */
    fun initMessageHelper() {
        if (!UserHelper.isLoggedIn()) {
            return
        }
        if (messageHelper == null) {
            messageHelper = MsgCountHelper(this)
        }
        messageHelper?.init()
    }

    /**
     * Builds a new helper on each call with 3600000 and 1000 as its two arguments.
     * MainActivityCallbacks code 5 is the finish listener.
     */
    fun startHourTimer() {
        hourTimer = CountDownHelper(3600000L, 1000L)
        hourTimer?.finishListener = MainActivityCallbacks(this, 5)
        hourTimer?.start()
    }

    /**
     * Acts only before instrument data has loaded. If a popup is already showing, it schedules
     * MainTask 2 after 3000 ms and returns. Otherwise it builds and stores a new popup with the
     * code, but shows it only while the maintenance start popup is not showing.
     */
    fun showMonitoringPopup(errorCode: String) {
        if (!varietiesLoaded) {
            val current = monitoringPopup
            if (current != null && current.isShow()) {
                if (monitoringPopup?.isShow() == true) {
                    mainHandler.postDelayed(MainTask(this, 2), 3000L)
                    return
                }
            } else {
                val popup = MonitoringPopup(this, errorCode, MonitoringCallback(this, errorCode))
                monitoringPopup = popup
                val maintenancePopup = MaintenanceNoticeHelper.maintenanceStartPopup
                if (!ViewExtensions.isTrue(maintenancePopup?.isShow())) {
                    val popupConfig = PopupConfig().apply {
                        autoDismiss = true
                        anchorView = null
                        touchPoint = null
                        blurBackground = false
                        moveUpToKeyboard = true
                        popupAnimation = null
                        navigationBarColor = Int.MIN_VALUE
                        darkTheme = false
                        requestFocus = true
                        keepScreenOn = false
                        showInBackground = false
                        destroyOnDismiss = false
                        dismissOnBackPressed = false
                        dismissOnTouchOutside = false
                    }
                    popup.popupInfo = popupConfig
                    popup.show()
                }
            }
        }
    }

    /**
     * The delete-account check and chat info fetch need both a presenter and a logged-in user.
     * Language sync always runs, with MainActivityCallbacks code 1 as its callback.
     */
    fun initLanguage() {
        mPresenter?.let {
            if (UserHelper.isLoggedIn()) {
                it.checkDelAccountEnabled()
                ChatroomUserInfoHelper(this).getChatroomUserInfo()
            }
        }
        LanguageRepository.syncLanguageIfNeeded(MainActivityCallbacks(this, 1))
    }

    /**
     * With a presenter, it loads default data, then either the task list (logged in) or clears the
     * cached task types (logged out). Without a presenter, it only re-requests the monitoring
     * popup when one already exists.
     */
    fun refreshMainData() {
        mPresenter?.let {
            it.loadDefaultData()
            if (UserHelper.isLoggedIn()) {
                mPresenter?.loadTaskList()
            } else {
                AppCacheKeys.openTaskCenterTypeList.clear()
            }
        } ?: run {
            if (monitoringPopup != null) {
                showMonitoringPopup("")
            }
        }
    }

    /**
     * Sets all four menu items to their _not drawables.
     */
    fun resetNavIcons() {
        val binding = getBinding2() ?: return
        binding.bottomNav.menu.findItem(R.id.menu_item_home).setIcon(R.drawable.ic_nav_home_not)
        binding.bottomNav.menu.findItem(R.id.menu_item_find).setIcon(R.drawable.ic_nav_direction_not)
        binding.bottomNav.menu.findItem(R.id.menu_item_position).setIcon(R.drawable.ic_nav_position_not)
        binding.bottomNav.menu.findItem(R.id.menu_item_mine).setIcon(R.drawable.ic_nav_mine_not)
    }

    /**
     * Rebuilds the i18n messages and clears the saved symbol list while holding that list's own
     * lock. It then posts MainTask 4 and stores the login_403 string under "login_text".
     */
    fun handleLogin403() {
        I18nInitializer.initMessages()
        EventBus.post(NamedValue("event_save_language"))
        synchronized(SymbolCache.savedList) {
            SymbolCache.savedList.clear()
        }
        runOnUiThread(MainTask(this, 4))
        AppUtils.saveToMmkv(ResourceUtils.getString(R.string.login_403), "login_text")
    }

    /**
     * Runs only when both pro flags are true and the stored everyDay string differs from today's
     * formatted day. An existing helper is reused, created with 600000 and 1000.
     */
    fun startCalmTimer() {
        if (AppCacheKeys.isProOpen.getBoolean() && AppCacheKeys.isProUpdate.getBoolean() &&
            AppCacheKeys.everyDay.getString() != DateUtils.formatDay(DateUtils.getCurrentTime())) {
            if (calmTimer == null) {
                calmTimer = CountDownHelper(600000L, 1000L)
            }
            calmTimer?.finishListener = MainActivityCallbacks(this, 0)
            calmTimer?.start()
        }
    }

    /**
     * Reuses the helper once created, with 5000 and 1000. MainActivityCallbacks code 2 is
     * re-attached before each start.
     */
    fun startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = CountDownHelper(5000L, 1000L)
        }
        refreshTimer?.finishListener = MainActivityCallbacks(this, 2)
        refreshTimer?.start()
    }

    /**
     * A null commonData triggers a presenter fetch, and showCommonData then handles the result. A
     * cached value is reposted on the bus instead, after the one-time update popup and message
     * setup on the first load.
     */
    fun loadCommonData() {
        if (commonData == null) {
            mPresenter?.getCommonData()
        } else {
            if (firstCommonLoad) {
                UpdateChecker.showUpdatePopup(this)
                initMessageHelper()
                firstCommonLoad = false
            }
            EventBus.post(NamedValue("EVENT_WEB_SOCKET_COMMON", commonData))
        }
        // The VIP room list is requested with PageRequestBean(1, 20) at most once, and only for a
        // logged-in user with a presenter.
        if (UserHelper.isLoggedIn()) {
            val presenter = mPresenter
            if (presenter != null && presenterLoadPending) {
                presenterLoadPending = false
                presenter.loadVipRoomList(PageRequestBean(1, 20))
            }
        }
    }

    /**
     * Can run twice, from the back key and then from onDestroy. Timers are nulled after cancel, so
     * a second pass skips them, and the disposable is disposed only if it is not already disposed.
     */
    fun releaseResources() {
        if (!released) {
            return
        }

        SocketEventHelper.closeConnection()

        if (permissionDisposable?.isDisposed == false) {
            permissionDisposable?.dispose()
        }

        hourTimer?.let {
            it.cancel()
            hourTimer = null
        }

        refreshTimer?.let {
            it.cancel()
            refreshTimer = null
        }

        calmTimer?.let {
            it.cancel()
            calmTimer = null
        }

        CommonHelper.disposeTask()

        mainHandler.removeCallbacks(delayedInitTask)

        // The remaining main-thread callbacks are cleared only in the mode that posted initViewTask.
        if (ViewExtensions.parseBoolean(ResourceUtils.getString(R.string.is_main_activity_anr_bd), true)) {
            mainHandler.removeCallbacks(initViewTask)
            // A null token removes every pending runnable and message on this handler, including
            // MainTask instances posted from events.
            mainHandler.removeCallbacksAndMessages(null)
        }
    }
}
