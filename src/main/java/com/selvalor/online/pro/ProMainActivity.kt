/*
 * Hosts the main screen with five bottom-navigation tabs and acts as the MVP view for
 * MainPresenter, so the presenter's results (common data, symbol list, VIP room list, task list,
 * banners) come back through the show* callbacks below. At startup, onCreate shows the home
 * fragment, wires the bottom nav, subscribes to push and location permission results, and applies
 * the tab held in the fields that getParams fills. initView queues delayedInitTask after 2000 ms,
 * and initData starts the user, message-count and default-data loads. Named events arriving in
 * receiveEvent re-run these loaders after login, language change or a data refresh. commonBean
 * decides whether connectSocket fetches common data or broadcasts it, firstLoad makes the
 * first-load work run once, and varietiesLoaded stops the maintenance popup once symbols arrive.
 * releaseResources undoes the socket, permission, countdown, listener and handler work, and it
 * runs both on destroy and on a double-back exit.
 */
package com.selvalor.online.pro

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
import appcontext.AppContextHolder
import appstate.AppEventHub
import badge.BadgeCountUpdater
import com.selvalor.online.R
import com.selvalor.online.adapter.ActionClick
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BannerBean
import com.selvalor.online.bean.DelAccountEnabledBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.NewTaskListBean
import com.selvalor.online.bean.VipRoomBean
import com.selvalor.online.bean.VipRoomListBean
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.bean.request.BannerRequestBean
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean
import com.selvalor.online.bean.request.GoogleLogAddRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.ActivityMainProBinding
import com.selvalor.online.mvp.contract.MainContract
import com.selvalor.online.mvp.model.MainModel
import com.selvalor.online.mvp.presenter.MainPresenter
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.pro.price.PriceFragment
import com.selvalor.online.ui.assets.AssetsFragment
import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.find.child.chatroom.helper.MentionMessagesHelper
import com.selvalor.online.ui.live.helper.ChatroomOnlineStatusHelper
import com.selvalor.online.ui.position.PositionFragment
import com.selvalor.online.utils.LocalAppSettings
import com.selvalor.online.utils.cheesehub.MixpanelTracker
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.BridgeOrderHelper
import com.selvalor.online.utils.helper.ChatroomUserInfoHelper
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.MaintenanceNoticeHelper
import com.selvalor.online.utils.helper.MsgCountHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.UiTaskHelper
import com.selvalor.online.utils.helper.UpdateChecker
import com.selvalor.online.widget.popup.LogoutPopup
import com.selvalor.online.widget.popup.MonitoringPopup
import com.selvalor.online.widget.popup.NewUserPopup
import com.selvalor.online.widget.popup.pro.Pro2Popup
import com.meltelor.core.ext.AppHolder
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.bean.VarietiesSocketBean
import com.meltelor.library_base.file.IndexedAction
import com.selvalor.online.utils.helper.CommonHelper
import com.meltelor.library_base.helper.ForegroundHelper
import com.meltelor.library_base.helper.GlobalDataHolder
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.helper.VarietiesHelper
import com.meltelor.library_base.language.LanguageRepository
import com.meltelor.library_base.utils.DateUtils
import com.selvalor.online.utils.DeviceUtils
import com.selvalor.online.utils.ToastUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.lib.socket.SocketEventHelper
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import com.lxj.xpopup.enums.PopupAnimation
import com.tbruyelle.rxpermissions2.RxPermissions
import convert.BoolExt
import event.BaseEvent
import app.events.EventBus
import app.util2.AppUtils
import common.CommonUtils as ImageLoader
import io.reactivex.disposables.Disposable
import com.selvalor.online.utils.ResourceUtils
import app.util.common.TaskUtils
import app.startup.listeners.MultiPurposeListener
import popup.PopupConfig
import prefs.AppUtilsPrefs
import app.promain.ProMainCallbacks
import app.promain.ProMainChatCountView
import app.promain.ProMainDelayedTask
import app.promain.ProMainLogoutCallback
import app.promain.ProMainMonitoringCallback
import app.promain.ProMainSuspendAction
import app.promain.ProMainUiTask
import app.promain.TabChangeTask
import app.socket.ServerCacheKeys
import settings.SettingsStore
import app.main.FragmentTabConfig
import tabs.PriceTab
import common.CommonUtils
import unread.UnreadCounter
import java.util.ArrayList

/**
 * The class extends BaseMvpActivity with MainPresenter and MainModel. mPresenter, used throughout,
 * comes from that base class and is null-checked at several call sites before use.
 */
@SocketRequest
class ProMainActivity: BaseMvpActivity<MainPresenter,MainModel>(), MainContract.View {
    // View Binding fields
    @JvmField
    var binding: ActivityMainProBinding? = null

