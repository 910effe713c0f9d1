/*
 * Sets up the process-wide services this app relies on and keeps app-level state in a static
 * companion object. onCreate reads the application_anr_switch flag and picks one of two start
 * orders. One runs the core setup at once and delays Firebase, Facebook and Adjust on the main
 * thread. The other runs everything synchronously. An activity-lifecycle callback counts started
 * activities to track foreground state, calls checkSecurityPassword on resume, and starts a
 * one-hour countdown that ends the process once the count reaches zero; a process lifecycle
 * observer repeats the password and maintenance checks on return to the foreground. The companion
 * holds the symbol maps, a tick cache, a most-recent-first history list and the lock flag that
 * onActivityFinish uses to send the last closing screen back to the main screen.
 */
package com.selvalor.online.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.selvalor.libframework.BaseApplication
import com.selvalor.libframework.Ext
import com.selvalor.libframework.extraFunction.value.FunctionsTime
import com.selvalor.libframework.extraFunction.value.dp2px
import app.data.filter.toArrayList
import app.util.view.isTrue
import com.lib.socket.util.LogUtil
import com.selvalor.online.R
import com.selvalor.online.MainActivity
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.VarietiesBean
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.receiver.LinkActivity
import com.selvalor.online.receiver.NetworkConnectChangedReceiver
import com.selvalor.online.socket.SocketDataAdapter
import com.selvalor.online.socket.SocketEventAdapter
import com.selvalor.online.ui.home.child.CountryForbiddenActivity
import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.ui.live.LiveHistoryActivity
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.ui.mine.child.AppLockActivity
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.AppInitHelper
import com.selvalor.online.utils.ChatroomUtil
import com.selvalor.online.utils.DeviceUtils
import app.events.EventBusUtil
import com.selvalor.online.utils.NightModeUtil
import com.selvalor.online.utils.ResourceUtils as ResourceUtil
import com.selvalor.online.utils.SpUtil
import com.selvalor.online.utils.ToastUtil
import com.meltelor.library_base.utils.ActivityUtils
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.firebase.FireBaseUtil
import com.meltelor.library_base.helper.CommonConfigCache
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.utils.helper.MaintenanceNoticeHelper
import com.selvalor.online.utils.helper.PushTokenHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.utils.helper.VarietiesHelper
import com.coorchice.library.utils.LogUtils
import com.meltelor.libadjust.AdjustUtil
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.getkeepsafe.relinker.ReLinker
import com.lib.service.ServiceChatUtil
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.turms.Turms
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import me.jessyan.autosize.AutoSizeConfig

/**
 * 【Application】Android 全局应用入口，管理生命周期、初始化各种组件、WebSocket 连接及核心数据。
 *
 * 主要职责：
 * - 初始化第三方 SDK（Firebase、Facebook、Adjust、MMKV 等）
 * - 管理 App 前后台切换（Activity 计数 + 生命周期监听），后台超时后退出进程
 * - WebSocket（行情/订单/演示）连接初始化
 * - 夜间模式跟随系统切换
 * - 行情数据缓存
 */
class MyApplication : BaseApplication() {

