/*
 * Keeps the user's hedging info and MT5 accounts in memory, mirrors them into AppCacheKeys as
 * JSON, and turns them, the real socket balance and today's closed profit into display strings.
 * Reads fall back to the cached JSON until live data arrives: getHedgingInfo uses the saved bean
 * while the in-memory one is null, and getSortedAccounts parses the saved account list while
 * accountsLoaded is false. updateAccount, updateAccounts and saveHedgingInfo fill the in-memory
 * state and rewrite the cache. requestOrderHistory asks the real socket for a week of order
 * history, and onEventBus sums the history list into closedProfit, which getProfitText formats.
 * getTotalBalance adds the real, hedging and account balances.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.utils.CurrencyFormatter
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.GsonUtils
import com.meltelor.library_base.utils.NumberFormatUtils
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import app.analytics.NamedValue
import app.data.filter.CollectionUtils
import app.events.EventBusUtils
import app.util.view.ViewExtensions
import io.reactivex.internal.observers.ValueFormatUtils
import utils.ViewUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object HedgingAccountHelper {

    /** The helper itself, as the screens that register it for events name it. */
    val instance: HedgingAccountHelper
        get() = this

    /**
     * Live hedging info set by saveHedgingInfo; while it is null, getHedgingInfo reads the cached
     * copy instead.
     */
    @JvmField var hedgingInfo: HedgingInfoBean? = null

    /**
     * Sum of profit, swap and commission of real orders closed since local midnight, set by
     * onEventBus; null until the first history list event is handled.
     */
    var closedProfit: BigDecimal? = null

    /**
     * MT5 accounts keyed by accountSign; signs 1 and 2 are read as the first and second account.
     */
    val accountsBySign = HashMap<Int, WalletMt5AccountBean>()

    /**
     * Set true by updateAccount or updateAccounts; while false, getSortedAccounts and
     * getTotalBalance rely on the cached account JSON.
     */
    var accountsLoaded = false

    /**
     * Text returned by getTotalBalance when none of its conditions allow a total.
     */
    val zeroBalance: String by lazy { getUserZeroBalance() }

    /**
     * Goes through getHedgingInfo, so before live data arrives the answer comes from the cached
     * bean saved for the same sid.
     */
    fun isHedgingOpen(): Boolean {
        return ViewExtensions.isTrue(getHedgingInfo()?.isOpen)
    }

    /**
     * Shows the placeholder string while the real socket still needs a login and no balance has
     * been cached yet; otherwise formats getRealBalance2 behind a dollar sign, and a null
     * formatted number yields just "$".
     */
    fun getBalanceDisplay(): String {
        if (UserHelper.needsSocketLogin(SocketType.REAL) && !AppCacheKeys.lastSocketBalanceSaved.get()) {
            return com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.placeholder)
        }
        val displayBalance = ValueFormatUtils.formatNumber(getRealBalance2(), 0, 3)
        return "$" + (displayBalance ?: "")
    }

    /**
     * Without isRefresh, the cached text is returned whenever the real socket still needs a login
     * or no profit has been summed yet. Otherwise closedProfit is formatted with two decimals and
     * written to the cache, so the next non-refresh call shows the same text.
     */
    fun getProfitText(isRefresh: Boolean): String {
        if ((UserHelper.needsSocketLogin(SocketType.REAL) || closedProfit == null) && !isRefresh) {
            return AppCacheKeys.lastSocketBalanceYestProfit.get()
        }

        val profit =
            CurrencyFormatter.formatCurrency(
                ValueFormatUtils.toDouble(closedProfit),
                true,
                true,
                2
            )
        AppCacheKeys.lastSocketBalanceYestProfit.set(profit)
        return profit
    }

    /**
     * Picks the balance from one of three sources: upgradeFreeze while upgrade is still enabled,
     * the cached last balance while the real socket needs a login, and otherwise the live real
     * balance passed through BridgeOrderHelper.getFloatingProfitDiff.
     */
    fun getRealBalance2(): Double {
        // Accounts that are not upgraded (upgrade still enabled) show upgradeFreeze rather than a
        // socket balance.
        if (!UserHelper.isUpgradeDisabled()) {
            return ValueFormatUtils.toDouble(UserHelper.getCurrentUser()?.upgradeFreeze)
        }
        val socketType: SocketType = SocketType.REAL
        if (UserHelper.needsSocketLogin(socketType)) {
            return AppCacheKeys.lastSocketBalance.getNumber().toDouble()
        } else {
            val floatingProfitDiff =
                ValueFormatUtils.parseDoubleOrDefault(
                    BridgeOrderHelper.getFloatingProfitDiff(
                        SocketData.getSocketAccountData(socketType).realBalance,
                        socketType
                    ), 0.0
                )
            // Caching the live value and setting the saved flag lets getBalanceDisplay drop the
            // placeholder and gives later calls made while a login is needed a number to fall back
            // on. A result that fails to parse is stored as 0.0.
            AppCacheKeys.lastSocketBalance.putNumber(floatingProfitDiff)
            AppCacheKeys.lastSocketBalanceSaved.set(true)
            return floatingProfitDiff;
        }
    }

    private fun getUserZeroBalance(): String {
        return "--"
    }

    /**
     * Time in milliseconds of the last sent history request; starting at 0 lets the first call
     * through.
     */
    var lastHistoryRequestTime: Long = 0

    /**
     * Throttles requests to one per 30 seconds (30,000 ms). The timestamp is only updated after
     * the login check, so a call skipped for lack of a login does not start the 30-second wait.
     */
    fun requestOrderHistory() {
        val now = DateUtils.getCurrentTime()
        if (now - lastHistoryRequestTime < 30 * 1000) {
            return
        }

        val socketType = SocketType.REAL
        if (!WebSocketLib.isSocketLogin(socketType)) {
            return
        }

        lastHistoryRequestTime = DateUtils.getCurrentTime()

        // 7 * 86,400,000 ms is a 604,800,000 ms window, that is seven days.
        SocketSend.orderHistory(socketType, 7 * 86400000L)
    }

    /**
     * Runs on the main thread for events posted to the bus once this object is registered; only
     * the real history list event is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NamedValue?) {
        if (event != null && "event_socket_history_list_real" == event.name) {
            // Start of today in the device time zone; with the current time as the end, only
            // orders closed today count. For example, at 15:00 an order closed at 09:30 is added
            // and one closed at 23:50 yesterday is not.
            val c = Calendar.getInstance(TimeZone.getDefault());
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)

            val beginTime = c.timeInMillis;
            val endTime = DateUtils.getCurrentTime();

            var sumProfit = BigDecimal.ZERO

            (event.tag as? List<OrderHistoryBean>)?.forEach { bean ->
                val closeTime = ValueFormatUtils.toLong(bean.closeTime) * 1000
                if (beginTime <= closeTime && closeTime <= endTime) {
                    // Each order adds profit plus swap plus commission; a profit that fails to
                    // parse counts as 0.0.
                    sumProfit = sumProfit.add(
                        ValueFormatUtils.parseBigDecimalOrDefault(bean.profit, 0.0)
                            .add(ValueFormatUtils.toBigDecimal(bean.swap))
                            .add(ValueFormatUtils.toBigDecimal(bean.commission))
                    )
                }
            }

            // Replaced, not accumulated, on every event; a tag that is not a list leaves the sum
            // at zero.
            closedProfit = sumProfit;

            com.google.common.base.SharedHelpers.postEvent("event_hedging_updated")
        }
    }

    /**
     * Multiplies the balance by the user's exchange rate, rounds half up to two decimals and
     * appends the unit; with rate "7.2" and balance 100.0 the number is 720.00 before formatMoney.
     * A missing or empty rate or unit gives "≈0", and a rate that fails to parse becomes 0.0.
     */
    fun formatConvertedBalance(balance: Double): String {
        val exchangeRate = UserHelper.getCurrentUser()?.getExchangeRate()
        val unit = UserHelper.getCurrentUser()?.getUnit()
        return if (!exchangeRate.isNullOrEmpty() && !unit.isNullOrEmpty()) {
            val converted = com.fasterxml.jackson.annotation.AppRes.formatDecimal(
                2,
                BigDecimal.ROUND_HALF_UP,
                ValueFormatUtils.parseDoubleOrDefault(exchangeRate, 0.0) * balance
            )
            val formattedBalance = NumberFormatUtils.formatMoney(converted, false)
            "≈${formattedBalance} ${unit}"
        } else {
            "≈0"
        }
    }

    /**
     * && binds tighter than ||, so the total is computed when any of these holds: a balance was
     * saved, accounts are not loaded, account or hedging JSON is cached, force is set, or no
     * socket login is needed and hedging info exists before accounts load. Only when all fail does
     * it return zeroBalance.
     */
    fun getTotalBalance(force: Boolean): String {
        if (!UserHelper.needsSocketLogin(SocketType.REAL) && hedgingInfo != null && !accountsLoaded
            || AppCacheKeys.lastSocketBalanceSaved.get() || !accountsLoaded
            || AppCacheKeys.lastPcMt5Info.get().isNotEmpty()
            || AppCacheKeys.lastHedgingInfo.get().isNotEmpty() || force
        ) {
            val real = ValueFormatUtils.toBigDecimal(getRealBalance2())
            val hedging = ValueFormatUtils.parseBigDecimalOrDefault(getHedgingInfo()?.balance, 0.0)

            var others = BigDecimal.valueOf(0L)
            getSortedAccounts().forEach {
                others = others.add(ValueFormatUtils.parseBigDecimalOrDefault(it.balance, 0.0))
            }

            // Example: real 100.5, hedging 50.25 and one account at 20.125 sum to 170.875, which
            // HALF_UP at scale 2 turns into "170.88".
            val total = real.add(hedging).add(others)
            return total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        }

        return zeroBalance
    }

    /**
     * Before accounts are loaded, the cached JSON is parsed and returned sorted by balance
     * ascending; once loaded, or when the cache gives nothing, the map's values are returned
     * sorted by balance descending. Each call builds a new list.
     */
    fun getSortedAccounts(): ArrayList<WalletMt5AccountBean> {
        if (!accountsLoaded) {
            val pcMt5InfoData = Ref.ObjectRef<List<WalletMt5AccountBean>?>()
            val saved = AppCacheKeys.lastPcMt5Info.get()
            // The parse runs inside ViewUtils.execute and its result is read right after through
            // the Ref, so the element is only non-null if that block has run by then.
            ViewUtils.execute {
                pcMt5InfoData.element =
                    if (saved.isEmpty()) emptyList<WalletMt5AccountBean>() else GsonUtils.jsonToList(WalletMt5AccountBean::class.java, saved) as List<WalletMt5AccountBean>
            }
            val accounts = pcMt5InfoData.element
            // An empty or unparsed cache falls through to the map values.
            if (!accounts.isNullOrEmpty() && !accountsLoaded) {
                return CollectionUtils.toArrayList(accounts).also { list ->
                    if (list.size > 1) {
                        list.sortWith { o1, o2 ->
                            ValueFormatUtils.parseBigDecimalOrDefault(o1.balance, 0.0).compareTo(
                                ValueFormatUtils.parseBigDecimalOrDefault(o2.balance, 0.0)
                            )
                        }
                    }
                }
            }
        }
        return CollectionUtils.toArrayList(accountsBySign.values.toList()).also { list ->
            if (list.size > 1) {
                list.sortWith { o1, o2 ->
                    ValueFormatUtils.parseBigDecimalOrDefault(o2.balance, 0.0).compareTo(
                        ValueFormatUtils.parseBigDecimalOrDefault(o1.balance, 0.0)
                    )
                }
            }
        }
    }

    /**
     * Account with sign 1, or null when none is stored.
     */
    fun getFirstAccount(): WalletMt5AccountBean? {
        return accountsBySign[1]
    }

    /** The MT5 accounts, as getSortedAccounts orders them. */
    val accounts: List<WalletMt5AccountBean>
        get() = getSortedAccounts()

    /** The first of the sorted accounts, for when no account with sign 1 is known. */
    fun getDefaultAccount(): WalletMt5AccountBean? = getSortedAccounts().firstOrNull()

    /**
     * Account with sign 2, or null when none is stored.
     */
    fun getSecondAccount(): WalletMt5AccountBean? {
        return accountsBySign[2]
    }

    /**
     * Encodes which of the sign-1 and sign-2 accounts is open: 0 neither, 1 only the first, 2 only
     * the second, 3 both. The result is also written to SymbolCache.defaultDigits and logged
     * before returning.
     */
    fun getAccountType(): Int {
        val first = ViewExtensions.isTrue(getFirstAccount()?.isOpen())
        val second = ViewExtensions.isTrue(getSecondAccount()?.isOpen())
        val accountType = when {
            !first && !second -> 0
            first && !second -> 1
            !first && second -> 2
            else -> 3
        }
        SymbolCache.defaultDigits = accountType
        ValueFormatUtils.logI("asset_amount", "mt5类型：" + SymbolCache.defaultDigits.toString())
        return accountType
    }

    /**
     * While the live bean is null, parses the cached JSON on every call and returns it only if its
     * localSid equals the current sid, so info saved under another sid is not shown; the parsed
     * bean is not kept in hedgingInfo. An empty cache or a sid mismatch falls through and returns
     * null.
     */
    fun getHedgingInfo(): HedgingInfoBean? {
        if (hedgingInfo == null) {
            val lastSave = AppCacheKeys.lastHedgingInfo.get()
            val saved = if (lastSave.isEmpty()) null else GsonUtils.jsonToBean(
                lastSave,
                HedgingInfoBean::class.java
            ) as HedgingInfoBean?
            if (saved?.localSid == UserHelper.getSid()) {
                return saved
            }
        }
        return hedgingInfo
    }

    fun getAccountBySign(sign: Int): WalletMt5AccountBean? {
        return accountsBySign[sign]
    }

    /**
     * Stamps the current sid before caching, which getHedgingInfo needs to accept the saved copy
     * later, then persists the JSON and posts the update event.
     */
    fun saveHedgingInfo(info: HedgingInfoBean) {
        info.localSid = UserHelper.getSid()
        hedgingInfo = info
        AppCacheKeys.lastHedgingInfo.set(GsonUtils.gson.toJson(info))
        EventBusUtils.post(NamedValue("event_hedging_updated"))
    }

    /**
     * An item without accountSign is ignored and does not mark accounts as loaded. While a stored
     * first or second account is open, the item only refreshes the stored account of the same sign
     * and login and never adds new ones; otherwise the map is cleared and holds this item alone.
     */
    fun updateAccount(item: WalletMt5AccountBean) {
        val accountSign = item.accountSign ?: return

        if (accountsBySign.isNotEmpty() && (ViewExtensions.isTrue(getFirstAccount()?.isOpen()) || ViewExtensions.isTrue(getSecondAccount()?.isOpen()))) {
            if (accountsBySign[accountSign]?.login == item.login) {
                accountsBySign[accountSign]?.update(item)
            }
        } else {
            accountsBySign.clear()
            accountsBySign[accountSign] = item
        }

        accountsLoaded = true
    }

    /**
     * Replaces the whole map: items without a sign are skipped, and when two items share a sign
     * the later one wins. A null or empty list clears the map and stores an empty string in the
     * cache, which getSortedAccounts reads as no accounts.
     */
    fun updateAccounts(accounts: List<WalletMt5AccountBean>?) {
        accountsBySign.clear()

        accounts?.sortedWith(compareBy { ValueFormatUtils.parseBigDecimalOrDefault(it.balance, 0.0) })

        accounts?.forEach { item ->
            val accountSign = item.accountSign
            if (accountSign != null) {
                accountsBySign[accountSign] = item;
            }
        }

        ViewUtils.execute {
            AppCacheKeys.lastPcMt5Info.set(
                if (accounts.isNullOrEmpty()) "" else GsonUtils.gson.toJson(
                    accounts
                )
            )
        }

        accountsLoaded = true
    }
}
