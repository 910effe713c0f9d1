/*
 * Configures one Turms chat client for the whole process and forwards its online, offline,
 * notification and message events, first to an optional host listener and then to
 * TurmsNotification. It watches activities marked with LiveAnnotation to decide when the app is in
 * the background. After AUTO_DISCONNECT_MS in the background it calls TurmsConnection.offline(),
 * and it calls TurmsConnection.online() when such an activity starts again. The rest of the object
 * holds host-supplied callback lambdas and factories for the chat fragments. init must run before
 * anything reads client, application, imageEngine, serverBean or chatHost, and MMKV must be
 * initialized before lastConnectTime is used.
 */
package com.lib.turms

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.getkeepsafe.relinker.ReLinker
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ktUtil.hasAnnotation
import com.lib.turms.main.bean.TurmsServerBean
import com.lib.turms.main.builder.TurmsBuilder
import com.lib.turms.main.builder.TurmsBuilderApplication
import com.lib.turms.main.builder.TurmsMessageListener
import com.lib.turms.result.StartType
import com.lib.turms.result.StartTypeForResult
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partChat.PrivateChatFragment
import com.lib.turms.ui.partChat.PrivateChatListFragment
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partSplash.ChatSplashActivity
import com.lib.turms.ui.util.ImageEngine
import com.lib.turms.ui.util.mmkv.MmkvUtil
import com.tencent.mmkv.MMKV
import im.turms.client.TurmsClient
import im.turms.client.model.MessageAddition
import im.turms.client.model.SessionCloseInfo
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.request.TurmsRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Turms {
    const val PAGE_SIZE = 20
    /**
     * 300000 ms is five minutes, which is how long onBackground waits before disconnecting.
     */
    private const val AUTO_DISCONNECT_MS: Long = 300000
    internal val isTest = BuildConfig.TEST
    /**
     * This is only assigned in init, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var chatHost: String
    internal var chatPort: Int = 0
    /**
     * The private setter means only this object writes it, and it stays null until init runs.
     */
    internal var packageId: String? = null
        private set
    internal var userAgent: String? = null
        private set
    internal lateinit var serverBean: TurmsServerBean
        private set


    /**
     * Entry point of the builder chain; it delegates to TurmsBuilder.start() and returns its first
     * step.
     */
    fun builder(): TurmsBuilderApplication {
        return TurmsBuilder.start()
    }


    internal var token: String? = null
    @JvmStatic
    fun loadLibrary(context: Application?, libraryName: String?) {
        // Both require checks throw IllegalArgumentException before ReLinker is reached, so an
        // empty library name never gets loaded.
        require(context != null) { "Given context is null" }
        require(!(libraryName == null || libraryName.isEmpty())) { "Given library is either null or empty" }
        ReLinker.loadLibrary(context, libraryName)
    }


    /**
     * This only sets application and leaves isInit false, so a later init still runs in full and
     * overwrites application.
     */
    fun initTurmsApp(application: Application) {
        Turms.application = application
    }


    /**
     * This is the guard that makes init run once per process; only init can set it.
     */
    internal var isInit = false
        private set

    /**
     *  packageId  包名
     *  userAgent  设备
     */
    internal fun init(
        app: Application,
        packageId: String,
        userAgent: String,
        host: String,
        port: Int,
        serverBean: TurmsServerBean,
        engine: ImageEngine<*>,
        connectTimeoutMillis: Int? = null,
        requestTimeoutMillis: Int? = null,
        minRequestIntervalMillis: Int? = null,
        heartbeatIntervalMillis: Int? = null,
        storageServerUrl: String? = null,
        coroutineContext: CoroutineContext? = null,
        listener: TurmsMessageListener? = null,
        onListBack: (() -> Unit)? = null,
        startActivityForResult: ((AppCompatActivity, Int, StartTypeForResult, Map<String, String?>) -> Unit)? = null,
        startFragmentForResult: ((Fragment, Int, StartTypeForResult, Map<String, String?>) -> Unit)? = null,
        startActivity: ((Context, StartType, Map<String, String?>) -> Unit)? = null,
    ) {
        // A second call returns here, so every argument it passes is ignored, including a new
        // listener or new callbacks.
        if (isInit) {
            return
        }
        // The flag is raised before any setup step runs.
        isInit = true

        Turms.application = app
        Turms.packageId = packageId
        Turms.userAgent = userAgent
        Turms.chatHost = host
        Turms.chatPort = port
        Turms.serverBean = serverBean
        imageEngine = engine as ImageEngine<View>
        // Nullable timeouts, storage URL and coroutine context are handed to TurmsClient as they
        // are.
        client = TurmsClient(
            host, port, connectTimeoutMillis,
            requestTimeoutMillis, minRequestIntervalMillis, heartbeatIntervalMillis, storageServerUrl,
            coroutineContext
        )

        //对服务器的清求监听
        client.userService.addOnOnlineListener {
            // Each of the four client events is dispatched the same way: the host listener, if
            // any, runs first and TurmsNotification runs second.
            handleOnline(
                listener
            )
        }
        client.userService.addOnOfflineListener { sessionCloseInfo: SessionCloseInfo ->
            handleOffline(
                listener,
                sessionCloseInfo
            )
        }
        client.notificationService.addNotificationListener { notification ->
            handleNotification(
                listener,
                notification
            )
        }
        client.messageService.addMessageListener { message, messageAddition ->
            handleMessage(
                listener,
                message,
                messageAddition
            )
        }

        // Only activities carrying LiveAnnotation change the counter; all other activities are
        // ignored for background tracking.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            /**
             * Activity启动的数量，当有Activity启动的时候，+1,而结束的时候，-1，通过判断最后是否会变为0，来判断时候运行在后台
             */
            var activityStackCount = 0

            /**
             * 是否是第一次启动
             */
            var isFirstStart = true
            // This cancels any pending disconnect first. The first annotated start only clears
            // isBackground, while later starts from a count of zero or below also call
            // TurmsConnection.online(). For example, A starts and the count goes from 0 to 1. A
            // stops, the count drops to 0, and the five-minute job is scheduled. If A starts again
            // within the five minutes, the job is cancelled and online() is still called.
            override fun onActivityStarted(activity: Activity) {
                if (activity.hasAnnotation(LiveAnnotation::class.java)) {
                    job?.cancel()
                    // The very first annotated start never calls TurmsConnection.online().
                    if (isFirstStart) {
                        if (activityStackCount <= 0) {
                            isBackground = false
                        }
                        isFirstStart = false
                    } else {
                        if (activityStackCount <= 0) {
                            isBackground = false
                            TurmsConnection.online()
                        }
                    }
                    activityStackCount++
                }
            }

            // The counter is decremented before the comparison, so it reaches zero on the last
            // visible annotated activity.
            override fun onActivityStopped(activity: Activity) {
                if (activity.hasAnnotation(LiveAnnotation::class.java)) {
                    // 闪屏页停止时不切到后台
                    if (--activityStackCount <= 0 && activity !is ChatSplashActivity) {
                        isBackground = true
                        onBackground()
                    }
                }
            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}

            // This job is shared between onActivityStarted, which cancels it, and onBackground,
            // which replaces it. At most one disconnect timer is pending at a time.
            private var job: Job? = null

            // 在后台停留 AUTO_DISCONNECT_MS 后断开连接
            fun onBackground() {
                // Cancelling the old job first restarts the five-minute window instead of stacking
                // timers.
                job?.cancel()
                // GlobalScope ties the timer to no activity, so only the next annotated start,
                // through cancel(), stops it.
                job = GlobalScope.launch(Dispatchers.Main) {
                    delay(AUTO_DISCONNECT_MS)
                    TurmsConnection.offline()
                    // The disconnect time is written to MMKV through the lastConnectTime setter,
                    // so it survives a process restart.
                    lastConnectTime = System.currentTimeMillis()
                }
            }
        })

        // MMKV stores its files under filesDir/mmkv and loads its native library through
        // loadLibrary and ReLinker. lastConnectTime depends on this step.
        MMKV.initialize(
            app.filesDir.absolutePath + "/mmkv"
        ) { libraryName ->
            loadLibrary(app, libraryName)
        }

        // Navigation hooks are stored last and can only be set here, because these properties have
        // no public setter function.
        Turms.onListBack = onListBack
        Turms.startActivityForResult = startActivityForResult
        Turms.startFragmentForResult = startFragmentForResult
        Turms.startActivity = startActivity
    }


    /**
     * Internal rather than private, so other code in the module can send the same online fan-out.
     */
    internal fun handleOnline(listener: TurmsMessageListener?) {
        listener?.online()
        TurmsNotification.online()
    }

    internal fun handleMessage(listener: TurmsMessageListener?, message: Message, addition: MessageAddition) {
        listener?.message(message, addition)
        TurmsNotification.message(message, addition)
    }

    private fun handleNotification(
        listener: TurmsMessageListener?,
        notification: TurmsRequest,
    ) {
        listener?.notification(notification)
        TurmsNotification.notification(notification)
    }

    private fun handleOffline(
        listener: TurmsMessageListener?,
        info: SessionCloseInfo,
    ) {
        listener?.offline(info)
        TurmsNotification.offline(info)
    }

    /**
     * This only builds a fragment and does not check isInit.
     */
    fun start(
        bean: ChatConfigBean, roomId: Long, exitCloseSocket: Boolean,
        currentTimeStamp: Long, fromType: Int
    ): ChatFragment {
        return ChatFragment.newInstance(bean, roomId, exitCloseSocket, currentTimeStamp, fromType)
    }


    /**
     * Written by the lifecycle callbacks: true after the last annotated activity stops, and false
     * when one starts.
     */
    internal var isBackground = false

    /**
     * 上一次登入时间
     */
    internal var lastConnectTime: Long
        get() = MmkvUtil.getMMKV().decodeLong("last_connect_time", 0)
        set(value) {
            MmkvUtil.getMMKV().encode("last_connect_time", value)
        }


    /**
     * Created once in init; reading it earlier throws.
     */
    internal lateinit var client: TurmsClient

    internal var language: String? = null //指定多语言

    internal lateinit var application: Application


    // 加个联动
    fun updateReadState(updateReadState: () -> Unit) {
        Turms.updateReadState = updateReadState
    }

    var updateReadState: (() -> Unit)? = null


    // 刷新直播的列表的数据
    fun joinLiveRefresh(joinLiveRefresh: ((Pair<String?, String?>) -> Unit)? = null) {
        Turms.joinLiveRefresh = joinLiveRefresh
    }

    var joinLiveRefresh: ((Pair<String?, String?>) -> Unit)? = null


    fun activityRefresh(activityRefresh: () -> Unit) {
        Turms.activityRefresh = activityRefresh
    }

    var activityRefresh: (() -> Unit)? = null


    // 点击禁言的事件
    fun liveAddBlackList(liveAddBlackList: (Pair<Long, Boolean>) -> Unit) {
        Turms.liveAddBlackList = liveAddBlackList
    }

    var liveAddBlackList: ((Pair<Long, Boolean>) -> Unit)? =
        null // Pair 这个里面的<id,黑还是白的状态>


    /**
     * Registers the receiver of PrivateChatBean data.
     */
    fun privateChatInfo(privateChatInfo: ((PrivateChatBean) -> Unit)? = null) {
        Turms.privateChatInfo = privateChatInfo
    }

    var privateChatInfo: ((PrivateChatBean) -> Unit)? = null


    // 点击私聊的事件
    fun clickPrivate(clickPrivate: ((PrivateChatListBean) -> Unit)? = null) {
        Turms.clickPrivate = clickPrivate
    }

    var clickPrivate: ((PrivateChatListBean) -> Unit)? = null

    // 点击私聊List的事件
    fun clickPrivateFromList(clickPrivateFromList: ((PrivateChatListBean) -> Unit)? = null) {
        Turms.clickPrivateFromList = clickPrivateFromList
    }

    var clickPrivateFromList: ((PrivateChatListBean) -> Unit)? = null


    // 输入私聊的事件
    fun inputActivityPrivate(inputActivityPrivate: (() -> Unit)? = null) {
        Turms.inputActivityPrivate = inputActivityPrivate
    }

    var inputActivityPrivate: (() -> Unit)? = null

    // 点击公聊中的活动
    fun clickActivity(clickActivity: ((String) -> Unit)? = null) {
        Turms.clickActivity = clickActivity
    }

    /**
     * Set in init from an ImageEngine<*> cast to ImageEngine<View>.
     */
    internal lateinit var imageEngine: ImageEngine<View>


    var clickActivity: ((String) -> Unit)? = null

    // 点击中了公聊中的公告处理
    fun clickAnnouncement(clickAnnouncement: (() -> Unit)? = null) {
        Turms.clickAnnouncement = clickAnnouncement
    }

    var clickAnnouncement: (() -> Unit)? = null


    // 点击中了公聊中的@处理
    fun clickMention(clickMention: (String) -> Unit) {
        Turms.clickMention = clickMention
    }

    var clickMention: ((String) -> Unit)? = null


    // 活动点击之后进行跳转的操作
    fun inputActivity(inputActivity: (() -> Unit)? = null) {
        Turms.inputActivity = inputActivity
    }

    var inputActivity: (() -> Unit)? = null

    /**
     * Despite the get prefix, this stores the callback and returns nothing. The same holds for the
     * other get-named registrations below.
     */
    fun getAddDanmaku(addDanmaku: (String) -> Unit) {
        Turms.addDanmaku = addDanmaku
    }

    var addDanmaku: ((String) -> Unit)? = null


    fun getLiveSymbolShare(liveSymbolShare: (String) -> Unit) {
        Turms.liveSymbolShare = liveSymbolShare
    }

    var liveSymbolShare: ((String) -> Unit)? = null


    // 直播间分享房间卡片消息
    fun getLiveChatroomShareSymbol(liveChatroomShareSymbol: (String) -> Unit) {
        Turms.liveChatroomShareSymbol = liveChatroomShareSymbol
    }

    var liveChatroomShareSymbol: ((String) -> Unit)? = null


    // 主播的分享房间卡片消息
    fun getLiveChatroomShareAdminSymbol(liveChatroomShareAdminSymbol: (String) -> Unit) {
        Turms.liveChatroomShareAdminSymbol = liveChatroomShareAdminSymbol
    }

    var liveChatroomShareAdminSymbol: ((String) -> Unit)? = null


    // 用户主播分享赠送金币
    fun getLiveChatroomShareAdminRecharge(liveChatroomShareAdminRecharge: () -> Unit) {
        Turms.liveChatroomShareAdminRecharge = liveChatroomShareAdminRecharge
    }

    var liveChatroomShareAdminRecharge: (() -> Unit)? = null

    // 活动中心  活动
    fun getLiveChatroomActivity(liveChatroomActivity: () -> Unit) {
        Turms.liveChatroomActivity = liveChatroomActivity
    }

    var liveChatroomActivity: (() -> Unit)? = null


    /**
     * Registers a callback that receives a String.
     */
    fun leaveChatroom(leaveChatroom: (String) -> Unit) {
        Turms.leaveChatroom = leaveChatroom
    }

    var leaveChatroom: ((String) -> Unit)? = null


    //  活动中心  大图中的分享
    fun getLiveChatroomShareImage(liveChatroomShareImage: () -> Unit) {
        Turms.liveChatroomShareImage = liveChatroomShareImage
    }

    var liveChatroomShareImage: (() -> Unit)? = null


    /**
     * Registers a callback that receives a Boolean.
     */
    fun isPrivateEmpty(isPrivateEmpty: ((Boolean) -> Unit)? = null) {
        Turms.isPrivateEmpty = isPrivateEmpty
    }

    var isPrivateEmpty: ((Boolean) -> Unit)? = null


    fun getLiveChatroomSendPackages(liveChatroomSendPackages: () -> Unit) {
        Turms.liveChatroomSendPackages = liveChatroomSendPackages
    }

    var liveChatroomSendPackages: (() -> Unit)? = null

    // 红包的修改
    fun packagesRefresh(packagesRefresh: () -> Unit) {
        Turms.packagesRefresh = packagesRefresh
    }

    var packagesRefresh: (() -> Unit)? = null


    //  活动中心  客服
    fun liveChatroomCustomerService(liveChatroomCustomerService: () -> Unit) {
        Turms.liveChatroomCustomerService = liveChatroomCustomerService
    }

    var liveChatroomCustomerService: (() -> Unit)? = null


    //  活动中心  预制聊天
    fun getLiveChatroomSendPresetMessage(liveChatroomSendPresetMessage: () -> Unit) {
        Turms.liveChatroomSendPresetMessage = liveChatroomSendPresetMessage
    }

    var liveChatroomSendPresetMessage: (() -> Unit)? = null

    //  活动中心  speak
    fun getLiveChatroomSpeak(liveChatroomSpeak: () -> Unit) {
        Turms.liveChatroomSpeak = liveChatroomSpeak
    }

    var liveChatroomSpeak: (() -> Unit)? = null


    //  活动中心  whatsapp
    fun liveChatroomWhatsapp(liveChatroomWhatsapp: () -> Unit) {
        Turms.liveChatroomWhatsapp = liveChatroomWhatsapp
    }

    var liveChatroomWhatsapp: (() -> Unit)? = null


    // 公群点赞事件
    fun inputLike(inputLike: (() -> Unit)? = null) {
        Turms.inputLike = inputLike
    }

    var inputLike: (() -> Unit)? = null


    /**
     * 滚动的事件 我们对外进行一个处理
     */
    fun setScrollableView(setScrollableView: (View) -> Unit) {
        // The chat UI can hand a View to the host through this callback.
        Turms.setScrollableView = setScrollableView
    }

    var setScrollableView: ((View) -> Unit)? = null


    /**
     * 点击返回的操作
     */
    internal var onListBack: (() -> Unit)? = null

    /**
     * 管理类需要用到Activity的处理
     */
    internal var startActivityForResult: ((AppCompatActivity, Int, StartTypeForResult, Map<String, String?>) -> Unit)? =
        null
    /**
     * This takes a Fragment where startActivityForResult takes an AppCompatActivity, so results
     * can come back to either one.
     */
    internal var startFragmentForResult: ((Fragment, Int, StartTypeForResult, Map<String, String?>) -> Unit)? =
        null
    /**
     * Only init assigns this; it launches a screen with no result, chosen by StartType with string
     * extras.
     */
    internal var startActivity: ((Context, StartType, Map<String, String?>) -> Unit)? = null


    /**
     * Factory that passes bean straight to PrivateChatListFragment.newInstance.
     */
    fun startPrivateChatList(bean: ChatConfigBean): PrivateChatListFragment {
        return PrivateChatListFragment.newInstance(bean)
    }


    /**
     * privateRoomBean and chatroomInfo may be null and are forwarded unchanged.
     */
    fun startPrivateChat(chatId: Long, privateRoomBean: PrivateChatBean?, chatroomInfo: ChatConfigBean?): PrivateChatFragment {
        return PrivateChatFragment.newInstance(chatId, privateRoomBean, chatroomInfo)
    }

    // 是否刷新直播间的数据列表
    fun strategyRefresh(strategyRefresh: () -> Unit) {
        Turms.strategyRefresh = strategyRefresh
    }

    var strategyRefresh: (() -> Unit)? = null

    // 跳转到新页面
    fun toLinkJump(toJump: (String) -> Unit) {
        Turms.toJump = toJump
    }

    var toJump: ((String) -> Unit)? = null

    // 通知聊天输 入中
    fun showTyping(showTyping: (Boolean) -> Unit) {
        Turms.showTyping = showTyping
    }

    var showTyping: ((Boolean) -> Unit)? = null

    /**
     * Returns null for null json; otherwise it returns whatever MessageBean.generateContent builds
     * from the string.
     */
    fun getMessageBean(json: String?) =
        json?.let {
            MessageBean.generateContent(it)
        }

}