    /**
     * Process-wide state that activities and helpers read and write through static access; the
     * maps are plain HashMaps keyed by symbol string.
     */
    companion object {
        /** 红绿配色设置，读取自 SpUtil */
        @JvmField
        var redGreenStyle = 0

        /**
         * Read by onActivityFinish and cleared by it right after it opens the main screen, so each
         * lock leads to at most one redirect.
         */
        private var appLocked: Boolean = false

        /** 应用是否在前台 */
        private var inForegroundFlag: Boolean = false

        @JvmField
        var jumpedToMain = false

        /** Whether the novice tutorial is still running; its popups clear it when closed. */
        @JvmField
        var isNoviceTutorial = false

        @JvmField
        var firstRun = false

        @JvmField
        var nightModeSet = false

        /** Activity 结束时的回调：最后一个页面关闭时跳转 */
        val onActivityFinish: (BaseActivity) -> Unit by lazy {
            { act: BaseActivity ->
                if (isAppLocked() &&
                    (!R.string.application_anr_app_foreground_switch.getStringById().isTrue() || isInForegroundFlag()) &&
                    !BaseActivity.isAnyActivityStarting &&
                    act !is MainActivity &&
                    act !is ProMainActivity &&
                    act !is SplashActivity &&
                    act !is CountryForbiddenActivity &&
                    act !is LinkActivity &&
                    act !is AppLockActivity
                ) {
                    // With the second switch on, the redirect is posted instead of run at once,
                    // and the lock and stack size are checked again when it runs. Example: the
                    // stack holds only act, so size is 1 and a jump is posted; if another activity
                    // is pushed before the post runs, size becomes 2 and nothing happens.
                    if (R.string.application_anr_app_foreground_second_switch.getStringById().isTrue()) {
                        val currentActivity = ActivityStack.getTopActivity(false)
                        // A null top activity counts as a match, so a stack that already dropped
                        // act still qualifies as long as at most one activity remains.
                        if ((currentActivity == null || currentActivity == act) && ActivityStack.activities.size <= 1) {
                            val jumpAction = Runnable {
                                if (isAppLocked() && ActivityStack.activities.size <= 1) {
                                    JumpHelper.openMain(act)
                                    setAppLocked(false)
                                }
                            }
                            // window can be null for an activity that has not attached one, so the
                            // main-looper Handler is the fallback that still runs the jump later
                            // on the UI thread.
                            val decorView = act.window?.decorView
                            if (decorView != null) {
                                decorView.post(jumpAction)
                            } else {
                                Handler(Looper.getMainLooper()).post(jumpAction)
                            }
                        }
                    } else if ((ActivityUtils.getTopActivityComponent(getApp()) == null || act.componentName == null ||
                                ActivityUtils.getTopActivityComponent(getApp())!!.className == act.componentName.className) &&
                        ActivityStack.activities.size <= 1
                    ) {
                        JumpHelper.openMain(act)
                        setAppLocked(false)
                    }
                }
            }
        }

        /** 当前 UI 模式（用于判断系统夜间模式是否变化） */
        private var lastUiMode = Configuration.UI_MODE_NIGHT_NO

        /** tick 数据缓存 */
        private val tickCache = HashMap<String, TickBean?>()

        @JvmField
        var demoSymbols = HashMap<String, VarietiesBean.SymbolListBean?>()

        @JvmField
        var liveSymbols = HashMap<String, VarietiesBean.SymbolListBean?>()

        private var pendingSymbols = HashMap<String, VarietiesBean.SymbolListBean?>()

        @JvmField
        var cachedSymbols = HashMap<String, VarietiesBean.SymbolListBean?>()

        @JvmField
        var watchedSymbols = HashMap<String, VarietiesBean.SymbolListBean?>()

        /** 最近查看的品种（最新在首位） */
        @JvmField
        var recentSymbols = ArrayList<String>()

        /** 支持的语言列表 */
        @JvmField
        val supportedLanguages = arrayOf("en", "indonesia", "zh_hk", "VI", "in_en", "ph", "mys", "pt")

        /**
         * Unchecked as-cast of the base instance, so it fails with an exception if the registered
         * application instance is not this class.
         */
        fun getApp(): MyApplication = BaseApplication.instance as MyApplication

        @JvmStatic
        fun getLiveSymbol(key: String): VarietiesBean.SymbolListBean? = liveSymbols[key]

        @JvmStatic
        fun getDemoSymbol(key: String): VarietiesBean.SymbolListBean? = demoSymbols[key]

        @JvmStatic
        fun getCachedSymbol(key: String?): VarietiesBean.SymbolListBean? = cachedSymbols[key]

        fun isAppLocked(): Boolean = appLocked

        fun isInForegroundFlag(): Boolean = inForegroundFlag

        @JvmStatic
        fun hasWatchedSymbols(): Boolean = watchedSymbols.isNotEmpty()

        /** 检查品种是否在最近查看列表中 */
        @JvmStatic
        fun containsRecentSymbol(symbol: String?): Boolean {
            // Linear scan with structural equality; a null symbol returns false because the list
            // only ever receives non-null strings from the shown setters.
            for (s in recentSymbols) {
                if (symbol == s) return true
            }
            return false
        }

        /** 添加 tick 到缓存 */
        @JvmStatic
        fun putTick(key: String, data: TickBean?) {
            // Overwrites any earlier tick stored under the same key; a null value is kept as an
            // entry rather than removing the key.
            tickCache[key] = data
        }

        @JvmStatic
        fun putLiveSymbol(key: String, item: VarietiesBean.SymbolListBean?) {
            liveSymbols[key] = item
        }

        @JvmStatic
        fun putDemoSymbol(key: String, item: VarietiesBean.SymbolListBean?) {
            demoSymbols[key] = item
        }

        fun putCachedSymbol(key: String, item: VarietiesBean.SymbolListBean?) {
            cachedSymbols[key] = item
        }

        /** 添加到最近查看列表（去重） */
        @JvmStatic
        fun addRecentSymbol(symbol: String?) {
            // A null symbol leaves the list unchanged.
            if (symbol == null) return
            // Removing the existing copy first keeps each symbol at most once. Example: ["A","B"]
            // plus "B" becomes ["A"] and then ["B","A"]. The list has no size limit.
            if (containsRecentSymbol(symbol)) recentSymbols.remove(symbol)
            if (recentSymbols.isEmpty()) recentSymbols.add(symbol)
            else recentSymbols.add(0, symbol)
        }

        /** 从最近查看列表移除 */
        @JvmStatic
        fun removeRecentSymbol(symbol: String?) {
            // Removes only the first matching entry; a null or absent symbol is a no-op.
            recentSymbols.remove(symbol)
        }

        /** 设置最近查看列表 */
        fun setRecentSymbols(symbols: List<String>?) {
            // Replaces the list object itself, so callers holding the old recentSymbols reference
            // keep seeing stale data; null input yields an empty list.
            recentSymbols = (symbols ?: emptyList()).toArrayList()
        }

        fun setInForegroundFlag(inForeground: Boolean) {
            inForegroundFlag = inForeground
        }

        /** 设置 UI 模式 */
        fun setLastUiMode(mode: Int) {
            lastUiMode = mode
        }

        fun setAppLocked(locked: Boolean) {
            appLocked = locked
        }

        // ======================== 刷新控件工厂 ========================

        /** 初始化刷新列表控件工厂 */
        private fun initRefreshHeader() {
            // Registers a global default, so it has to run before any SmartRefreshLayout is
            // inflated; onCreate calls it early for that reason.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
        }
    }

