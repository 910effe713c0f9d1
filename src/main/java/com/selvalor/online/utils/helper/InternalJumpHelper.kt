package com.selvalor.online.utils.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lib.socket.base.SocketType
import com.lxj.xpopup.XPopup
import com.lib.socket.data.SocketData
import com.meltelor.library_base.helper.KycCardHelper
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.FinancialCoupon
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.ui.find.child.RankingActivity
import com.selvalor.online.ui.find.child.chatroom.PlayVideoActivity
import com.selvalor.online.ui.find.child.community.CommunitySearchActivity
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.home.child.SimulateTradingActivity
import com.selvalor.online.ui.live.LiveHistoryActivity
import com.selvalor.online.ui.live.LivePlaybackActivity
import com.selvalor.online.ui.live.LiveReserveActivity
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.ui.live.liveChat.popup.LiveChatPopup
import com.selvalor.online.ui.login.activity.LoginActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.login.activity.RegisterFinishActivity
import com.selvalor.online.ui.mine.bonus.activity.BonusEventActivity
import com.selvalor.online.ui.mine.child.RedEnvelopeActivity
import com.selvalor.online.ui.mine.child.bonus.BonusAccountActivity
import com.selvalor.online.ui.mine.child.coin.CoinSelectorActivity
import com.selvalor.online.ui.mine.child.coin.CoinsRechargeActivity
import com.selvalor.online.ui.mine.child.coin.TradActivity
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity
import com.selvalor.online.ui.mine.invite.activity.InviteActivity
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.ui.mine.wallet.activity.FinancialHomeEventActivity
import com.selvalor.online.ui.position.child.AccountDetailsActivity
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.widget.web.WebActivity
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.fasterxml.jackson.annotation.AppRes

/**
 * Opens the app's screens by class, TheRouter route or link. The callers reach it under the names
 * of several generations (openX / toX / jumpX), so one screen may have more than one entry here.
 * Context arguments may be null; nothing is opened then.
 */
object InternalJumpHelper {

    /** Host of the app's own links (the TheRouter routes are registered under it). */
    private const val DOMAIN = "selvalor.com"

    private const val ROUTE_KYC_CENTER = "https://selvalor.com/security/kycAuthCenter"
    private const val ROUTE_KYC_LEVEL1 = "https://selvalor.com/security/kycAuthLevel1"
    private const val ROUTE_BANK_CARDS = "https://selvalor.com/security/my_bank_card_list"
    private const val ROUTE_BANK_CARD_BIND = "https://selvalor.com/security/bank_card_bind"

    /** Path segment of a link that opens the customer-service chat instead of a screen. */
    private const val CHAT_SEGMENT = "ZopimChatHelper"

    /** Simple name of the live player screen (ui.live.player.activity). */
    private const val LIVE_PLAYER = "LivePlayerActivity"

    @JvmStatic
    val instance: InternalJumpHelper
        get() = this

    @JvmStatic
    val helper: InternalJumpHelper
        get() = this

    // ------------------------------------------------------------------ launching by class

    private fun start(context: Context?, cls: Class<*>, bundle: Bundle?) {
        if (context == null) return
        when (context) {
            is BaseActivity -> context.startActivity(cls, bundle)
            is Activity -> context.startActivity(Intent(context, cls).apply { bundle?.let { putExtras(it) } })
            else -> context.startActivity(Intent(context, cls).apply {
                // A context without a task of its own needs a new one.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                bundle?.let { putExtras(it) }
            })
        }
    }

    @JvmStatic
    @JvmOverloads
    fun launchActivity(context: Context?, cls: Class<*>, bundle: Bundle? = null) = start(context, cls, bundle)

