/*
 * Connects the app to the Turms chat library. `init` builds the Turms client once with its
 * servers, image engine and callbacks. Those callbacks send the library's result requests to app
 * activities and its click actions to `handleChatAction`. The three `create*` methods register
 * per-screen lambdas that re-post library events on EventBus, build a `ChatConfigBean` for either
 * the logged-in user or a guest, and return the started library fragment. The `put*Extra` helpers
 * pack result beans into Intents. `liveId`, `studioId` and `activityUrl` are shared state: set by
 * the create methods and `setActivityUrl`, and read later by analytics, the red packet intent,
 * `putActivityExtra` and `GlideImageEngine`.
 */
package com.selvalor.online.utils

import app.events.EventBusUtil
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selvalor.libframework.extraFunction.value.getItemAt
import com.selvalor.libframework.extraFunction.value.now
import com.selvalor.libframework.extraFunction.value.orZero
import com.lib.turms.ktUtil.safeGet
import com.selvalor.libframework.extraFunction.value.toDoubleOrZero
import com.selvalor.libframework.extraFunction.value.toIntOrDefault
import com.selvalor.libframework.extraFunction.value.toLongOrDefault
import app.util.view.isTrue
import com.selvalor.libframework.extraFunction.view.toBooleanOrDefault
import com.lib.socket.util.LogUtil
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.ChatClickActivityBean
import com.selvalor.online.bean.ChatClickPackagesBean
import com.selvalor.online.bean.VarietiesBean
import com.selvalor.online.ui.live.TradeShareActivity
import com.selvalor.online.ui.live.activity.LiveTranslucentActivity
import com.selvalor.online.ui.live.helper.ChatroomNotificationHelper
import com.selvalor.online.ui.live.redPacket.activity.SendRedPacketActivity
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftBean
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.meltelor.library_base.helper.CommonConfigCache as CommonHelper
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.popup.PhotoBrowserPopup
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lib.turms.Turms
import com.lib.turms.result.StartType
import com.lib.turms.result.StartTypeForResult
import com.lib.turms.ktUtil.jumpToExternalWeb
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partChat.PrivateChatFragment
import com.lib.turms.ui.partChat.PrivateChatListFragment
import com.lib.turms.ui.partGeneral.bean.ActivityInfoBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean
import com.lib.turms.ui.util.ImageEngine
import kotlin.random.Random
import popup.PopupHelper.PopupBuilder

object ChatroomUtil {
    /**
     * Guards `init` so the Turms builder runs once. Only `resetInitialized` clears it.
     */
    private var initialized = false
    /**
     * Holds the room of the last `createChatFragment` or `createPrivateChatFragment` call and is
     * overwritten by each of them. It is null before that, and analytics read it through `orZero`,
     * so they report 0 until a room has been created.
     */
    private var liveId: Int? = null
    private var studioId: Int? = null
    /**
     * Only `setActivityUrl` sets this. `putActivityExtra` and `GlideImageEngine.activityUrl` read
     * it.
     */
    private var activityUrl: String? = null

    /**
     * Falls back to a built-in host when the configured Turms URL is null or empty; otherwise it
     * reads the config again and returns that value.
     */
    val chatServer: String
        get() {
            val url = CommonHelper.getTurmsUrl()
            return if (url.isNullOrEmpty()) "chat.example" else (CommonHelper.getTurmsUrl() ?: "")
        }

    /**
     * A null config value is treated as empty, so both cases use the built-in HTTP base.
     */
    val httpServer: String
        get() {
            val url = CommonHelper.getTurmsUrlV2() ?: ""
            return if (url.isEmpty()) "https://api.example/chat-service" else url
        }