    /** 启动中的 Activity 数量（用于判断是否在前台） */
    private var startedActivityCount = 0

    /** 标记回到前台时是否需要刷新数据 */
    private var needsDataRefresh = false

    /**
     * Only read through getDebugLogEnabled, which gates every Logger call made through the adapter
     * installed in initLogger.
     */
    private var debugLogEnabled = false

    /** 当前屏幕方向，用于区分方向变化与夜间模式变化 */
    private var screenOrientation = Configuration.ORIENTATION_PORTRAIT

    /** 应用前后台切换监听 */
    private var obs: LifecycleObserver = object : LifecycleObserver {
        // Updated on background only while the security-password check is active, and mirrored
        // into CacheData.appLastStopTime for the lock-timeout logic that reads it.
        private var time = System.currentTimeMillis()

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            // When the password check is not active, nothing is recorded and the maintenance job
            // keeps running in the background.
            if (CacheData.securityPasswordIsCheck.get()) {
                time = System.currentTimeMillis()
                CacheData.appLastStopTime.set(time)
                MaintenanceNoticeHelper.cancelCheckJob()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            // The guards skip the splash screen, finishing activities and activities that do not
            // extend BaseActivity, since only BaseActivity offers checkSecurityPassword.
            val currentActivity = ActivityStack.getTopActivity(false)
            if (currentActivity == null) return
            if (TextUtils.equals(currentActivity.javaClass.simpleName, SplashActivity::class.java.simpleName)) return
            if (currentActivity.isFinishing) return
            if (currentActivity !is BaseActivity) return
            // Class names are compared by simpleName, so the lock screen is not asked to check
            // itself again.
            if (!TextUtils.equals(currentActivity.javaClass.simpleName, AppLockActivity::class.java.simpleName)) {
                currentActivity.checkSecurityPassword()
            }
            // Runs for every foreground return that passes the guards, even the lock screen, and
            // restarts the check that onAppBackground cancelled.
            MaintenanceNoticeHelper.checkMaintenanceState()
        }
    }

    /** 是否需要检查当前用户状态（Activity 全部销毁后为 true） */
    private var shouldCheckUser = true