    /**
     * Binds lazily: the binding is created from contentView the first time contentView is non-null
     * and is cached after that. Until the layout is set it returns null, so every caller checks
     * for null before touching views.
     */
    fun getBinding(): ActivityMainProBinding? {
        if (binding == null && contentView != null) {
            binding = ActivityMainProBinding.bind(contentView!!)
        }
        return binding
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Created on the first startSession call made while logged in, then reused by every later
     * refresh.
     */
    var sessionHelper: MsgCountHelper? = null
    /**
     * Created on the first loadMessageList call made while logged in, then reused for each later
     * mention load.
     */
    var chatRoomHelper: MentionMessagesHelper? = null
    /**
     * Index that switchFragment last showed: 0 home, 1 price, 2 position, 3 discover, 4 assets.
     * The living-bar visibility rule in switchFragment reads it.
     */
    var currentTabIndex = 0
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Registered with ChatroomOnlineStatusHelper in initView and removed and nulled in
     * releaseResources, so the listener does not outlive the activity.
     */
    var liveListener: ProMainChatCountView? = null
    /**
     * Menu item id taken from the "select_tab" extra, where 0 means no pending selection. onResume
     * applies it once and then resets it to 0.
     */
    var pendingTabId = 0 // Saved state

    /**
     * Sub-tab hints from the "switch_tab_type" and "switch_tab_third" extras. selectTab resets
     * them to 0 after posting its sub-tab task, so a later call does not reuse old values.
     */
    var switchTabType = 0
    var switchTabThird = 0
    var bizType = 0
    /**
     * Deep link from the "main_push_url" extra. showVarieties opens it once symbols are known,
     * then clears both this field and the extra.
     */
    var mainPushUrl: String? = null

    /**
     * Taken from the "IS_SWITCH_TOAST" extra. The event_switch_hint branch empties it and removes
     * the extra, so the hint task is posted at most once per value.
     */
    var switchToastType: String? = null
    var switchTab: TabEnum? = null
    /**
     * Holds the fragment tags that switchFragment uses to find, hide and add each tab's fragment.
     */
    val fragmentTabs = FragmentTabConfig(2)
    /**
     * Time of the last back press that showed the exit toast. onKeyDown compares the current time
     * with it to decide whether a second press exits.
     */
    var lastBackPressTime: Long = 0
    /**
     * Common configuration from the server. Null means not loaded yet, in which case connectSocket
     * asks the presenter for it. Login, data-refresh and language events set it back to null to
     * force a new fetch.
     */
    var commonBean: CommonBean? = null
    /**
     * True until the first pass through showCommonData, or through connectSocket with a bean
     * present. Whichever runs first does the one-time startup work and clears the flag.
     */
    var firstLoad = true
    /**
     * Set by showVarieties. Once true, showMonitoringPopup returns at once and network-loss events
     * no longer bring up the maintenance popup.
     */
    var varietiesLoaded = false
    /**
     * Gates the bottom banner image in the event_main_bottom_img branch. A successful login sets
     * it back to true.
     */
    var mainBottomImageEnabled = true

    /**
     * Subscription from the location permission request made in onCreate. releaseResources
     * disposes it if it is still live.
     */
    var permissionDisposable: Disposable? = null

    /**
     * Symbol list from the latest showVarieties call, which also hands it to GlobalDataHolder.
     */
    var symbolList: List<VarietiesBean.SymbolListBean>? = null

    /**
     * Countdown helpers that releaseResources cancels and sets to null.
     */
    var firstCountDown: CountDownHelper? = null
    var secondCountDown:CountDownHelper? = null

    /**
     * Maintenance popup created by showMonitoringPopup. showVarieties dismisses it and sets it to
     * null once data arrives.
     */
    var monitoringPopup: MonitoringPopup? = null

    /**
     * Posted 2000 ms after initView. initView removes any earlier copy before posting, and
     * releaseResources removes it as well.
     */
    val delayedInitTask = ProMainDelayedTask(this, 1)

    /**
     * Ensures checkDelAccountEnabled is requested only on the first logged-in pass through
     * connectSocket in this activity instance.
     */
    var firstLoggedInRequest = true

    public override fun setLayoutId(): Int {
        return R.layout.activity_main_pro
    }

    /**
     * Has an empty body, so nothing is written to the bundle here. The tab is restored through the
     * "select_tab" extra and onRestoreInstanceState instead.
     */
    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle,
    ) {
    }

    /**
     * Also empty. The selected tab for recreate is carried in the intent extras, not in outState.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * After a restore, the bottom nav is set back to the home item. Setting selectedItemId
     * triggers the navigation listener set in onCreate.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val mainBinding = getBinding()
        if (mainBinding != null) {
            mainBinding.bottomNav.selectedItemId = R.id.menu_item_home
        }
    }

    /**
     * Order matters here: switchFragment(0) shows home before the nav listener is attached, and
     * selectTab runs last, after the listener exists, so a requested tab goes through the normal
     * selection path.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cachedBean = CommonHelper.getCommonBean()
        // A cached bean is reused only when it carries commonData and CommonHelper still reports
        // the cache as valid. Otherwise commonBean stays null and connectSocket will fetch it.
        if (cachedBean?.commonData != null && CommonHelper.cacheValid) {
            commonBean = CommonHelper.getCommonBean()
        }

        // Both channel flows are observed with this activity as lifecycle owner. The second
        // constructor argument selects which action ProMainSuspendAction performs.
        AppHolder.observe(AppEventHub.getInstance().primaryChannel.flow, this, ProMainSuspendAction(this, 1))
        AppHolder.observe(AppEventHub.getInstance().secondaryChannel.flow, this, ProMainSuspendAction(this, 0))

        // 定位
        permissionDisposable=RxPermissions(this).requestEach("android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION")
            .subscribe(
                MultiPurposeListener(7))


        // Registered here and unregistered in onDestroy. The two calls must stay paired.
        EventBus.register(HedgingAccountHelper.instance)
        DataReportHelper.init()

        // Shows the home fragment first, so a fragment is visible even if no tab extra was passed.
        switchFragment(0)
        getBinding()?.let { mainBinding ->
            mainBinding.bottomNav.itemIconTintList = null
            // Window insets for the bottom nav are handled by the shared listener. Icon tinting
            // was switched off just before so the drawables keep their own colours.
            ViewCompat.setOnApplyWindowInsetsListener(
                mainBinding.bottomNav,MultiPurposeListener(6)
            )
             // Every nav selection, including the ones made by assigning selectedItemId in this
             // class, is routed through this callback.
             mainBinding.bottomNav
                .setOnNavigationItemSelectedListener(ProMainCallbacks(this,1))
        }
        // Subscribes this install to the Firebase Messaging topic named after the app package. The
        // completion result goes to the shared listener.
        FirebaseMessaging.getInstance().subscribeToTopic(AppContextHolder.getApp().packageName)
            .addOnCompleteListener(
                MultiPurposeListener(5))
        // Order data and the analytics user id are set on every create, whether or not the user is
        // logged in.
        BridgeOrderHelper.reloadAllOrders()
        AnalyticsEvents.setUserId(UserHelper.getSid())
        // Applies the switch_tab extra. A null tab makes selectTab return without changing
        // anything.
        selectTab(switchTab, switchTabType, switchTabThird)
    }

    /**
     * Missing int extras default to 0, so with no "select_tab" extra pendingTabId stays 0 and
     * onResume leaves the nav alone. A missing "switch_tab" gives a null TabEnum.
     */
    public override fun getParams(extras: Bundle?) {
        if (extras != null) {
            mainPushUrl = extras.getString("main_push_url")
            switchToastType = extras.getString("IS_SWITCH_TOAST")
            pendingTabId = extras.getInt("select_tab")
            switchTab = extras.getSerializable("switch_tab") as TabEnum?
            switchTabType = extras.getInt("switch_tab_type", 0)
            switchTabThird = extras.getInt("switch_tab_third", 0)
            bizType = extras.getInt("biz", 0)
        }
    }