    @JvmStatic
    @JvmOverloads
    fun launchActivityVia(context: Context?, cls: Class<*>, bundle: Bundle? = null) = start(context, cls, bundle)

    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context?, cls: Class<*>, bundle: Bundle? = null) = start(context, cls, bundle)

    @JvmStatic
    @JvmOverloads
    fun startPage(context: Context?, cls: Class<*>, bundle: Bundle? = null) = start(context, cls, bundle)

    /** Like launchActivity, but a failed start (e.g. a screen missing from the manifest) is only logged. */
    @JvmStatic
    @JvmOverloads
    fun safeLaunchActivity(context: Context?, cls: Class<*>, bundle: Bundle? = null) {
        try {
            start(context, cls, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The top activity, for the entries that are called without a context. */
    private fun topContext(): Context? = ActivityStack.getTopActivity(true)

    // ------------------------------------------------------------------ links

    @JvmStatic
    fun getDomain(): String = DOMAIN

    /** A link of the app itself: its host is the app's domain, or TheRouter has a route for it. */
    @JvmStatic
    fun isInternalUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val host = runCatching { Uri.parse(url).host }.getOrNull()
        return host?.endsWith(DOMAIN, ignoreCase = true) == true || matchRouteMap(url) != null
    }

    @JvmStatic
    fun isInternalLink(url: String?): Boolean = isInternalUrl(url)

    /** Banner links of the agent (invite) programme; the server sends their address as a language string. */
    @JvmStatic
    fun isAgentUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val agentUrl = AppRes.getStringById(R.string.invite_agent_url)
        return agentUrl.isNotEmpty() && url.contains(agentUrl)
    }

    /** Links that name the wallet transfer screen. */
    @JvmStatic
    fun isWalletTransferUrl(url: String?): Boolean =
        url?.contains(HedgingTransferActivity::class.java.simpleName) == true

    /**
     * Opens a link: a TheRouter route through TheRouter; a link whose last path segment names one of
     * the app's activities opens that activity with the query parameters as string extras; the chat
     * segment opens the customer-service chat; other http(s) links open in WebActivity titled
     * [name]; any other scheme goes to the system.
     */
    @JvmStatic
    fun openDeepLink(context: Context?, uri: Uri?, name: String?) {
        if (context == null || uri == null) return
        val url = uri.toString()
        if (url.isEmpty()) return
        if (isWalletTransferUrl(url)) {
            openWalletTransfer(context)
            return
        }
        if (isAgentUrl(url)) {
            openInvite(context)
            return
        }
        if (matchRouteMap(url) != null) {
            TheRouter.build(url).navigation(context)
            return
        }
        val segment = uri.lastPathSegment
        if (segment == CHAT_SEGMENT) {
            ChatHelper.openChat(context, name)
            return
        }
        val screen = segment?.let { findActivity(context, it) }
        if (screen != null) {
            val bundle = queryBundle(uri)
            JumpToHideBarAction(bundle, uri).invoke()
            safeLaunchActivity(context, screen, bundle)
            return
        }
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            val bundle = Bundle()
            bundle.putString("web_url", url)
            bundle.putString("web_title", name)
            JumpToHideBarAction(bundle, uri).invoke()
            start(context, WebActivity::class.java, bundle)
        } else if (!scheme.isNullOrEmpty()) {
            try {
                JumpToIntentAction(uri, context).invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The activity of this app whose simple name is [simpleName], from the manifest. */
    private fun findActivity(context: Context, simpleName: String): Class<*>? {
        val activities = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
        } catch (e: Exception) {
            null
        } ?: return null
        val info = activities.firstOrNull { it.name.substringAfterLast('.') == simpleName } ?: return null
        return try {
            Class.forName(info.name)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    private fun queryBundle(uri: Uri): Bundle {
        val names = try {
            uri.queryParameterNames
        } catch (e: UnsupportedOperationException) {
            emptySet<String>()
        }
        val pairs = names.mapNotNull(JumpToQueryParamFirst(uri))
        return bundleOf(*pairs.toTypedArray())
    }

    @JvmStatic
    fun jumpTo(context: Context?, uri: Uri?, title: String?) = openDeepLink(context, uri, title)

    @JvmStatic
    fun jumpByUri(context: Context?, uri: Uri?, title: String?) = openDeepLink(context, uri, title)

    @JvmStatic
    fun openUri(context: Context?, uri: Uri?, title: String?) = openDeepLink(context, uri, title)

    @JvmStatic
    fun toUrl(context: Context?, uri: Uri?, title: String?) = openDeepLink(context, uri, title)

    @JvmStatic
    fun jump(context: Context?, uri: Uri?, title: String?) = openDeepLink(context, uri, title)

    @JvmStatic
    fun jump(context: Context?, url: String?, title: String?) = openDeepLink(context, parse(url), title)

    /** Without a link, jump opens the deposit. */
    @JvmStatic
    fun jump(context: Context?) = openRechargeDetailed(context)

    @JvmStatic
    @JvmOverloads
    fun jumpByUrl(context: Context?, url: String?, title: String? = "") = openDeepLink(context, parse(url), title)

    @JvmStatic
    @JvmOverloads
    fun jumpToUrl(context: Context?, url: String?, title: String? = "") = openDeepLink(context, parse(url), title)

    @JvmStatic
    @JvmOverloads
    fun openLink(context: Context?, url: String?, title: String? = "") = openDeepLink(context, parse(url), title)

    @JvmStatic
    @JvmOverloads
    fun openWebUrl(context: Context?, url: String?, title: String? = "") = openDeepLink(context, parse(url), title)

    /** A route sent by the chat server. */
    @JvmStatic
    fun openServerRoute(context: Context?, route: String?) = openDeepLink(context, parse(route), "")

    private fun parse(url: String?): Uri? = if (url.isNullOrEmpty()) null else Uri.parse(url)

    /** Opens [url] in WebActivity titled [title]. */
    @JvmStatic
    fun openWebView(context: Context?, url: String?, title: String?, webNoHead: String?, from: String?) {
        val bundle = Bundle()
        bundle.putString("web_url", url)
        bundle.putString("web_title", title)
        bundle.putString("web_no_head", webNoHead)
        bundle.putString("web_from", from)
        start(context, WebActivity::class.java, bundle)
    }

    @JvmStatic
    fun openWebPage(context: Context?, url: String?, title: String?, webNoHead: String?, from: String?) =
        openWebView(context, url, title, webNoHead, from)

    @JvmStatic
    fun openVideoPlayer(context: Context?, url: String?, header: String?) {
        start(context, PlayVideoActivity::class.java, bundleOf("url" to url, "header" to header))
    }

    // ------------------------------------------------------------------ log-in

    @JvmStatic
    fun openLoginHome(context: Context?, userSource: String?, activityId: String?, liveId: String?) {
        start(context, LoginHomeActivity::class.java,
            bundleOf("userSource" to userSource, "activityId" to activityId, "liveId" to liveId))
    }

    @JvmStatic
    fun openLoginActivity(context: Context?, userSource: String?, activityId: String?, liveId: String?) {
        start(context, LoginActivity::class.java,
            bundleOf("userSource" to userSource, "activityId" to activityId, "liveId" to liveId))
    }

    @JvmStatic
    fun openRegisterFinish(context: Context?) = start(context, RegisterFinishActivity::class.java, null)

    /** Runs [task] for a logged-in user; otherwise opens the log-in page. */
    @JvmStatic
    fun runIfLoggedIn(context: Context?, task: Function0<*>) {
        if (UserHelper.hasToken()) {
            task.invoke()
        } else {
            openLoginHome(context, null, null, null)
        }
    }

    // ------------------------------------------------------------------ deposit, withdrawal, wallets

    /**
     * Deposit: loads the recharge channel and opens the deposit page for [walletType], carrying the
     * live attribution (liveId, liveTime, liveTask) and the financial coupon when there is one.
     */
    @JvmStatic
    fun openRechargeDetailed(
        context: Context?,
        liveId: String? = null,
        liveTime: String? = null,
        liveTask: String? = null,
        walletType: Int = WalletTypeSelection.WALLET_TRADING.value,
        financialCash: String? = null,
        financingAnnualizedIncome: String? = null,
        isFromFinancial: Boolean = false
    ) {
        if (context == null) return
        RechargeClickAction(
            context, walletType, liveId.orEmpty(), liveTime.orEmpty(), liveTask.orEmpty(),
            isFromFinancial, financialCash.orEmpty(), financingAnnualizedIncome.orEmpty(), 0
        ).invoke()
    }

    /**
     * The same call in the form of its default-argument bridge: bit n of [mask] set means argument n
     * (counting the context as 0) takes its default.
     */
    @JvmStatic
    fun openRechargeDetailed(
        context: Context?,
        liveId: String?,
        liveTime: String?,
        liveTask: String?,
        walletType: Int,
        financialCash: String?,
        financingAnnualizedIncome: String?,
        mask: Int
    ) {
        openRechargeDetailed(
            context,
            liveId.takeIf { mask and 2 == 0 },
            liveTime.takeIf { mask and 4 == 0 },
            liveTask.takeIf { mask and 8 == 0 },
            if (mask and 16 == 0) walletType else WalletTypeSelection.WALLET_TRADING.value,
            financialCash.takeIf { mask and 32 == 0 },
            financingAnnualizedIncome.takeIf { mask and 64 == 0 },
            mask and 128 == 0
        )
    }

    @JvmStatic
    fun openRechargeDetail(
        context: Context?,
        liveId: String?,
        liveTime: String?,
        liveTask: String?,
        walletType: Int,
        financialCash: String?,
        financingAnnualizedIncome: String?,
        mask: Int
    ) = openRechargeDetailed(context, liveId, liveTime, liveTask, walletType, financialCash, financingAnnualizedIncome, mask)

    @JvmStatic
    @JvmOverloads
    fun openRecharge(context: Context? = topContext()) = openRechargeDetailed(context)

    @JvmStatic
    fun toDeposit(context: Context?) = openRechargeDetailed(context)

    @JvmStatic
    @JvmOverloads
    fun toRecharge(
        context: Context?,
        liveId: String? = null,
        liveTime: String? = null,
        liveTask: String? = null,
        financialCash: String? = null,
        financingAnnualizedIncome: String? = null
    ) = openRechargeDetailed(
        context, liveId, liveTime, liveTask,
        financialCash = financialCash,
        financingAnnualizedIncome = financingAnnualizedIncome,
        isFromFinancial = !financialCash.isNullOrEmpty()
    )

    /** Deposit into [walletTypeSelection]; a [highLightCoupon] amount marks the financial-coupon deposit. */
    @JvmStatic
    @JvmOverloads
    fun openRechargePage(
        context: Context?,
        walletTypeSelection: Int = WalletTypeSelection.WALLET_TRADING.value,
        highLightCoupon: String? = null,
        annualizedIncome: String? = null
    ) = openRechargeDetailed(
        context,
        walletType = walletTypeSelection,
        financialCash = highLightCoupon,
        financingAnnualizedIncome = annualizedIncome,
        isFromFinancial = !highLightCoupon.isNullOrEmpty()
    )

    /** Crypto deposit page (it picks the coin itself). */
    @JvmStatic
    fun openCoinsRecharge(context: Context?) = start(context, CoinsRechargeActivity::class.java, null)

    /** Coin picker; [type] 0 continues to the crypto deposit. */
    @JvmStatic
    fun toRechargeCoin(context: Context?, type: Int) =
        start(context, CoinSelectorActivity::class.java, bundleOf("type" to type))

    @JvmStatic
    fun openWithdraw(walletType: Int, context: Context?) =
        start(context, TradActivity::class.java, bundleOf("wallet_selection_type" to walletType))

    @JvmStatic
    fun toWithdraw(context: Context?) = openWithdraw(WalletTypeSelection.WALLET_TRADING.value, context)

    @JvmStatic
    fun toWithdrawal(context: Context?) = toWithdraw(context)

    /** The wallet (assets) tab of the main screen. */
    @JvmStatic
    fun toWallet(context: Context?, type: Int) {
        if (context == null) return
        NavigationHelper.switchTabWithType(context, TabEnum.MINE, type)
    }

    /** Transfer from the trading wallet to the hedging wallet; logged-out users go to log-in first. */
    @JvmStatic
    fun openWalletTransfer(context: Context?) {
        if (context == null) return
        if (!UserHelper.hasToken()) {
            openLoginHome(context, null, null, null)
            return
        }
        TransferAction(context, WalletTypeSelection.WALLET_TRADING.value, WalletTypeSelection.WALLET_HEDGING.value, null).invoke()
    }

    /** Account statement; [accountType] is the first tab shown ("0" = all). */
    @JvmStatic
    fun openAccountDetails(context: Context?, accountType: String?) =
        start(context, AccountDetailsActivity::class.java, bundleOf("account_type" to (accountType?.toIntOrNull() ?: 0)))

    @JvmStatic
    fun openWalletRecord(context: Context?, walletType: Int) = openAccountDetails(context, "0")

    @JvmStatic
    fun openBonusAccount(context: Context?) = start(context, BonusAccountActivity::class.java, null)

    @JvmStatic
    fun toBonus(context: Context?) = openBonusAccount(context)

    /** Deposit bonus event, for the live ([liveId]) and studio ([studioId]) it came from. */
    @JvmStatic
    fun openBonusEvent(context: Context?, liveId: String?, studioId: String?) =
        start(context, BonusEventActivity::class.java, bundleOf("liveId" to liveId, "studioId" to studioId))

    @JvmStatic
    fun openCoupon(context: Context?, coupon: FinancialCoupon?) =
        start(context, FinancialHomeEventActivity::class.java, bundleOf("coupon" to coupon))

    @JvmStatic
    fun openRedEnvelope(context: Context?) = start(context, RedEnvelopeActivity::class.java, null)

    @JvmStatic
    fun toCoupon(context: Context?) = openRedEnvelope(context)

    // ------------------------------------------------------------------ identity and bank card

    @JvmStatic
    fun openAccountSafeCertification(context: Context?) {
        if (context == null) return
        AccountSafeCertificationAction(context).invoke()
    }

    /** KYC: without any level or pending review it starts at level 1, otherwise the KYC centre. */
    @JvmStatic
    fun openCertification(context: Context?) {
        if (context == null) return
        val kycAuthInfo = KycCardHelper.kycAuthInfo
        if (kycAuthInfo?.currentLevel == null && kycAuthInfo?.pendingStatus == null) {
            val navigator = TheRouter.build(ROUTE_KYC_LEVEL1)
            navigator.extras.putBoolean("bundle_key_1", false)
            navigator.navigation(context)
        } else {
            TheRouter.build(ROUTE_KYC_CENTER).navigation(context)
        }
    }

    @JvmStatic
    fun jumpToCertification(context: Context?) = openCertification(context)

    @JvmStatic
    fun checkAndOpenCertification(context: Context?) = openCertification(context)

    @JvmStatic
    fun toIdentityVerification(context: Context?) = openCertification(context)

    @JvmStatic
    fun toCertification(context: Context?, symbol: String?, socketType: SocketType?) = openCertification(context)

    /** Bank cards once the KYC is approved (status 1), the KYC first otherwise. */
    @JvmStatic
    fun openKycOrBankCard(context: Context?) {
        if (context == null) return
        if (KycCardHelper.kycAuthInfo?.status == 1) {
            TheRouter.build(ROUTE_BANK_CARDS).navigation(context)
        } else {
            openCertification(context)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun gotoBindBankNameActivity(context: Context?, bankNameInjectWallet: String? = "") {
        if (context == null) return
        TheRouter.build(ROUTE_BANK_CARD_BIND).navigation(context)
    }

    // ------------------------------------------------------------------ trading

    @JvmStatic
    fun openSimulateTrading(context: Context?) = start(context, SimulateTradingActivity::class.java, null)

    @JvmStatic
    fun openDemo(context: Context?) = openSimulateTrading(context)

    /** The chart of [symbol] on the [socketType] account. */
    @JvmStatic
    fun openDealChart(context: Context?, symbol: String?, socketType: SocketType?) {
        if (context == null) return
        socketType?.let { SocketData.switchSocketType(it) }
        val bundle = Bundle()
        bundle.putParcelable("symbol_list", GlobalDataHelper.findSymbol(symbol))
        JumpHelper.openDealChart(context, bundle)
    }

    /** Trade [symbol]; without one, the quotes tab. */
    @JvmStatic
    fun toTrade(context: Context?, symbol: String?, socketType: SocketType?) {
        if (context == null) return
        if (symbol.isNullOrEmpty()) {
            socketType?.let { SocketData.switchSocketType(it) }
            NavigationHelper.switchTab(context, TabEnum.PRICE)
        } else {
            openDealChart(context, symbol, socketType)
        }
    }

    // ------------------------------------------------------------------ invite, tasks, menus

    @JvmStatic
    fun openInvite(context: Context?) = start(context, InviteActivity::class.java, null)

    @JvmStatic
    fun toAgent(context: Context?) = openInvite(context)

    @JvmStatic
    fun openTaskPage(context: Context?) {
        if (context == null) return
        TaskCenterAction(null, context).invoke()
    }

    @JvmStatic
    fun jumpToTask(context: Context?) = openTaskPage(context)

    @JvmStatic
    fun openEntryPage(context: Context?) = openTaskPage(context)

    @JvmStatic
    fun openTaskHome(context: Context?) {
        if (context == null) return
        NavigationHelper.switchTab(context, TabEnum.HOME)
    }

    @JvmStatic
    fun jumpToPage(context: Context?) = openTaskHome(context)

    /** Rating: the app's store page. */
    @JvmStatic
    fun openPraiseActivity(context: Context?) {
        if (context == null) return
        try {
            ChatOrStoreAction(context, 1, context.packageName).invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The personal (menu) page. */
    @JvmStatic
    fun openMenuPage(context: Context?) = start(context, PersonalInformationActivity::class.java, null)

    @JvmStatic
    fun openMenu(context: Context?, source: String?) = openMenuPage(context)

    // ------------------------------------------------------------------ customer service and chat

    @JvmStatic
    fun openService(context: Context?) {
        if (context == null) return
        ChatHelper.openChat(context, "mine")
    }

    @JvmStatic
    fun toHeaderShortcut(context: Context?) = openService(context)

    @JvmStatic
    @JvmOverloads
    fun gotoCustomerService(context: Context?, source: String? = null) {
        if (context == null) return
        ChatHelper.openChat(context, source)
    }

    @JvmStatic
    fun gotoLiveChat(source: String?) = gotoCustomerService(topContext(), source)

    /**
     * The assigned live chat: types 1 and 2 are chat staff ([clickId]) reached in the customer-service
     * chat; otherwise the WhatsApp contact [whatsApp] is shown.
     */
    @JvmStatic
    fun openLiveChat(
        context: Context?,
        clickId: Long?,
        whatsApp: String?,
        whatsAppFormat: String?,
        title: String?,
        isType2: Boolean,
        isType1: Boolean
    ) {
        if (context == null) return
        if (isType1 || isType2) {
            ChatHelper.start(context, title, clickId?.toString())
        } else {
            XPopup.Builder(context)
                .asCustom(LiveChatPopup(context, null, title, whatsApp, whatsAppFormat, true, null))
                .show()
        }
    }

    @JvmStatic
    fun openPrivateMessageCenter(context: Context?) {
        if (context == null) return
        CommunityMessageAction(context).invoke()
    }

    @JvmStatic
    fun openChatroomList(context: Context?) {
        if (context == null) return
        ChatroomListAction(context).invoke()
    }

    // ------------------------------------------------------------------ community

    @JvmStatic
    fun openCommunityDetails(
        activity: Context?,
        isLike: Boolean?,
        articleId: Int?,
        position: Int?,
        sid: String?,
        avatar: String?,
        name: String?
    ) {
        if (activity == null) return
        OpenCommunityDetailsAction(activity, isLike, articleId, position, sid, avatar, name).invoke()
    }

    @JvmStatic
    fun openCommunityCenter(context: Context?, sid: String?) {
        if (context == null) return
        CommunityCenterAction(sid.orEmpty(), context).invoke()
    }

    @JvmStatic
    fun openPersonCenter(context: Context?, uid: String?) = openCommunityCenter(context, uid)

    @JvmStatic
    fun openFollowAnchorList(context: Context?) {
        if (context == null) return
        CommunityFollowFansAction(0, context).invoke()
    }

    @JvmStatic
    fun openRanking(context: Context?, type: Int?, tab: Int?) = start(context, RankingActivity::class.java, null)

    @JvmStatic
    fun openSearchActivity(context: Context?, type: Int, name: String?, id: Int, source: String?) =
        start(context, CommunitySearchActivity::class.java, null)

    // ------------------------------------------------------------------ live

    /** A live by its state: 0 reserved (preview), 1 on air, 2 over (replay). */
    @JvmStatic
    fun openLiveByType(context: Context?, placeId: Int, liveId: Int?, enabled: Int, bean: LiveInfoBean?) {
        when (enabled) {
            0 -> openLivePreview(context, placeId, liveId, bean)
            2 -> openLiveHistory(context, placeId, liveId, bean)
            else -> openLiveRoom(context, placeId, liveId, bean)
        }
    }

    @JvmStatic
    fun openLivePreview(context: Context?, placeId: Int, liveId: Int?, bean: LiveInfoBean?) =
        start(context, LiveReserveActivity::class.java,
            bundleOf("live_id" to (liveId ?: 0), "type" to placeId, "LiveInfoBean" to bean))

    /**
     * The live player screen, found by name in the manifest like a link target, so that this
     * helper does not depend on that screen's class.
     */
    @JvmStatic
    fun openLiveRoom(context: Context?, placeId: Int, liveId: Int?, bean: LiveInfoBean?) {
        if (context == null) return
        val screen = findActivity(context, LIVE_PLAYER) ?: return
        start(context, screen, bundleOf("liveId" to (liveId ?: 0), "activityId" to placeId, "LiveInfoBean" to bean))
    }

    @JvmStatic
    fun openLivePlayer(context: Context?, placeId: Int, liveId: Int?, bean: LiveInfoBean?) =
        openLiveRoom(context, placeId, liveId, bean)

    @JvmStatic
    fun openLiveHistory(context: Context?, placeId: Int, liveId: Int?, bean: LiveInfoBean?) =
        start(context, LiveHistoryActivity::class.java, bundleOf("liveId" to (liveId ?: 0), "liveInfoBean" to bean))

    @JvmStatic
    fun openLiveReplay(context: Context?, placeId: Int, liveId: Int?, bean: LiveInfoBean?) =
        openLiveHistory(context, placeId, liveId, bean)

    /** The playback list of a live. */
    @JvmStatic
    fun openLiveHistoryList(context: Context?, liveId: Int, pageType: Int) =
        start(context, LivePlaybackActivity::class.java, bundleOf("liveId" to liveId, "type" to pageType))

    /** One playback ([recordId]) of the activity [activityId]. */
    @JvmStatic
    fun openLivePlayback(context: Context?, activityId: Int, recordId: String?) =
        start(context, LiveHistoryActivity::class.java,
            bundleOf("activityId" to activityId, "liveId" to (recordId?.toIntOrNull() ?: 0)))

    /** Treasure-chest reward of a live. */
    @JvmStatic
    fun jumpToLiveRoom(context: Context?, liveId: Int, uuid: String?) {
        if (context == null) return
        LiveRewardAction(liveId, uuid.orEmpty(), context).invoke()
    }

    /** A live promotion (invite-to-deposit): the bonus event, for that live and user. */
    @JvmStatic
    fun openLivePromotion(context: Context?, liveId: String?, userId: String?) = openBonusEvent(context, liveId, userId)

    /** A live activity without its own page: deposit attributed to the live. */
    @JvmStatic
    fun startLiveRoom(context: Context?, liveId: String?, liveTime: String?) =
        openRechargeDetailed(context, liveId, liveTime)

    @JvmStatic
    fun jumpToActivity(context: Context?, liveId: String?, rewardId: String?) =
        openRechargeDetailed(context, liveId, null, rewardId)

    @JvmStatic
    fun jumpToActivityDetail(context: Context?, liveId: String?, studioId: String?) =
        openBonusEvent(context, liveId, studioId)
}