    /** 获取 debug 日志开关 */
    fun getDebugLogEnabled(): Boolean = debugLogEnabled

    /** 设置是否需要检查当前用户状态 */
    fun setShouldCheckUser(value: Boolean) {
        // Set back to true when the activity stack empties and false after the first resumed
        // activity passes promptUserIfNeeded's guards, so the check runs once per fresh stack.
        shouldCheckUser = value
    }

    /** 结束所有页面并关闭应用进程 */
    fun exitApp() {
        // Activities are finished before the process is killed, so their own finish logic runs
        // while the process is still alive.
        ActivityStack.finishAll()
        Process.killProcess(Process.myPid())
        System.exit(0)
    }

    /** 获取启动的 Activity 数量（用于判断是否在前台） */
    fun getStartedActivityCount(): Int = startedActivityCount

    /** 获取是否需要检查当前用户状态 */
    fun getShouldCheckUser(): Boolean = shouldCheckUser

    /** 屏幕适配的设计尺寸 */
    private fun initAutoSize() {
        // Layouts are scaled against a 375 by 667 dp design canvas, and sp text sizes are scaled
        // as well as dp.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSP(true)
        AutoSizeConfig.getInstance().setDesignWidthInDp(375)
        AutoSizeConfig.getInstance().setDesignHeightInDp(667)
    }

    private fun initFacebook() {
        // The Graph API version is set before sdkInitialize, so the SDK starts with it.
        FacebookSdk.setGraphApiVersion("v20.0")
        FacebookSdk.sdkInitialize(this)
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    private fun initFirebase() {
        FireBaseUtil.initFirebase(getApp())
        // 推送点击：把推送数据转成跳转 Intent
        FireBaseUtil.setIntentGenerator { _, map ->
            val app = getApp()
            // Each push data entry becomes a key-value pair passed as varargs to
            // LinkActivity.createIntent, so the tapped notification opens LinkActivity carrying
            // every field.
            val pairs = map.entries.mapNotNull { entry -> entry.key to entry.value }
            LinkActivity.createIntent(app, *pairs.toTypedArray())
        }
        // 收到推送消息：返回值表示是否没有通知内容
        FireBaseUtil.setMessageInterceptor { message ->
            when (message.data["type"]) {
                "delete_two_relationship" -> ChatroomUtil.onDeleteRelationship(message.data)
                "update_message" -> ChatroomUtil.onUpdateMessage(message.data)
                "group_mention_message" -> ChatroomUtil.onVipGroupMessage(message.data)
                "create_two_relationship" -> ChatroomUtil.onCreateRelationship(message.data)
                "privateChat" -> ChatroomUtil.onNewChatMessage(message.data)
                else -> {}
            }
            // Independent of the type dispatch above: a message with this exact channelId also
            // posts event_push_living, whatever its type.
            if (message.data["channelId"] == "10004") {
                EventBusUtil.post(Event<Any>("event_push_living"))
            }
            message.notification == null
        }
        FireBaseUtil.setFcmTokenCallback { token ->
            SpUtil.put("device_token", token)
            // The new token is stored before the comparison, and event_token_refresh is posted
            // only when PushTokenHelper reports a different token.
            if (!PushTokenHelper.isSameToken(token)) {
                EventBusUtil.post(Event<Any>("event_token_refresh"))
            }
            LogUtil.log("firebase token refreshed")
        }
        // The interceptor, generator and token callback are registered first so they are in place
        // before messaging starts and the token request can answer.
        FireBaseUtil.initMessaging()
        FireBaseUtil.requestFcmToken()
        FireBaseUtil.initNotification()
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // One shared countdown; any activity starting or being destroyed cancels it, and the
            // last activity stopping replaces it with a new one.
            private var countDownHelper: CountDownHelper? = null

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityDestroyed(activity: Activity) {
                countDownHelper?.cancel()
                // Checked after the destroy, so an empty stack means the last screen is gone and
                // the next resumed activity must run the user check again.
                if (ActivityStack.activities.isEmpty()) {
                    setShouldCheckUser(true)
                    ChatroomUtil.resetInitialized()
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                // promptUserIfNeeded clears the flag itself once an eligible activity is found, so
                // later resumes skip it.
                if (getShouldCheckUser()) promptUserIfNeeded(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityStarted(activity: Activity) {
                // needsDataRefresh is set only when the started count last dropped to zero, so the
                // refresh event and time-offset reset fire once per return from full background.
                if (needsDataRefresh) {
                    needsDataRefresh = false
                    EventBusUtil.post(Event<Any>("EVENT_REFRESH_DATA"))
                    FunctionsTime.resetTimeOffset()
                }
                // Paired with the decrement in onActivityStopped; the pair tells the app whether
                // any activity is visible.
                startedActivityCount = getStartedActivityCount() + 1
                setInForegroundFlag(true)
                countDownHelper?.cancel()
            }

            override fun onActivityStopped(activity: Activity) {
                // With the foreground switch on, a count below zero is clamped back to 0; with it
                // off, a negative count makes the early return below fire and no countdown starts.
                startedActivityCount = getStartedActivityCount() - 1
                // 全部进入后台后 1 小时退出进程
                if (R.string.application_anr_app_foreground_switch.getStringById().isTrue()) {
                    if (getStartedActivityCount() < 0) startedActivityCount = 0
                    if (getStartedActivityCount() != 0) return
                    setInForegroundFlag(false)
                    // 3,600,000 ms is one hour with 1,000 ms ticks; if no activity starts in that
                    // time, exitApp finishes every activity and kills the process.
                    val helper = CountDownHelper(3600000L, 1000L)
                    countDownHelper = helper
                    helper.setOnFinishListener { exitApp() }
                    countDownHelper?.start()
                } else {
                    if (getStartedActivityCount() != 0) return
                    val helper = CountDownHelper(3600000L, 1000L)
                    countDownHelper = helper
                    helper.setOnFinishListener { exitApp() }
                    countDownHelper?.start()
                }
                // Not reached while other activities are still started, because of the early
                // returns above.
                needsDataRefresh = true
            }
        })
        // The process-level observer gets its ON_START and ON_STOP calls once for the whole app,
        // unlike the per-activity callbacks above.
        ProcessLifecycleOwner.get().lifecycle.addObserver(obs)
    }

    private fun initLogger() {
        // Prints thread info and two stack frames, skipping the first seven frames, to logcat
        // under the AMD tag.
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(2)
            .methodOffset(7)
            .logStrategy(LogcatLogStrategy())
            .tag("AMD")
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // Filters by the debug flag only, not by priority or tag, so every level is shown or
            // hidden together.
            override fun isLoggable(priority: Int, tag: String?): Boolean = getDebugLogEnabled()
        })
    }