    /**
     * Does nothing when logged out. Otherwise it creates the helper once and refreshes the message
     * count.
     */
    fun startSession() {
        if (!UserHelper.isLoggedIn()) {
            return
        }
        if (sessionHelper == null) {
            sessionHelper = MsgCountHelper(this)
        }
        sessionHelper!!.refresh()
    }

    /**
     * Skipped when logged out. It loads mentions and requests page 1 of the VIP room list with 20
     * items; the result arrives in showVipRoomList.
     */
    fun loadMessageList() {
        if (!UserHelper.isLoggedIn()) {
            return
        }
        if (chatRoomHelper == null) {
            chatRoomHelper = MentionMessagesHelper(this)
        }
        chatRoomHelper!!.loadMentions(null)
        mPresenter.loadVipRoomList(PageRequestBean(1, 20))
    }

    /**
     * Sets up a white status bar and the chat-count listener. It then schedules delayedInitTask,
     * removing any queued copy first so that repeated calls do not stack duplicates.
     */
    public override fun initView() {
        hideToolBar()
        CommonUtils.setStatusBarColor(this, resources.getColor(R.color.white))
        com.google.android.play.core.appupdate.ScreenHelper.setStatusBarDarkMode(this, false)
        liveListener = ProMainChatCountView(this)
        ChatroomOnlineStatusHelper.addListener(liveListener as ProMainChatCountView)
        mainHandler.removeCallbacks(delayedInitTask)
        mainHandler.postDelayed(delayedInitTask, 2000)
        // The GarvaLor view is shown only while the server cache setting is on. onDestroy and
        // onKeyDown check the same setting.
        if (ServerCacheKeys.garvaLorSetting.get()) {
            AppUtils.showGarvaLor(this)
        }
    }

    /**
     * User and chatroom user info are loaded only with a presenter and a logged-in user. The
     * language sync callback is registered in every case.
     */
    fun refreshUserData() {
        if (mPresenter != null && UserHelper.isLoggedIn()) {
            mPresenter.loadUser()
            val helper: ChatroomUserInfoHelper = ChatroomUserInfoHelper(this)
            helper.request()
        }
        LanguageRepository.awaitSyncThen(ProMainCallbacks(this,0))
    }

    /**
     * 显示维护弹窗
     */
    fun showMonitoringPopup() {
        // Once symbol data has loaded, the maintenance popup is no longer wanted, so it returns
        // early.
        if (varietiesLoaded) return
        // If a popup is already showing, it posts a retry through ProMainDelayedTask after 3000 ms
        // and returns without creating a new popup.
        if (monitoringPopup != null && monitoringPopup!!.isShow()) {
            if (monitoringPopup != null && monitoringPopup!!.isShow()) {
                mainHandler.postDelayed(ProMainDelayedTask(this,2), 3000)
                return
            }
        } else {
            // A fresh popup is created whenever none is showing. It is only displayed when
            // MaintenanceNoticeHelper's maintenance-start popup does not report that it is
            // showing.
            monitoringPopup = MonitoringPopup(this, "",
                 ProMainMonitoringCallback(this))
            val popup = MaintenanceNoticeHelper.maintenanceStartPopup
            if (!BoolExt.isTrue(popup?.isShow())) {
                val popupInfo = PopupConfig()
                // Back press and outside touches do not dismiss this popup. It stays until
                // showVarieties dismisses it or its own callback does.
                popupInfo.hasShadowBg = true
                popupInfo.atView = null
                popupInfo.popupAnimation = null
                popupInfo.autoOpenSoftInput = false
                popupInfo.moveUpToKeyboard = true
                popupInfo.popupPosition = null
                popupInfo.navigationBarColor = Int.MIN_VALUE
                popupInfo.centerHorizontal = false
                popupInfo.requestFocus = true
                popupInfo.darkTheme = false
                popupInfo.showWhenAppBackground = false
                popupInfo.threeDrag = false
                popupInfo.dismissOnBackPressed = false
                popupInfo.dismissOnTouchOutside = false
                monitoringPopup!!.popupInfo = popupInfo
                monitoringPopup!!.show()
            }
        }
    }

    /**
     * Runs the user, session, message and login-state loaders in this order. It is re-run by the
     * login and finish-app events.
     */
    public override fun initData() {
        if (UserHelper.isLoggedIn()) {
            MixpanelTracker.start(this)
        }
        refreshUserData()
        startSession()
        loadMessageList()
        checkLoginState()
        // The push living bar is refreshed here and again on the refresh-data and push-living
        // events.
        getBinding()?.pushLivingView?.showIfExpired(this)
    }

    /**
     * With a presenter, it loads default data, plus the task list when logged in.
     */
    fun checkLoginState() {
        if (mPresenter != null) {
            mPresenter.loadDefaultData()
            if (UserHelper.isLoggedIn()) {
                mPresenter.loadTaskList()
            } else {
                // When logged out, the cached task-center types are cleared so entries from a
                // previous user are not kept.
                AppCacheKeys.openTaskCenterTypeList.clear()
            }
        } else {
            // Without a presenter, it only re-shows the maintenance popup if one was already
            // created.
            if (monitoringPopup != null) {
                showMonitoringPopup()
            }
        }
    }

    /**
     * Sets all five nav items to their "not selected" drawables. It returns quietly when the view
     * is not bound yet.
     */
    fun resetNavIcons() {
        val mainBinding = getBinding() ?: return
        val nav = mainBinding.bottomNav
        nav.menu.findItem(R.id.menu_item_home).setIcon(R.drawable.ic_nav_home_not)
        nav.menu.findItem(R.id.menu_item_price).setIcon(R.drawable.ic_nav_price_not)
        nav.menu.findItem(R.id.menu_item_position).setIcon(R.drawable.ic_nav_position_not)
        nav.menu.findItem(R.id.menu_item_find).setIcon(R.drawable.ic_nav_direction_not)
        nav.menu.findItem(R.id.menu_item_mine).setIcon(R.drawable.ic_nav_mine_not)
    }