    // 只初始化一次，resetInitialized后可再次初始化
    fun init(application: Application) {
        // Setting the flag before building means a second call returns at once, even while the
        // first one is still running the builder.
        if (initialized) return
        initialized = true

        // Each builder step wires a library hook to app code. Nothing takes effect until `build()`
        // at the end of the chain.
        Turms.builder()
            .application(
                application,
                "YOUR_APP_ID",
                "YOUR_APP_NAME"
            )
            .chatServer(chatServer, 11510)
            .httpServer(httpServer)
            .imageEngine(GlideImageEngine())
            .startActivityForResult { _, _, _, _ ->
                // 无需处理
            }
            .startFragmentForResult { fragment, requestCode, startForResultKey, _ ->
                var intent: Intent?=null
                // Maps each library request key to the app screen that picks the value. Symbol
                // select and activity select both open `LiveTranslucentActivity` and are told
                // apart by the "type" extra (0 or 1).
                when(startForResultKey){
                    StartTypeForResult.SymbolSelect -> {
                        intent = Intent(fragment.context, LiveTranslucentActivity::class.java)
                            .apply { putExtra("type", 0) }
                    }
                    StartTypeForResult.TradeShareSelect -> {
                        intent = Intent(fragment.context, TradeShareActivity::class.java)
                    }
                    StartTypeForResult.PackagesSelect->{
                        // The red packet screen gets the `liveId` and `studioId` stored by the
                        // most recent create call, so it must be opened after a room fragment was
                        // created.
                        intent = Intent(fragment.context, SendRedPacketActivity::class.java).apply {
                            putExtra("liveId", liveId)
                            putExtra("studioId", studioId)
                        }
                    }
                    StartTypeForResult.ActivitySelect -> {
                        intent = Intent(fragment.context, LiveTranslucentActivity::class.java)
                            .apply { putExtra("type", 1) }
                    }
                    else -> {}
                }
                // Keys with no branch leave the intent null, so nothing starts. Starting from the
                // fragment sends the result back to that fragment with the library's
                // `requestCode`.
                intent?.let {
                    fragment.startActivityForResult(it, requestCode)
                }
            }
            .startActivity { context, startKey, args ->
                val isBuyStr = args["isBuy"]
                val isBuy = (args["isBuy"]).toBooleanOrDefault(true)
                "isBuy $isBuyStr $isBuy".toString()
                // Every click action the library raises goes through `handleChatAction`.
                handleChatAction(context, startKey, args)
            }
            .requestTimeout(5000)
            .onListBack {
                // 无需处理
            }
            .build()
    }

    /**
     * Must be called before `putActivityExtra`, or that method shows a toast and attaches nothing.
     */
    fun setActivityUrl(url: String?) {
        activityUrl = url
    }

    // 红包
    fun putPackagesExtra(intent: Intent, bean: LiveSendGiftBean?) {
        // With no bean the intent is left without "packages_bean", so the caller gets no red
        // packet data.
        if (bean == null) return
        intent.putExtra(
            "packages_bean",
            PackagesInfoBean(
                type = bean.type,
                startTime = bean.startTime,
                id = bean.id
            )
        )
    }

    fun putActivityExtra(
        intent: Intent,
        activityName: String?,
        activityType: Int?,
        activityStatus: Int?,
        activityExtra: String?,
        activityFlag: Int?
    ) {
        // Without a stored activity URL the user sees the failure toast and the intent gets no
        // "activity_bean".
        if (activityUrl.isNullOrEmpty()) {
            ToastUtils.show(R.string.chat_chatActivityUrlFailed.getStringById())
            return
        }
        intent.putExtra(
            "activity_bean",
            ActivityInfoBean(
                activityName = activityName,
                activityType = activityType,
                activityStatus = activityStatus,
                activityUrl = activityUrl,
                activityExtra = activityExtra,
                activityFlag = activityFlag,
            )
        )
    }