    /** 初始化 MMKV 数据库，用 ReLinker 加载 so */
    private fun initMmkv() {
        // MMKV files live under the app's private files directory in an mmkv folder, and its
        // native library is loaded through ReLinker instead of the default loader.
        MMKV.initialize(filesDir.absolutePath + "/mmkv") { libName ->
            ReLinker.loadLibrary(this, libName)
        }
    }

    private fun initOrientation() {
        // Saves the starting orientation so onConfigurationChanged can tell a rotation apart from
        // other configuration changes.
        screenOrientation = resources.configuration.orientation
        NightModeUtil.init()
    }

    private fun initToast() {
        // Builds the toast for string-resource messages; the builder below styles plain-text
        // toasts the same way.
        ToastUtil.setResToastBuilder { content: Int, duration: Int ->
            val toast = Toast(getApp())
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = duration
            val textView = TextView(getApp())
            textView.setText(content)
            textView.setBackgroundResource(R.drawable.bg_toast)
            // The view is at least 35 dp tall and 180 dp wide, with 18 dp of side padding,
            // converted to pixels by dp2px.
            textView.minHeight = dp2px(35)
            textView.minWidth = dp2px(180)
            textView.setPadding(dp2px(18), 0, dp2px(18), 0)
            textView.gravity = Gravity.CENTER
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels; applying sp
            // here would scale the size twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.toast_size))
            textView.setTextColor(ResourceUtil.getColor(R.color.text_white))
            toast.view = textView
            toast
        }
        // 纯文字Toast
        ToastUtil.setToastBuilder { text: String?, duration: Int ->
            val toast = Toast(getApp())
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = duration
            val textView = TextView(getApp())
            // A null text gives an empty centered toast rather than an error.
            textView.text = text
            textView.setBackgroundResource(R.drawable.bg_toast)
            textView.minHeight = dp2px(35)
            textView.minWidth = dp2px(180)
            textView.setPadding(dp2px(18), 0, dp2px(18), 0)
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.toast_size))
            textView.setTextColor(ResourceUtil.getColor(R.color.text_white))
            toast.view = textView
            toast
        }
    }

    private fun initTurms() {
        Turms.initTurmsApp(this)
    }

    // ======================== WebSocket 初始化 ========================

    private fun initWebSocket() {
        // Runs on the IO dispatcher so building the connection does not block onCreate; account,
        // server and variety values are read when the coroutine runs.
        GlobalScope.launch(Dispatchers.IO) {
            // Registers separate server groups for market data, live orders and demo orders, each
            // with three alternative hosts.
            WebSocketLib.init(this@MyApplication, 30)
                .marketServer(
                    "wss://stream-live.broker.example",
                    "wss://stream5-live.broker.example",
                    "wss://arena-live.broker.example"
                )
                .liveServer(
                    "wss://stream-live.broker.example/order/",
                    "wss://stream5-live.broker.example/order/",
                    "wss://arena-live.broker.example/order/"
                )
                .demoServer(
                    "wss://stream-demo.broker.example",
                    "wss://stream5-demo.broker.example",
                    "wss://arena-demo.broker.example"
                )
                .dataAdapter(SocketDataAdapter())
                .eventAdapter(SocketEventAdapter())
                .config("2.6.1", DeviceUtils.getDeviceId())
                .demo(UserHelper.getSocketAccount(SocketType.DEMO))
                .real(UserHelper.getSocketAccount(SocketType.REAL))
                .marketFlag(CommonConfigCache.getButlerType())
                .server(CommonConfigCache.getSocketServer())
                .variety(VarietiesHelper.varietiesSocketBean)
                .build()
        }
    }

    /**
     * Its position differs between the two onCreate branches: before the lifecycle callbacks in
     * the first, after Adjust in the second.
     */
    private fun initServiceChat() {
        ServiceChatUtil.init(this)
    }

    private fun setRxJavaErrorHandler() {
        // Every undelivered RxJava error is logged at debug level and not rethrown, so it never
        // crashes the process; it is only visible while debug logging is on.
        val errorHandler: (Throwable) -> Unit = { throwable ->
            Logger.d("RxJavaError" + throwable.message, "throw test")
        }
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { errorHandler(it) }
    }

    /** 系统夜间模式变化时同步应用的夜间模式 */
    private fun switchNightModeIfChanged() {
        // Returns at once when uiMode is unchanged since the last sync.
        if (lastUiMode == resources.configuration.uiMode) return
        val event: Event<String>
        if (NightModeUtil.isNightMode()) {
            // With the app in night mode, only a masked value of 16 switches it out; any other
            // value returns without updating lastUiMode, so a later change can still match.
            if ((resources.configuration.uiMode and 0x30) != 16) return
            lastUiMode = resources.configuration.uiMode
            NightModeUtil.setNightMode(false)
            event = Event("event_switch_night_chart")
        } else {
            // With the app in day mode, only a masked value of 32 switches it to night mode. Both
            // directions post the same event_switch_night_chart event.
            if ((resources.configuration.uiMode and 0x30) != 32) return
            lastUiMode = resources.configuration.uiMode
            NightModeUtil.setNightMode(true)
            event = Event("event_switch_night_chart")
        }
        EventBusUtil.post(event)
    }

    /** 回到前台后按需弹出应用锁 */
    private fun promptUserIfNeeded(activity: Activity) {
        // Finishing, destroyed, splash, link and lock-screen activities return before the flag is
        // cleared, so the next eligible activity still gets checked.
        if (activity.isFinishing) return
        if (activity.isDestroyed) return
        if (activity is SplashActivity) return
        if (activity is LinkActivity) return
        if (activity is AppLockActivity) return
        if (BaseActivity.isAnyActivityStarting) return
        // Cleared before the login and skip checks, so a logged-out user or a skipped lock also
        // uses up this check until the stack empties again.
        shouldCheckUser = false
        if (!UserHelper.isLogin()) return
        if (GlobalDataHelper.isLockSkipped()) return
        (activity as? BaseActivity)?.checkSecurityPassword(true)
    }

    // ======================== 网络状态监听 ========================

    /** 注册网络状态广播，通知 WebSocket 网络变化 */
    private fun registerNetworkReceiver() {
        // Listens for the connectivity broadcast and two Wi-Fi state broadcasts, so the receiver
        // decides whether the network is up.
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        filter.addAction("android.net.wifi.STATE_CHANGE")
        val receiver = NetworkConnectChangedReceiver()
        registerReceiver(receiver, filter)
        // The receiver's connected flag is forwarded to WebSocketLib, which decides how its
        // sockets react.
        receiver.setOnNetworkChangeListener { connected -> WebSocketLib.onNetworkChange(connected) }
    }

    private fun initAdjust() {
        AdjustUtil.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /** 方向变化只记录；其余配置变化时按系统夜间模式同步 */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A change that includes rotation only stores the new orientation and returns, so a
        // night-mode change arriving with a rotation is not synced.
        val newOrientation = newConfig.orientation
        if (screenOrientation != newOrientation) {
            screenOrientation = newOrientation
            return
        }

        // In manual mode the app keeps its own choice and ignores the system setting.
        if (!NightModeUtil.isManualMode()) {
            // 直播画中画页面存在时不切换
            if (R.string.mode_pip_switch.getStringById().isTrue() &&
                (ActivityStack.findActivityBySimpleName(LivePlayerActivity::class.java.simpleName) != null ||
                        ActivityStack.findActivityBySimpleName(LiveHistoryActivity::class.java.simpleName) != null)
            ) return
            // With the pip switch on, a live player or live history screen in the stack blocks the
            // sync, so an open video screen is not restyled.
            switchNightModeIfChanged()
        }
    }

    // ======================== Application 生命周期 ========================

    /** Application 入口：初始化所有必要组件 */
    override fun onCreate() {
        super.onCreate()

        // Ext.init runs before everything else; MMKV follows so later steps can read its storage.
        Ext.init(this)

        initMmkv()
        initTurms()
        initOrientation()

        initAutoSize()
        initRefreshHeader()

        // The switch picks the start order; both branches register the same callbacks, socket,
        // receiver and SDKs, only in a different sequence and timing.
        if (R.string.application_anr_switch.getStringById().isTrue()) {
            initLogger()
            LogUtils.DEBUG = false
            initServiceChat()
            registerActivityLifecycle()
            initWebSocket()
            setRxJavaErrorHandler()

            // Pro mode is enabled exactly when the stored trade value is 0.
            CacheData.isProOpen.set(CacheData.trade.get() == 0)

            // Defaults to 1 when no red_green value has been saved; the cast assumes SpUtil
            // returns an Int.
            redGreenStyle = SpUtil.get("red_green", 1) as Int

            registerNetworkReceiver()

            FunctionsTime.resetTimeOffset()
            initToast()

            // 延迟初始化第三方 SDK
            GlobalScope.launch(Dispatchers.Main) {
                // Delays of 300, 200 and 100 ms space out the SDK inits, so Adjust and
                // AppInitHelper start about 600 ms after onCreate; an exception stops the later
                // steps and is only printed.
                try {
                    delay(300)
                    initFirebase()
                    delay(200)
                    initFacebook()
                    delay(100)
                    initAdjust()
                    AppInitHelper.init(getApp())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Everything here runs synchronously on the main thread, including Firebase and
            // Facebook, which the other branch delays.
            registerActivityLifecycle()
            initWebSocket()
            initAdjust()
            initServiceChat()
            initLogger()
            setRxJavaErrorHandler()

            CacheData.isProOpen.set(CacheData.trade.get() == 0)

            redGreenStyle = SpUtil.get("red_green", 1) as Int

            registerNetworkReceiver()

            FunctionsTime.resetTimeOffset()
            LogUtils.DEBUG = false

            initToast()
            initFirebase()
            initFacebook()
            AppInitHelper.init(getApp())
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Only asks the runtime for a collection; no caches held in the companion are cleared.
        System.gc()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Calls exitApp after super, so all activities are finished before the process is killed.
        exitApp()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Levels of 60 and above trigger a collection request; lower levels are ignored.
        if (level >= 60) {
            System.gc()
        }
    }
}