    public override fun regEvent(): Boolean {
        return true
    }

    /**
     * Handles a new intent for an instance that already exists. Unlike getParams, it re-reads only
     * the switch_tab, type, third and biz extras and does not touch pendingTabId or mainPushUrl.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }

        val targetTab = intent.getSerializableExtra("switch_tab") as TabEnum?
        switchTabType = intent.getIntExtra("switch_tab_type", 0)
        switchTabThird = intent.getIntExtra("switch_tab_third", 0)
        bizType = intent.getIntExtra("biz", 0)
        selectTab(targetTab, switchTabType, switchTabThird)
    }

    /**
     * Turns Firebase Messaging auto-init back on each time the activity restarts from stopped.
     */
    public override fun onRestart() {
        super.onRestart()
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    /**
     * Resumes chatroom status only when the helper has marked a resume as pending, then reports
     * the app as in the foreground.
     */
    public override fun onResume() {
        super.onResume()
        if (ChatroomOnlineStatusHelper.pendingResume) {
            ChatroomOnlineStatusHelper.resume()
        }
        ForegroundHelper.onForeground()
        // Apply pending tab selection
        if (pendingTabId != 0) {
            // If the view is not bound yet, pendingTabId is kept so a later onResume can apply it.
            val mainBinding = getBinding()
            if (mainBinding != null) {
                val nav = mainBinding.bottomNav
                // Only the five known menu ids change the selection. Any other non-zero value is
                // still cleared below without effect.
                if (pendingTabId == R.id.menu_item_home) {
                    nav.selectedItemId = R.id.menu_item_home
                } else if (pendingTabId == R.id.menu_item_price) {
                    nav.selectedItemId = R.id.menu_item_price
                } else if (pendingTabId == R.id.menu_item_position) {
                    nav.selectedItemId = R.id.menu_item_position
                } else if (pendingTabId == R.id.menu_item_find) {
                    nav.selectedItemId = R.id.menu_item_find
                } else if (pendingTabId == R.id.menu_item_mine) {
                    nav.selectedItemId = R.id.menu_item_mine
                }
                pendingTabId = 0
            }
        }
        // Checks maintenance state on every resume, after any pending tab has been applied.
        MaintenanceNoticeHelper.checkMaintenanceState()
    }

    /**
     * 注册回调
     *
     * @param baseEvent
     */
    public override fun receiveEvent(baseEvent: BaseEvent) {
        // The binding and the event payload are read once, and the event name picks exactly one
        // branch below.
        val binding = getBinding()
        val name = baseEvent.name
        val event = baseEvent.any
        // After login, commonBean is set to null so the next connectSocket refetches common data.
        // The loaders then re-run and the nav returns to home.
        if (TextUtils.equals("EVENT_LOGIN_SUCCESS", name)) {
            commonBean = null
            initData()
            checkLoginState()
            // 登录成功切换导航器位置
            if (binding != null) {
                binding.bottomNav.selectedItemId = R.id.menu_item_home
            }
            val user = UserHelper.getCurrentUser()
            if (user != null) {
                // 初始颜色设置
                if (user.getAreaCode() == "+86") {
                    AppUtilsPrefs.saveToMmkv(0, "red_green")
                    AppState.colorType = 0
                } else {
                    AppUtilsPrefs.saveToMmkv(1, "red_green")
                    AppState.colorType = 1
                }
            }

            if (UserHelper.getCurrentUser() != null) {
                if (!TextUtils.isEmpty(UserHelper.getCurrentUser()?.getMobile()) && !TextUtils.isEmpty(
                        UserHelper.getEmail()
                    )
                ) {
                    UserHelper.getCurrentUser()?.getMobile()
                    UserHelper.getEmail()
                }
            }
            // Recent symbols are cleared so the new account does not inherit the previous user's
            // list.
            AppState.recentSymbols.clear()
            startSession()
            loadMessageList()
            BridgeOrderHelper.reloadAllOrders()
            // Re-enables the bottom banner image for the new session before the chatroom user info
            // request.
            mainBottomImageEnabled = true
            val helper: ChatroomUserInfoHelper = ChatroomUserInfoHelper(this)
            helper.request()
        } else if (TextUtils.equals(
                "EVENT_USER_SUCCESS",
                baseEvent.name
            )
        ) {
            val helper: ChatroomUserInfoHelper = ChatroomUserInfoHelper(this)
            helper.request()
        } else if (TextUtils.equals(
                "EVENT_FINISH_APP",
                baseEvent.name
            )
        ) {
            initData()
            checkLoginState()
            // Finishing the app re-runs the loaders and resets the launcher badge count to 0.
            BadgeCountUpdater.update(0, this)
        } else if (TextUtils.equals(
                "EVENT_REFRESH_MSG",
                baseEvent.name
            ) || TextUtils.equals(
                "EVENT_FINISH_LOGIN",
                baseEvent.name
            )
        ) {
            startSession()
        } else if (TextUtils.equals(
                "EVENT_REGISTER_NEW_USER",
                baseEvent.name
            )
        ) {
            // Activation is requested only for a logged-in user with a presenter, using a
            // BannerRequestBean of type 6.
            if (UserHelper.isLoggedIn()) {
                val bean = BannerRequestBean()
                bean.type = 6
                if (mPresenter != null) {
                    mPresenter.activateNewUser(bean)
                }
            }
        } else if (TextUtils.equals(
                "EVENT_REFRESH_DATA",
                baseEvent.name
            )
        ) {
            // On a data refresh, commonBean is set to null first, so connectSocket asks the
            // presenter for fresh common data instead of rebroadcasting the old bean.
            commonBean = null
            connectSocket()
            AppUtilsPrefs.saveToMmkv(true, "is_first_language")
            refreshUserData()
            if (binding != null) {
                binding.pushLivingView.showIfExpired(this)
            }
        } else if (TextUtils.equals(
                "EVENT_SELECT_LANGUAGE",
                baseEvent.name
            )
        ) {
            // A language change resets local settings and the symbol cache through
            // handleLoginExpired, then fetches common data again and reloads defaults.
            handleLoginExpired()
            commonBean = null
            connectSocket()
            checkLoginState()
        } else if (TextUtils.equals(
                "event_market_connected",
                baseEvent.name
            )
        ) {
            // When the market socket connects, the login-state loaders re-run and UI task 1 is
            // queued through UiTaskHelper.
            checkLoginState()
            UiTaskHelper.postUITask(ProMainUiTask(this, 1))
        } else if (TextUtils.equals(
                "event_socket_tick",
                baseEvent.name
            )
        ) {
            // Each socket tick only queues UI task 2, so the tick itself does no view work.
            UiTaskHelper.postUITask(ProMainUiTask(this, 2))
        } else if (TextUtils.equals(
                "event_campaign_tracking_receiver",
                baseEvent.name
            )
        ) {
            // The referrer is logged at most once: only while "is_first_open_app" (default true)
            // is still true. That flag is saved as false only after a log is sent, so an empty
            // referrer or a missing presenter leaves it true for a later event.
            if (AppUtilsPrefs.getBoolean(
                    true,
                    "is_first_open_app"
                ) != null && AppUtilsPrefs.getBoolean(true, "is_first_open_app") as Boolean
            ) {
                // The event payload is read as a nullable String. An empty or null referrer skips
                // the log.
                val referrer = event as String?
                if (mPresenter != null && !TextUtils.isEmpty(
                        referrer
                    )
                ) {
                    val logRequest: GoogleLogAddRequestBean = GoogleLogAddRequestBean()
                    logRequest.type = "Google\u5e7f\u544a"
                    logRequest.feedback = referrer
                    val uniqueId = DeviceUtils.getUniqueId()
                    // When DeviceUtils returns an empty id, an empty string is sent instead.
                    logRequest.uniqueId = if (!TextUtils.isEmpty(uniqueId)) {
                        uniqueId
                    } else {
                        ""
                    }
                    mPresenter.addGoogleLog(logRequest)
                    AppUtilsPrefs.saveToMmkv(false, "is_first_open_app")
                }
            }
        } else if (TextUtils.equals("event_network_connect", baseEvent.name)) {
            // The payload is a Boolean connection state. Losing the network before symbols have
            // loaded brings up the maintenance popup.
            val isNetworkConnect = event as Boolean
            if (!isNetworkConnect && !varietiesLoaded) {
                showMonitoringPopup()
            }
        } else if (TextUtils.equals(
                "event_switch_pro_version",
                baseEvent.name
            )
        ) {
            // Only type 0 is handled: it opens the standard main screen with IS_SWITCH_TOAST set
            // to "old" and finishes this activity. Other types are ignored.
            val type = event as Int
            if (type == 0) {
                val execute = Bundle() // 切换普通版
                execute.putString("IS_SWITCH_TOAST", "old")
                NavigationHelper.openMainWithBundle(this, execute)
                finish()
            }
        } else if (TextUtils.equals(
                "event_pro1",
                baseEvent.name
            )
        ) {
            val mainBinding = getBinding()
            if (mainBinding != null) {
                // The later assignments in this block override the earlier ones, so the Pro2Popup
                // opens with no animation and no shadow, anchored to the bottom nav.
                val popupInfo = PopupConfig().apply {
                    hasShadowBg = true
                    atView = null
                    popupAnimation = null
                    autoOpenSoftInput = false
                    moveUpToKeyboard = true
                    popupPosition = null
                    navigationBarColor = Int.MIN_VALUE
                    centerHorizontal = false
                    requestFocus = true
                    darkTheme = false
                    showWhenAppBackground = false
                    threeDrag = false
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                    popupAnimation = PopupAnimation.NoAnimation
                    hasShadowBg = false
                }
                val popup = Pro2Popup(
                    this,
                    mainBinding.bottomNav,
                    com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher(
                        mainBinding,
                        14
                    )
                )
                popup.popupInfo = popupInfo
                popup.show()
            }
        } else if (TextUtils.equals(
                "event_pro3",
                baseEvent.name
            )
        ) {
            // Only for logged-in users: the nav switches to the mine tab, and ProTabShownTask(15)
            // runs 500 ms later, after the tab change has been handled.
            if (UserHelper.isLoggedIn()) {
                if (binding != null) {
                    binding.bottomNav.selectedItemId = R.id.menu_item_mine
                }
                Handler().postDelayed(androidx.camera.core.ProTabShownTask(15), 500)
            }
        } else if (TextUtils.equals(
                "event_main_bottom_img",
                baseEvent.name
            )
        ) {
            // The payload is read as a list of IndexBanner. Only the first entry is used: a
            // non-empty picPath shows it, and an empty list or empty path hides the image and
            // close view.
            val banners: List<IndexBanner> = event as List<IndexBanner>
            if (!banners.isEmpty() && banners[0] != null && !TextUtils.isEmpty(
                    banners[0].picPath
                )
            ) {
                // When mainBottomImageEnabled is false, a valid banner leaves the views as they
                // are rather than hiding them.
                if (mainBottomImageEnabled && binding != null) {
                    val closeImg = binding.bottomCloseView
                    val bottomImage = binding.bottomImage
                    bottomImage.visibility = View.VISIBLE
                    closeImg.visibility = View.VISIBLE
                    ImageLoader.load(bottomImage, banners[0].picPath)
                    bottomImage.setOnClickListener(ActionClick(7,this,banners))
                    closeImg.setOnClickListener(ActionClick(8,this,binding))
                }
            } else if (binding != null) {
                binding.bottomImage.visibility = View.GONE
                binding.bottomCloseView.visibility = View.GONE
            }
        } else if (TextUtils.equals(
                "event_switch_night_chart",
                baseEvent.name
            )
        ) { //日夜间模式切换
            // The selected item id is stored under "select_tab" in the intent, which recreate
            // reuses. getParams then reads it into pendingTabId, and onResume reselects the tab.
            val mainBinding = getBinding()
            if (mainBinding != null) {
                intent.putExtra(
                    "select_tab",
                    mainBinding.bottomNav.selectedItemId
                )
                super.recreate()
            }
        } else if (TextUtils.equals(
                "event_switch_hint",
                baseEvent.name
            )
        ) {
            // The hint runs at most once: switchToastType and the extra are cleared before the
            // task is posted after 500 ms. It is skipped once AppCacheKeys.switchHintShown is set.
            if (!TextUtils.isEmpty(switchToastType) && !AppCacheKeys.switchHintShown.get()) {
                switchToastType = ""
                intent.removeExtra("IS_SWITCH_TOAST")
                mainHandler.postDelayed(ProMainDelayedTask(this,3), 500)
            }
        } else if (TextUtils.equals(
                "event_change_tab_home",
                baseEvent.name
            )
        ) {
            // 切换到首页
            switchFragment(0)
        } else if (TextUtils.equals(
                "event_float_symbol_show",
                baseEvent.name
            )
        ) {
            AppUtils.showGarvaLor(this)
        } else if (TextUtils.equals(
                "event_token_refresh",
                baseEvent.name
            )
        ) {
            // After a token refresh, main data is reloaded only when a presenter exists and the
            // user is logged in.
            if (mPresenter != null && UserHelper.isLoggedIn()) {
                mPresenter.loadMainData()
            }
        } else if (TextUtils.equals(
                "event_push_living",
                baseEvent.name
            )
        ) {
            if (binding != null) {
                binding.pushLivingView.showIfExpired(this)
            }
        } else if (TextUtils.equals(
                "event_change_tab_to_find",
                baseEvent.name
            )
        ) {
            // Selects the find tab, then posts ProTabShownTask(16) so it runs after the selection.
            if (binding != null) {
                binding.bottomNav.selectedItemId = R.id.menu_item_find
            }
            post(androidx.camera.core.ProTabShownTask(16))
        } else if (TextUtils.equals(
                "event_private_msg_count",
                baseEvent.name
            )
        ) {
            // The payload is read as an Int. For example, 3 shows the find badge with "+3", while
            // 0 or a negative count hides it.
            val count = event as Int
            val mainBinding = getBinding()
            if (mainBinding != null) {
                val badge = mainBinding.findBadge
                if (count > 0) {
                    badge.visibility = View.VISIBLE
                    badge.text = "+$count"
                } else {
                    badge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Resets local settings, asks for the language to be saved, and empties the shared symbol list
     * before the UI task runs.
     */
    fun handleLoginExpired() {
        LocalAppSettings.reset()
        EventBus.post(BaseEvent("event_save_language"))
        val cachedSymbols = GlobalDataHolder.symbolList
        // The list is cleared while holding the list's own monitor, so code synchronizing on the
        // same list does not see it mid-clear.
        synchronized(cachedSymbols) {
            cachedSymbols.clear()
        }
        runOnUiThread(ProMainDelayedTask(this,4))
        // Stores the login_403 text under "login_text" for later display.
        AppUtilsPrefs.saveToMmkv(ResourceUtils.getString(R.string.login_403), "login_text")
    }

    /**
     * A popup appears only when enabled is present and equals 0. Any other value, or null, shows
     * nothing.
     */
    override fun showDelAccountEnabled(isOk: DelAccountEnabledBean) {
        if (isOk.enabled != null && isOk.enabled as Int == 0) {
            var calmTime = isOk.calmTime
            // A missing calm time falls back to "48", so LogoutPopup always receives a non-null
            // string.
            if (calmTime == null) {
                calmTime = "48"
            }
            val popupInfo = PopupConfig().apply {
                hasShadowBg = true
                atView = null
                popupAnimation = null
                autoOpenSoftInput = false
                moveUpToKeyboard = true
                popupPosition = null
                navigationBarColor = Int.MIN_VALUE
                centerHorizontal = false
                requestFocus = true
                darkTheme = false
                showWhenAppBackground = false
                threeDrag = false
                dismissOnBackPressed = false
                dismissOnTouchOutside = false
            }
            val logoutPopup = LogoutPopup(
                this, calmTime!!, 1,
                 ProMainLogoutCallback(this)
            )
            logoutPopup.popupInfo = popupInfo
            logoutPopup.show()
        }
    }

    /**
     * Hides every tagged fragment that exists, then shows the requested one, creating and adding
     * it under its tag on first use. The index must be a valid position in the tag list.
     */
    fun switchFragment(newIndex: Int) {
        val ft = supportFragmentManager
        val config = fragmentTabs
        val tags = config.fragmentTags
        val transaction = ft.beginTransaction()
        for (idx in config.indices) {
            val tag = tags[idx]
            val f = ft.findFragmentByTag(tag)
            if (f != null) {
                transaction.hide(f)
            }
        }
        // Fragments are looked up by tag, so a fragment restored by the fragment manager is reused
        // rather than duplicated.
        var target = ft.findFragmentByTag(tags[newIndex])
        if (target == null) {
            // Indexes 1 to 4 map to price, position, discover and assets. Index 0, or any other
            // value, creates the home fragment.
            target = when (newIndex) {
                1 -> PriceFragment()
                2 -> PositionFragment()
                3 -> DiscoverFragment()
                4 -> AssetsFragment()
                else -> PrileVexFragment()
            }
            config.addFragment(target, transaction, newIndex)
        }
        transaction.show(target)
        // The transaction is committed allowing state loss inside TaskUtils.tryRun.
        // currentTabIndex is updated right after in either case.
        TaskUtils.tryRun({ transaction.commitAllowingStateLoss() })
        currentTabIndex = newIndex

        val mainBinding = getBinding()
        if (mainBinding != null) {
            val livingView = mainBinding.pushLivingView
            val tab = currentTabIndex
            // the living bar is hidden without live data and on the position and discover tabs
            val showLiving = livingView.pushBanner != null && tab != 2 && tab != 3
            livingView.binding.llPushLiving.visibility =
                if (!showLiving) View.GONE else View.VISIBLE
        }
    }

    /**
     * 主动选择底栏item
     *
     * @param targetTab
     * @param type
     * @param third
     */
    fun selectTab(targetTab: TabEnum?, type: Int, third: Int) {
        // A null tab changes nothing. HOME, and any value not listed below, selects the home item.
        if (targetTab == null) {
            return
        }
        var itemId: Int = R.id.menu_item_home
        if (targetTab == TabEnum.PRICE) {
            itemId = R.id.menu_item_price
        } else if (targetTab == TabEnum.POSITION) {
            itemId = R.id.menu_item_position

            // A type of -1 skips sub-tab navigation. Otherwise the sub-tab task is posted to the
            // bottom nav so it runs after the selectedItemId assignment at the end of this method.
            // PRICE has no sub-tab step.
            if (type != -1) {
                val mainBinding = getBinding()
                if (mainBinding != null) {
                    mainBinding.bottomNav.post(
                        androidx.core.content.res.PostedUiTask(
                            this,
                            type,
                            5
                        )
                    )
                }
                // The consumed hints are reset so onCreate or onNewIntent do not replay them. For
                // example, selectTab(FIND, 2, 1) posts TabChangeTask(2, 1) and then zeroes both
                // fields.
                switchTabType = 0
            }
        } else if (targetTab == TabEnum.FIND) {
            itemId = R.id.menu_item_find

            if (type != -1) {
                val mainBinding = getBinding()
                if (mainBinding != null) {
                    mainBinding.bottomNav.post(TabChangeTask(type, third, mainBinding))
                }
                switchTabType = 0
                switchTabThird = 0
            }
        } else if (targetTab == TabEnum.MINE) {
            itemId = R.id.menu_item_mine
            if (type != -1) {
                val mainBinding = getBinding()
                if (mainBinding != null) {
                    // For the mine tab, only the type is passed on; third is not used.
                    mainBinding.bottomNav.post(PriceTab(type, 1))
                }
                switchTabType = 0
            }
        }

        // The selection is made synchronously here, before any task posted above runs.
        val mainBinding = getBinding()
        if (mainBinding != null) {
            mainBinding.bottomNav.selectedItemId = itemId
        }
    }

    /**
     * 建立socket连接
     */
    fun connectSocket() {
        // This works in two phases. With no bean, it only requests common data, and showCommonData
        // later stores the bean and broadcasts it. With a bean, it broadcasts it right away.
        if (commonBean == null) {
            if (mPresenter != null) {
                mPresenter.getCommonData()
            }
        } else {
            // On the first pass with a cached bean, it shows the update popup and starts the
            // session, then clears firstLoad so this happens once.
            if (firstLoad) {
                UpdateChecker.showUpdatePopup(this)
                firstLoad = false
                startSession()
            }
            EventBus.post(BaseEvent("EVENT_WEB_SOCKET_COMMON", commonBean!!))
        }

        // The delete-account check is requested once per instance, on the first call made while
        // logged in with a presenter.
        if (UserHelper.isLoggedIn()) {
            if (mPresenter != null && firstLoggedInRequest) {
                firstLoggedInRequest = false
                mPresenter.checkDelAccountEnabled()
            }
        }
    }

    /**
     * Unregisters the hedging helper that onCreate registered, then releases resources.
     */
    public override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(HedgingAccountHelper.instance)
        releaseResources()
        // If the float-symbol setting is on, the "GarvaLor" flag is turned off when this
        // activity is destroyed.
        if (ServerCacheKeys.garvaLorSetting.get()) {
            // While the float-symbol setting is on, the "GarvaLor" flag is turned off here.
            SettingsStore.putBoolean("GarvaLor", false)
        }
    }

    /**
     * Only the first index banner is used, and only when its imageUrl is non-empty. The popup
     * cannot be closed with back or an outside tap.
     */
    override fun showBanner(bannerBean: BannerBean?) {
        if (bannerBean != null && bannerBean.indexBanner != null && !bannerBean.indexBanner.isEmpty()) {
            val indexBean = bannerBean.indexBanner[0]
            if (!TextUtils.isEmpty(indexBean.imageUrl)) {
                val popupInfo = PopupConfig().apply {
                    hasShadowBg = true
                    atView = null
                    popupAnimation = null
                    autoOpenSoftInput = false
                    moveUpToKeyboard = true
                    popupPosition = null
                    navigationBarColor = Int.MIN_VALUE
                    centerHorizontal = false
                    requestFocus = true
                    darkTheme = false
                    showWhenAppBackground = false
                    threeDrag = false
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                }
                val popup = NewUserPopup(
                    this, indexBean.imageUrl,
                     IndexedAction(
                        10,
                        this,
                        indexBean
                    )
                )
                popup.popupInfo = popupInfo
                popup.show()
                // event_show_register_popup is posted only after the popup has been shown.
                EventBus.post(BaseEvent("event_show_register_popup"))
            }
        }
    }

    /**
     * The cached task-type list is cleared and replaced with the server's tasks. The background
     * image is saved only when present.
     */
    override fun showNewTaskList(bean: NewTaskListBean?) {
        if (bean != null) {
            if (bean.tasks != null) {
                // Any exception is printed and swallowed, which can leave the cached list cleared.
                try {
                    val tasks = AppCacheKeys.openTaskCenterTypeList
                    tasks.clear()
                    tasks.set(bean.tasks)
                    if (bean.backgroundImage != null) {
                        AppCacheKeys.openTaskCenterBg.save(bean.backgroundImage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Saves the symbol data, hands the stored varieties to the socket, then broadcasts
     * EVENT_VARIETIES and a language refresh so the screens that listen can update.
     */
    override fun showVarieties(varType: VarietiesBean) {
        val varietyNames: ArrayList<String?> = ArrayList<String?>()
        for (it in varType.symbolList) {
            varietyNames.add(it.symbolName)
        }
        symbolList = varType.symbolList
        // The socket request is built from VarietiesHelper.getVarieties() after save, not directly
        // from varType, so it reflects what was stored.
        VarietiesHelper.save(varType)
        val socketRequestParams: VarietiesSocketBean = VarietiesSocketBean(VarietiesHelper.getVarieties())
        WebSocketLib.setVariety(socketRequestParams)
        EventBus.post(BaseEvent("EVENT_VARIETIES", varType))
        GlobalDataHolder.setSymbolList(symbolList)
        EventBus.post(BaseEvent("event_float_symbol_popup_language_refresh"))

        // A pending push deep link is opened only now, once symbols exist. It is then cleared from
        // both the field and the intent so it opens once.
        if (!TextUtils.isEmpty(mainPushUrl)) {
            InternalJumpHelper.openDeepLink(this, Uri.parse(mainPushUrl), "")
            intent.removeExtra("main_push_url")
            mainPushUrl = ""
        }
        // Dismisses the maintenance popup if it is showing, and varietiesLoaded then stops it from
        // coming back.
        if (monitoringPopup != null && monitoringPopup!!.isShow()) {
            monitoringPopup!!.dismiss()
            monitoringPopup = null
        }
        varietiesLoaded = true

        // For logged-in users, it requests customised symbols using the token and the device
        // unique id.
        if (UserHelper.isLoggedIn()) {
            val requestBean: CustomizeSymbolsRequestBean = CustomizeSymbolsRequestBean()
            requestBean.uniqueId = DeviceUtils.getUniqueId()
            val token = UserHelper.getToken()
            mPresenter.requestCustomizeSymbols(token, requestBean)
        }
    }

    // 网络异常
    override fun showLoadMoreError() {
        // Shows the maintenance popup, unless symbols have already loaded.
        showMonitoringPopup()
    }

    /**
     * A null response or a null list leaves the counts unchanged.
     */
    override fun showVipRoomList(data: VipRoomListBean?) {
        if (data == null || data.list == null) {
            return
        }

        val vipRoomList = ArrayList<VipRoomBean>()
        for (bean in data.list) {
            // Only rooms with an unread count above 0 are counted. For example, counts 0, 2 and 5
            // give vipUnreadCount 2.
            if (bean != null && bean.unreadCount != null && bean.unreadCount!! > 0L) {
                vipRoomList.add(bean)
            }
        }

        GlobalDataHolder.vipUnreadCount = vipRoomList.size
        // The total unread count from UnreadCounter drives both the launcher badge and the find
        // badge, so the two stay in step.
        val msgCount = UnreadCounter.getTotalUnreadCount()
        EventBus.post(BaseEvent("event_refresh_discover_tab_message_tab_chatroom"))
        BadgeCountUpdater.update(msgCount, this)
        val mainBinding = getBinding()
        if (mainBinding != null) {
            val view = mainBinding.findBadge
            if (msgCount > 0) {
                view.visibility = View.VISIBLE
                view.text = "+$msgCount"
            } else {
                view.visibility = View.GONE
            }
            // VIP群列表
            EventBus.post(BaseEvent("event_chat_update_read_state_data", data))
        }
    }

    /**
     * Confirms that the logout application was withdrawn by showing the success text in a dialog.
     */
    override fun getCancelLogoutApply() {
        showDialog(ResourceUtils.getString(R.string.give_up_logout_success), false)
    }

     /**
      * A response without commonData is ignored and leaves commonBean unchanged.
      */
     override fun showCommonData(commonData: CommonBean?) {
        if (commonData != null && commonData.commonData != null) {
            commonBean = commonData
            CommonHelper.setCommonBean(commonData)
            // The socket server host and port are set from the stored bean, and the asset URL is
            // saved.
            WebSocketLib.server(CommonHelper.getHost(), CommonHelper.getPort())
            AppUtilsPrefs.saveToMmkv(commonData.commonData.assetUrl, "asset_url")
            // On the first load, delayed task 0 runs on the UI thread and firstLoad is cleared, so
            // connectSocket will not repeat its first-load work.
            if (firstLoad) {
                runOnUiThread(ProMainDelayedTask(this,0))
                firstLoad = false
            }
            EventBus.post(BaseEvent("EVENT_WEB_SOCKET_COMMON", commonData))
            // wrap is the monotonic clock in milliseconds. For example, a systemTime of 1_000_500
            // with wrap at 1_000_000 gives an offset of 500.
            val wrap = System.nanoTime() / 1_000_000
            // offset between the server time and the local clock
            ResourceUtils.serverTimeOffset = commonData.commonData.systemTime - (wrap + wrap) / 2
        }
    }

    /**
     * Back needs two presses within 2000 ms to exit. For example, a press at 10_000 shows the
     * toast, a second press at 11_500 exits, and one at 12_500 would show the toast again and
     * restart the window.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (DateUtils.getCurrentTime() - lastBackPressTime > 2 * 1000) {
                ToastUtils.show(ResourceUtils.getString(R.string.exit_again))
                lastBackPressTime = DateUtils.getCurrentTime()
            } else {
                // When the float_symbol_bd resource parses as true and the float-symbol setting is
                // on, the second press moves the task to the back instead of finishing.
                val enable =
                    BoolExt.parseBoolean(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.float_symbol_bd), false)
                if (enable && ServerCacheKeys.garvaLorSetting.get()) {
                    moveTaskToBack(true)
                    return true
                }
                // Resources are released before finish. onDestroy calls releaseResources again,
                // and the fields it sets to null are skipped on that second pass.
                releaseResources()
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Closes the socket connection, disposes the permission subscription, cancels both countdowns,
     * disposes queued UI tasks, removes the chat listener and clears the main handler.
     */
    fun releaseResources() {

        SocketEventHelper.closeConnection()
        // The subscription is disposed only if it exists and is still live.
        if (permissionDisposable != null && !permissionDisposable!!.isDisposed) {
            permissionDisposable!!.dispose()
        }

        // Each countdown is cancelled and set to null, so a second call skips it.
        if (firstCountDown != null) {
            firstCountDown!!.cancel()
            firstCountDown = null
        }

        if (secondCountDown != null) {
            secondCountDown!!.cancel()
            secondCountDown = null
        }

        UiTaskHelper.disposeTask()
        if (liveListener != null) {
            ChatroomOnlineStatusHelper.removeListener(liveListener!!)
            liveListener = null
        }
        mainHandler.removeCallbacks(delayedInitTask)
        // Passing null removes every pending callback and message on mainHandler, including the
        // maintenance retry and hint tasks posted above.
        mainHandler.removeCallbacksAndMessages(null) // Clear all
    }
}