    // 品种
    fun putChatSymbolExtra(intent: Intent, bean: VarietiesBean.SymbolListBean?, symbolInputContent: String) {
        // Three early returns: a null bean, a null `symbolName`, or no cached tick for that
        // symbol. In each case the intent gets no "chat_bean", so a caller can check for the
        // extra.
        bean ?: return

        val symbolName = bean.symbolName ?: return

        val turmSymbolBean = GlobalDataHelper.getVarietyTick(symbolName) ?: return

        val priceChange = turmSymbolBean.percentChangeString
        val priceChangeBaseSymbol = turmSymbolBean.valueChangeString
        val engName = bean.name

        val digits = bean.digits.toIntOrDefault()

        // The ask price is sent as `price` and the bid as `priceClose`. Both are formatted with
        // the symbol's `digits`, and a missing tick value becomes 0.0 before formatting.
        val ask = turmSymbolBean.ask.toDoubleOrZero().formatForWeb(
            bean.digits.toIntOrDefault(), 4
        )
        val bid = turmSymbolBean.bid.toDoubleOrZero().formatForWeb(
            bean.digits.toIntOrDefault(), 4
        )

        // Adds a space before the percent sign, for example "1.25" becomes "1.25 %".
        val priceChangeFormat = "$priceChange %"

        val assetUrlStr: String = bean.iconUrl
        // An icon path that already contains "http" is used as is. Otherwise it is prefixed with
        // the stored "asset_url", or with the built-in base when the stored value is empty or
        // equals that base. For example, iconUrl "a.png" with stored base B becomes B + "a.png".
        val assetUrl = if(assetUrlStr.contains("http")){
            bean.iconUrl
        }else{
            val assetUrl = SpUtil.getString("asset_url", "") as String
            if (TextUtils.isEmpty(assetUrl) || assetUrl == "https://asset.example/") {
                "https://asset.example/" + bean.iconUrl
            } else {
                assetUrl + bean.iconUrl
            }
        }

        val comment = bean.comment
        // Only the first comment entry is forwarded; a null comment list gives null.
        val firstComment = if (comment != null) comment.getItemAt(0) else null

        intent.putExtra(
            "chat_bean",
            SymbolInfoBean(
                symbolName = symbolName, engName = engName,
                digits = digits, price = ask, priceClose = bid, priceChange = priceChangeFormat,
                priceChangeBaseSymbol = priceChangeBaseSymbol,
                assetUrl = assetUrl, firstComment = firstComment,
                symbolInputContent = symbolInputContent
            )
        )
    }

    // 交易分享
    fun putTradeShareExtra(
        intent: Intent,
        bean: VarietiesBean.SymbolListBean?,
        shareText: String?,
        shareNote: String?,
        shareProfit: Int?,
        shareVolume: Int?
    ) {
        // Same lookup, price formatting and icon resolution as `putChatSymbolExtra`. It is keyed
        // "trade_share_bean", carries the share fields instead of the comment and input text, and
        // returns early on the same three missing values.
        bean ?: return
        val symbolName = bean.symbolName ?: return
        val turmSymbolBean = GlobalDataHelper.getVarietyTick(symbolName) ?: return
        val priceChange = turmSymbolBean.percentChangeString
        val priceChangeBaseSymbol = turmSymbolBean.valueChangeString
        val engName = bean.name

        val digits = bean.digits.toIntOrDefault()

        val ask = turmSymbolBean.ask.toDoubleOrZero().formatForWeb(
            bean.digits.toIntOrDefault(), 4
        )
        val bid = turmSymbolBean.bid.toDoubleOrZero().formatForWeb(
            bean.digits.toIntOrDefault(), 4
        )

        val priceChangeFormat = "$priceChange %"

        val assetUrlStr: String =bean.iconUrl
        val assetUrl = if(assetUrlStr.contains("http")){
            bean.iconUrl
        }else{
            val assetUrl = SpUtil.getString("asset_url", "") as String
            if (TextUtils.isEmpty(assetUrl) || assetUrl == "https://asset.example/") {
                "https://asset.example/" + bean.iconUrl
            } else {
                assetUrl + bean.iconUrl
            }
        }

        intent.putExtra(
            "trade_share_bean",
            TradeShareInfoBean(
                symbolName = symbolName, engName = engName,
                digits = digits, price = ask, priceClose = bid, priceChange = priceChangeFormat,
                priceChangeBaseSymbol = priceChangeBaseSymbol,
                assetUrl = assetUrl, shareText = shareText, shareNote = shareNote, shareProfit = shareProfit,
                shareVolume = shareVolume
            )
        )
    }

    /**
     * Dispatches library click actions by `startKey`. Keys without a branch are ignored. Branches
     * that cast `context` to `BaseActivity` require the library to pass such an activity, or the
     * cast throws.
     */
    private fun handleChatAction(context: Context, startKey: StartType, args: Map<String, String?>) {
        when (startKey) {
            // 交易分享图表
            StartType.TradeShare -> {
                // The trade share click is tracked as a logged-in or a guest event depending on
                // whether a token exists, tagged with the symbol and the current `liveId`.
                if (UserHelper.hasToken()) {
                    AnalyticsHelper.trackTradeShareLoggedIn(args["symbol"], liveId.orZero())
                } else {
                    AnalyticsHelper.trackTradeShareGuest(args["symbol"], liveId.orZero())
                }
                val intent = Bundle().apply {
                    putParcelable("symbol_list", GlobalDataHelper.findSymbol(args["symbol"]))
                    // Switches the socket to REAL while the bundle is built, so the switch has
                    // already happened when the chart opens.
                    SocketData.switchSocketType(SocketType.REAL)//切换到REAL类型的socket
                    putInt("symbol_from", 1)
                    putInt("symbol_live_id", liveId.orZero())
                    putString("source", "ChartRoom")
                }
                JumpHelper.openDealChart(context as BaseActivity, intent)
            }
            // 品种图表
            StartType.SymbolChart -> {
                InternalJumpHelper.openDealChart(
                    context as BaseActivity,
                    args["symbol"],
                    SocketType.REAL
                )
            }
            // 聊天条目图片
            StartType.Gallery -> {
                val configuration: Configuration? = context.resources.configuration
                // In portrait the image opens in a popup over the current screen. In any other
                // orientation, or with no configuration, it opens the photo browser activity,
                // where a null URL becomes an empty string.
                if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    PopupBuilder(context)
                        .popup(PhotoBrowserPopup(context, args["url"], arrayOf(args["url"])))
                        .show()
                } else {
                    JumpHelper.openPhotoBrowser(context as BaseActivity, arrayOf(args["url"].orEmpty()), args["url"])
                }
            }
            // 视频播放
            StartType.Video -> {
                InternalJumpHelper.openVideoPlayer(
                    context,
                    args["url"],
                    args["header"]
                )
            }
            // 活动相关的
            StartType.Activity -> {
                AnalyticsHelper.trackActivityClick()
                // The activity type arrives as a string and is parsed with `toIntOrDefault`, so a
                // missing or non-numeric value gets that helper's default.
                EventBusUtil.post(
                    Event(
                        "event_chat_click_recharge", ChatClickActivityBean(
                            activityUrl = args["activityUrl"],
                            activityType = args["activityType"].toIntOrDefault()
                        )
                    )
                )
            }
            // 策略相关的
            StartType.Strategy -> {
                AnalyticsHelper.trackStrategyClick(liveId.orZero())
                EventBusUtil.post(Event<Any>("event_chat_click_strategy"))
            }
            // 红包相关
            StartType.Packages -> {
                AnalyticsHelper.trackPackagesClick(liveId.orZero())
                // `startTime` is sent relative to now. A start 30000 ahead of `now()` is posted as
                // 30000, and a start already past gives a negative value.
                EventBusUtil.post(
                    Event(
                        "event_chat_click_packages", ChatClickPackagesBean(
                            id = args["id"],
                            startTime = args["startTime"].toLongOrDefault() - now()
                        )
                    )
                )
            }
            // 文字链的跳转
            StartType.TextLink -> {
                AnalyticsHelper.trackTextLinkClick(liveId.orZero())
                val textLink = args["textLink"]
                // Links that contain "PrivateChatroom" are not opened here; every other link opens
                // through `openWebUrl`.
                if (!textLink?.contains("PrivateChatroom").isTrue()) {
                    InternalJumpHelper.openWebUrl(context, textLink, "")
                }
            }
            // 服务端路由跳转
            StartType.ServerRoute -> {
                InternalJumpHelper.openServerRoute(
                    context,
                    args["route"]
                )
            }

            else -> {}
        }
    }

    // 社群@消息
    fun onVipGroupMessage(map: Map<String, String>) {
        // Each push handler returns unless "type" matches its own value exactly. Keys missing from
        // the map are passed on as null.
        if (map["type"] != "group_mention_message") return
        val targetId = map["targetId"]
        val roomId = map["roomId"]
        val content = map["content"]
        val url = map["url"]
        ChatroomNotificationHelper.onVipGroupMessage(
            targetId = targetId,
            content = content,
            role = roomId,
            url = url
        )
    }

    // 好友私聊消息
    fun onNewChatMessage(map: Map<String, String>) {
        // Forwards the private message fields in the parameter order
        // `ChatroomNotificationHelper.onNewChatMessage` expects.
        if (map["type"] != "privateChat") return
        val content = map["content"]
        val targetId = map["targetId"]
        val senderId = map["senderId"]
        val roomId = map["roomId"]
        val role = map["role"]
        val systemTime = map["systemTime"]
        val createTime = map["createTime"]
        ChatroomNotificationHelper.onNewChatMessage(
            targetId,
            senderId,
            roomId,
            role,
            content,
            systemTime,
            createTime
        )
    }

    // 创建好友关系
    fun onCreateRelationship(map: Map<String, String>) {
        // Creating a relationship refreshes through `onRefreshTimeMessage`, while deleting one
        // uses `onRefreshTimeNotice`, with the same three fields.
        if (map["type"] != "create_two_relationship") return
        val targetId = map["targetId"]
        val senderId = map["senderId"]
        val systemTime = map["systemTime"]
        ChatroomNotificationHelper.onRefreshTimeMessage(targetId, senderId, systemTime)
    }

    // 删除好友关系
    fun onDeleteRelationship(map: Map<String, String>) {
        if (map["type"] != "delete_two_relationship") return
        val targetId = map["targetId"]
        val senderId = map["senderId"]
        val systemTime = map["systemTime"]
        ChatroomNotificationHelper.onRefreshTimeNotice(targetId, senderId, systemTime)
    }

    // 更新当前操作的状态flags操作
    fun onUpdateMessage(map: Map<String, String>) {
        // Passes the message and update types on as strings; nothing is parsed here.
        if (map["type"] != "update_message") {
            return
        }
        val targetId = map["targetId"]
        val senderId = map["senderId"]
        val messageType = map["messageType"]
        val updateType = map["updateType"]
        val systemTime = map["systemTime"]
        ChatroomNotificationHelper.onRefreshFlags(
            targetId,
            senderId,
            messageType,
            updateType,
            systemTime
        )
    }

    /**
     * Image loader handed to Turms. All three load methods build Glide `RequestOptions` and call
     * `GlideUtils.displayGifImage` with the application context. A null URL skips the load
     * entirely, so the view is not touched and its placeholder is not applied.
     */
    class GlideImageEngine : ImageEngine<ImageView> {

        override fun generateImageView(context: Context): ImageView {
            return ImageView(context)
        }

        override fun load(
            imageView: ImageView,
            url: String?,
            width: Int?,
            height: Int?,
            placeholder: Int,
        ) {
            // A null width or height is passed to `override` as 0.
            val options = RequestOptions()
                .placeholder(placeholder)
                .override(width.orZero(), height.orZero())

            if (url != null) {
                GlideUtils.displayGifImage(
                    MyApplication.getApp(),
                    url,
                    imageView,
                    options
                )
            }
        }

        override fun loadCircle(
            imageView: ImageView,
            url: String?,
            width: Int?,
            height: Int?,
            placeholder: Int,
        ) {
            // 按1.5倍尺寸加载
            val realWidth = width?.let { it * 3 / 2 }
            // Integer math: height 40 gives 60, and 41 gives 123 / 2 = 61. A null size stays null
            // and reaches `override` as 0.
            val realHeight = height?.let { it * 3 / 2 }

            val options = RequestOptions()
                .circleCrop()
                .placeholder(placeholder)
                .override(realWidth.orZero(), realHeight.orZero())

            if (url != null) {
                GlideUtils.displayGifImage(
                    MyApplication.getApp(),
                    url,
                    imageView,
                    options
                )
            }
        }

        override fun loadRound(imageView: ImageView, url: String?, radius: Int, width: Int?, height: Int?, placeholder: Int) {
            // A positive radius applies a center crop and then rounded corners. Zero or a negative
            // radius only center crops.
            val options = RequestOptions()
                .let { if (radius > 0) it.transform(CenterCrop(), RoundedCorners(radius)) else it.centerCrop() }
                .placeholder(placeholder)
                .override(width.orZero(), height.orZero())
            if (url != null) {
                GlideUtils.displayGifImage(
                    MyApplication.getApp(),
                    url,
                    imageView,
                    options
                )
            }
        }

        /**
         * Reads the outer object's `activityUrl` and returns an empty string when it is unset.
         */
        override fun activityUrl(): String {
            return activityUrl ?: ""
        }
    }

    /**
     * Returns null when a token exists but there is no current user or area code. In that case
     * `liveId` and `studioId` are already updated, but no callbacks are registered and no fragment
     * starts.
     */
    fun createChatFragment(
        chatRoomId: Long, liveId: Int,
        studioId: Int, roomType: Int,
        allowSend: Boolean,
        actionButtons: List<String>?,
        enterCount: String?,
        chatOpenMode: String?,
    ): ChatFragment? {
        this.liveId = liveId
        this.studioId = studioId
        val areaCode: String
        val avatar: String?
        val vipLevel: String?
        val nickName: String
        if (UserHelper.hasToken()) {
            val user = UserHelper.getCurrentUser() ?: return null
            val currentUser = UserHelper.getCurrentUser() ?: return null
            areaCode = currentUser.getAreaCode() ?: return null
            avatar = currentUser.getAvatar()
            // The nickname falls back to the part of the email before "@", then to "User" plus a
            // random number. `nextInt(10000000, 99999999)` excludes the upper bound, so the suffix
            // always has 8 digits.
            nickName = user.getNickname() ?: user.getEmail()?.split("@").safeGet(0)
                ?: "User${Random.nextInt(10000000, 99999999)}"
            vipLevel = currentUser.getVipLevel()
        } else {
            // Guests get their area code from the current country with a "+" prefix, and empty
            // nickname, avatar and VIP level.
            val country = CountryHelper2.getCurrentCountry(MyApplication.getApp())
            areaCode = "+${country?.code}"
            nickName = ""
            avatar = ""
            vipLevel = ""
        }
        // Each lambda re-posts a library event on EventBus under a fixed key, passing the
        // library's argument as the payload where there is one.
        with(Turms) {
            toLinkJump { jumpUrl ->
                try {
                    // Links open from the first `BaseActivity` found in `ActivityStack`. Internal
                    // links go through `InternalJumpHelper` and all others go to the external
                    // browser. With no such activity the link is dropped, and any exception is
                    // logged instead of reaching the library.
                    val activity =
                        ActivityStack.activities.find { it is BaseActivity } as? BaseActivity
                    if (activity != null) {
                        if (InternalJumpHelper.isInternalLink(jumpUrl)) {
                            InternalJumpHelper.jumpTo(activity, Uri.parse(jumpUrl), "")
                        } else {
                            jumpUrl.jumpToExternalWeb(activity)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e)
                }
            }
            clickPrivate {
                EventBusUtil.post(Event("event_chat_click_private", it))
            }
            clickActivity {
                EventBusUtil.post(Event("event_chat_click_activity", it))
            }
            activityRefresh {
                EventBusUtil.post(Event<Any>("event_chat_activity_refresh"))
            }
            packagesRefresh {
                EventBusUtil.post(Event<Any>("event_chat_packages_refresh"))
            }
            strategyRefresh {
                EventBusUtil.post(Event<Any>("event_chat_strategy_refresh"))
            }
            joinLiveRefresh{ role ->
                EventBusUtil.post(Event("event_chat_join_live_refresh", role))
            }
            inputActivity {
                EventBusUtil.post(Event<Any>("event_chat_input_activity"))
            }
            clickAnnouncement {
                EventBusUtil.post(Event<Any>("event_chat_click_announcement"))
            }
            liveAddBlackList {
                EventBusUtil.post(Event("event_chat_add_blacklist", it))
            }
            clickMention {
                EventBusUtil.post(Event("event_chat_click_mention", it))
            }
            updateReadState {
                EventBusUtil.post(Event<Any>("event_chat_update_read_state"))
            }
            leaveChatroom {
                EventBusUtil.post(Event("event_chat_leave_chatroom", it))
            }
        }

        // Analytics hooks are registered after the room callbacks and capture this call's
        // `liveId`.
        initAnalyticsHelper(liveId)
        // 区号统一以'+'开头
        val countryCode = if (areaCode.startsWith("+")) areaCode else "+$areaCode"
        // Uses the saved "language" or the current one. `redGreenStyle` is true only when the app
        // style is 0, and a room label is set only for room type 0.
        val chatConfigBean = ChatConfigBean(
            token = UserHelper.getToken(),
            language = SpUtil.getString("language", LanguageHelper.getCurrentLanguage()) as String,
            nickname = nickName,
            avatar = avatar,
            vipLevel = vipLevel,
            countryCode = countryCode,
            enable = ConfigHelper.isChatEnabled(),
            redGreenStyle = MyApplication.redGreenStyle == 0,
            roomLabel = if (roomType == 0) liveId.toString() else null,
            showEntryHint = enterCount,
            showOpen = chatOpenMode,
            actionButtons = actionButtons
        )
        // `allowSend` is passed as `exitCloseSocket`, and `roomType` doubles as `fromType`.
        return Turms
            .start(
                bean = chatConfigBean,
                roomId = chatRoomId,
                exitCloseSocket = allowSend,
                currentTimeStamp = now(),
                fromType = roomType,
            )
    }

    /**
     * Registers one analytics hook per library event. Only the symbol share hook uses `liveId`,
     * captured from the argument rather than the shared field.
     */
    private fun initAnalyticsHelper(liveId: Int) {
        with(Turms) {
            getLiveChatroomSpeak {
                AnalyticsHelper.trackSpeak()
            }
            getLiveChatroomShareSymbol {
                AnalyticsHelper.trackShareSymbol(it)
            }
            getLiveChatroomSendPackages {
                AnalyticsHelper.trackSendPackages()
            }
            getLiveChatroomSendPresetMessage {
                AnalyticsHelper.trackSendPresetMessage()
            }
            getLiveChatroomShareImage {
                AnalyticsHelper.trackShareImage()
            }
            getLiveChatroomShareAdminSymbol {
                AnalyticsHelper.trackShareAdminSymbol(it)
            }
            // Captures the `liveId` argument passed in, not the shared field.
            getLiveSymbolShare {
                AnalyticsHelper.trackSymbolShare(it, liveId)
            }
            getLiveChatroomShareAdminRecharge {
                AnalyticsHelper.trackShareAdminRecharge()
            }
            getLiveChatroomActivity {
                AnalyticsHelper.trackActivity()
            }
            liveChatroomCustomerService {
                AnalyticsHelper.trackCustomerService()
            }
            liveChatroomWhatsapp {
                AnalyticsHelper.trackWhatsapp()
            }
        }
    }

    /**
     * Unlike `createChatFragment`, callbacks and analytics are registered before the user is
     * resolved. A null return therefore still leaves them registered, with `liveId` and `studioId`
     * updated.
     */
    fun createPrivateChatFragment(
        privateId: Long, liveId: Int,
        studioId: Int, privateChatBean: PrivateChatBean,
        isNeedInput: Boolean, isNeedShowHead: Boolean
    ): PrivateChatFragment? {
        this.liveId = liveId
        this.studioId = studioId
        with(Turms) {
            toLinkJump { jumpUrl ->
                try {
                    val activity =
                        ActivityStack.activities.find { it is BaseActivity } as? BaseActivity
                    if (activity != null) {
                        if (InternalJumpHelper.isInternalLink(jumpUrl)) {
                            InternalJumpHelper.jumpTo(activity, Uri.parse(jumpUrl), "")
                        } else {
                            jumpUrl.jumpToExternalWeb(activity)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e)
                }
            }
            clickActivity {
                EventBusUtil.post(Event("event_chat_click_activity", it))
            }
            privateChatInfo { id ->
                EventBusUtil.post(Event("event_chat_private_chat_info", id))
            }
            activityRefresh {
                // Uses a private-chat-specific event key, so listeners can tell it apart from the
                // room's activity refresh.
                EventBusUtil.post(Event<Any>("event_chat_activity_refresh_private"))
            }
            showTyping {
                EventBusUtil.post(Event<Any>("event_chat_show_typing"))
            }
            inputActivityPrivate {
                EventBusUtil.post(Event<Any>("event_chat_input_activity_private"))
            }
            clickAnnouncement {
                EventBusUtil.post(Event<Any>("event_chat_click_announcement"))
            }
        }

        initAnalyticsHelper(liveId)

        val areaCode: String
        val avatar: String?
        val vipLevel: String?
        val nickName: String
        if (UserHelper.hasToken()) {
            val user = UserHelper.getCurrentUser() ?: return null
            val currentUser = UserHelper.getCurrentUser() ?: return null
            areaCode = currentUser.getAreaCode() ?: return null
            avatar = currentUser.getAvatar()
            nickName = user.getNickname() ?: user.getEmail()?.split("@").safeGet(0)
                ?: "User${Random.nextInt(10000000, 99999999)}"
            vipLevel = currentUser.getVipLevel()
        } else {
            val country = CountryHelper2.getCurrentCountry(MyApplication.getApp())
            areaCode = "+${country?.code}"
            nickName = ""
            avatar = ""
            vipLevel = ""
        }

        // Only the asset base is sent here: the stored "asset_url", or the built-in base when it
        // is empty or equals that base. No icon path is appended.
        val assetUrlStr = SpUtil.getString("asset_url", "") as String
        val assetUrl = if (TextUtils.isEmpty(assetUrlStr) || assetUrlStr == "https://asset.example/") {
            "https://asset.example/"
        } else {
            assetUrlStr
        }

        val token = UserHelper.getToken()
        val language = SpUtil.getString("language", LanguageHelper.getCurrentLanguage()) as String
        // 区号统一以'+'开头
        val countryCode = if (areaCode.startsWith("+")) areaCode else "+$areaCode"

        val chatConfigBean = ChatConfigBean(
            token = token,
            language = language,
            nickname = nickName,
            avatar = avatar,
            vipLevel = vipLevel,
            countryCode = countryCode,
            enable = ConfigHelper.isChatEnabled(),
            redGreenStyle = MyApplication.redGreenStyle == 0,
            assetUrl = assetUrl,
            isNeedInput = isNeedInput,
            isNeedShowHead = isNeedShowHead
        )
        // The private chat receives the room bean from the caller together with the user config
        // built above.
        return Turms
            .startPrivateChat(
                chatId = privateId.toLong(),
                privateRoomBean = privateChatBean,
                chatroomInfo = chatConfigBean
            )
    }

    /**
     * Resolves the user the same way as the other create methods but leaves `liveId` and
     * `studioId` untouched. It returns null under the same missing-user conditions, before any
     * callback is registered.
     */
    fun createPrivateChatListFragment(): PrivateChatListFragment? {
        val areaCode: String
        val avatar: String?
        val vipLevel: String?
        val nickName: String
        if (UserHelper.hasToken()) {
            val user = UserHelper.getCurrentUser() ?: return null
            val currentUser = UserHelper.getCurrentUser() ?: return null
            areaCode = currentUser.getAreaCode() ?: return null
            avatar = currentUser.getAvatar()
            nickName = user.getNickname() ?: user.getEmail()?.split("@").safeGet(0)
                ?: "User${Random.nextInt(10000000, 99999999)}"
            vipLevel = currentUser.getVipLevel()
        } else {
            val country = CountryHelper2.getCurrentCountry(MyApplication.getApp())
            areaCode = "+${country?.code}"
            nickName = ""
            avatar = ""
            vipLevel = ""
        }

        with(Turms) {
            toLinkJump { jumpUrl ->
                try {
                    val activity =
                        ActivityStack.activities.find { it is BaseActivity } as? BaseActivity
                    if (activity != null) {
                        if (InternalJumpHelper.isInternalLink(jumpUrl)) {
                            InternalJumpHelper.jumpTo(activity, Uri.parse(jumpUrl), "")
                        } else {
                            jumpUrl.jumpToExternalWeb(activity)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e)
                }
            }
            // Both list callbacks forward the library value unchanged as the event payload.
            clickPrivateFromList {
                EventBusUtil.post(Event("event_chat_click_private_list", it))
            }
            isPrivateEmpty { isEmpty ->
                EventBusUtil.post(Event("event_chat_is_private_empty", isEmpty))
            }
        }

        // 区号统一以'+'开头
        val countryCode = if (areaCode.startsWith("+")) areaCode else "+$areaCode"
        // The list config has no room label, asset base or input flags.
        val chatConfigBean = ChatConfigBean(
            token = UserHelper.getToken(),
            language = SpUtil.getString("language", LanguageHelper.getCurrentLanguage()) as String,
            nickname = nickName,
            avatar = avatar,
            vipLevel = vipLevel,
            countryCode = countryCode,
            enable = ConfigHelper.isChatEnabled(),
            redGreenStyle = MyApplication.redGreenStyle == 0
        )

        return Turms
            .startPrivateChatList(bean = chatConfigBean)
    }

    /**
     * Lets the next `init` call run the Turms builder again.
     */
    fun resetInitialized() {
        initialized = false
    }
}
