/*
 * Keeps in-memory asset state (MT5 wallets keyed by account sign, hedging info, today's
 * closed-order profit and the last history-request time) and combines it with values persisted in
 * CacheData to build display strings for balance, profit and frozen amounts. Wallet data comes in
 * through saveMt5WalletList or updateMt5Wallet, and hedging data through saveHedgingInfo. Today's
 * profit arrives in onEventBus after requestOrderHistory has sent a socket request, and the
 * handler only fires once registerEventBus has run. The text getters read memory first and fall
 * back to CacheData or a placeholder while memory is not loaded. clearCache resets both layers
 * together.
 */
package com.selvalor.online.utils.helper

import com.selvalor.libframework.extraFunction.value.daysBefore
import com.selvalor.libframework.extraFunction.value.decimalOrZero
import com.selvalor.libframework.extraFunction.value.intervalMillis
import com.selvalor.libframework.extraFunction.value.orElse
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.safeExecute
import com.selvalor.libframework.extraFunction.value.safeRun
import com.selvalor.libframework.extraFunction.value.toAmountString
import com.selvalor.libframework.extraFunction.value.toBigDecimalOrZero
import com.selvalor.libframework.extraFunction.value.toDecimal
import com.selvalor.libframework.extraFunction.value.toDoubleOrDefault
import com.selvalor.libframework.extraFunction.value.toDoubleOrZero
import com.selvalor.libframework.extraFunction.value.toLongOrZero
import com.selvalor.libframework.extraFunction.value.toMutableArrayList
import app.util.view.orFalse
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.HedgingInfoBean
import com.selvalor.online.bean.WalletMt5AccountBean
import com.selvalor.online.utils.NumberFormatUtils as AmountFormatUtil
import com.selvalor.online.utils.NumberFormatUtils as DecimalFormatter
import app.events.EventBusUtil
import com.selvalor.online.utils.FormatUtil
import com.selvalor.online.utils.GsonUtil2
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.online.utils.extra.getStringById
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone

/**
 * @description 资产金额计算相关
 */
object AssetAmountHelper {

    private val placeholder by lazy { getStringById(R.string.placeholder) }
    /**
     * Wallets keyed by accountSign, with key 1 read as the primary wallet and key 2 as the
     * secondary one; a later wallet with the same sign replaces the earlier entry.
     */
    private val mt5WalletMap = HashMap<Int, WalletMt5AccountBean>()
    /**
     * Set true by saveMt5WalletList and by updateMt5Wallet for a signed item, and set false only
     * in clearCache; while false, getMt5WalletList reads the persisted JSON instead of
     * mt5WalletMap.
     */
    private var mt5WalletLoaded = false
    /**
     * Filled only by saveHedgingInfo; the cache fallback in getHedgingInfo does not assign it.
     */
    private var hedgingInfo:HedgingInfoBean? = null
    /**
     * Null until an order-history event arrives, and again after clearCache.
     */
    private var todayProfit:BigDecimal? = null
    /**
     * Zero lets the next history request through regardless of the debounce window.
     */
    private var  lastOrderHistoryRequestTime = 0L


    /**
     * 获取MT5状态
     * 0 啥都没有
     * 1 主钱包
     * 2 副钱包
     * 3 主副钱包都有
     */
    @JvmStatic
    fun getMt5Status(): Int {
        // A wallet counts only if it is in the map and isOpen() is true; a missing wallet gives
        // null, which orFalse turns into false.
        val hasMain = getPrimaryMt5Wallet()?.isOpen().orFalse()
        val hasSub = getSecondaryMt5Wallet()?.isOpen().orFalse()
        val mStatus = when {
            !hasMain && !hasSub  -> 0    //啥都没有
            hasMain && !hasSub   -> 1    //仅主钱包
            !hasMain && hasSub   -> 2    //仅副钱包
            else                 -> 3    //主副钱包都有
        }
        // Every call also pushes the status to GlobalDataHelper.
        GlobalDataHelper.setMt5Status(mStatus)
        return mStatus
    }


    @JvmStatic
    fun getTotalAssetAmount(refresh: Boolean = false,needMt5Wallet: Boolean = true): String {
        // Missing parts count as zero. Example: today 12.5, settlement -2 and wallet profits 3 and
        // 4 give 17.5, formatted with a sign to two decimals.
        val yes = todayProfit.toDoubleOrZero().toDecimal()
        val no = getHedgingInfo()?.settlement.toBigDecimalOrZero()
        val yesProfit = if (needMt5Wallet) { sumMt5Profit() } else {BigDecimal.ZERO}
        val totalProfit = yes + no + yesProfit
        return FormatUtil.formatWithSign(totalProfit.toDoubleOrZero(),true,true,2)
    }


    /**
     * 请求订单历史
     */
    @JvmStatic
    fun requestOrderHistory(refresh:Boolean= false) {
        // Clearing the timestamp makes the debounce check below pass for this call.
        if (refresh) lastOrderHistoryRequestTime = 0L
        val currentTimeMillis = TimeUtils.getCurrentTime()
        // Returns without sending if the last sent request is closer than intervalMillis(30).
        if (currentTimeMillis - lastOrderHistoryRequestTime < intervalMillis(30)){
            /**
             * 做一个防抖,防止无限请求下单历史
             */
            return
        }
        // The timestamp moves only when the real socket is logged in, so a call made while logged
        // out does not block the next attempt.
        if (WebSocketLib.isSocketLogin(SocketType.REAL)){
            lastOrderHistoryRequestTime = TimeUtils.getCurrentTime()
            // The reply comes back as the event_socket_history_list_real event handled by
            // onEventBus.
            SocketSend.orderHistory(
                SocketType.REAL,
                daysBefore(7)
            )// 请求订单历史
        }
    }


    /**
     * @description
     * 收到真实账户的订单历史后,计算今日平仓订单的盈利(盈利+库存费+手续费)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: Event<*>?) {
        // Any other action leaves todayProfit unchanged.
        if (event?.action == "event_socket_history_list_real") {
            val todayStartTime = getTodayStartMillis()
            val currentTime = TimeUtils.getCurrentTime()
            var todayProfitFlag = BigDecimal.ZERO
            (event.data as? List<OrderHistoryBean>)?.forEach { order ->
                val tradeTime = order.closeTime.toLongOrZero() * 1000
                // Example: with today's start at 1000 and now at 5000, an order closed at 4000
                // counts and one closed at 500 is skipped.
                if (tradeTime in todayStartTime..currentTime) {
                    val profit = order.profit.toBigDecimalOrZero()
                    val swap = order.swap.toDecimal()
                    val commission = order.commission.toDecimal()
                    // Example: profit 10, swap -1.5 and commission -0.5 add 8.
                    todayProfitFlag += (profit + swap + commission)
                }
            }
            // The value is replaced, not accumulated, so each history reply recomputes today's
            // total from scratch.
            todayProfit = todayProfitFlag
            // The same event is posted by saveHedgingInfo, so listeners re-read the asset texts
            // after either update.
            EventBusUtil.post(Event<Any>("event_hedging_updated"))
        }
    }


    /**
     * 资产余额
     * 计算公式:冻结金额 + 对冲余额 + 所有Mt5钱包的Balance(需要时)
     */
    @JvmStatic
    fun getBalanceText(refresh :Boolean,needMt5Wallet:Boolean):String{
        // Returns the placeholder when refresh is false, shouldRefresh holds and isCacheReusable
        // holds. That means no socket balance is saved, MT5 wallets are wanted and loaded, and
        // both JSON caches are empty.
        if (shouldRefresh(needMt5Wallet) && isCacheReusable(needMt5Wallet) && !refresh) return getPlaceholderText()

        // getFreezeAmount may write the socket balance to CacheData as a side effect. Example:
        // freeze 100 plus hedging balance 20.456 gives 120.456, which rounds half-up to 120.46.
        val freeze = getFreezeAmount().toDecimal()
        var freeFlag = freeze + getHedgingInfo()?.balance.toBigDecimalOrZero()

        if(needMt5Wallet) freeFlag += sumMt5Balance()

        return freeFlag.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }


    /**
     * @description
     * 获取按汇率换算后的余额文本
     * Socket和MT5钱包数据都没有时显示占位符
     */
    @JvmStatic
    fun getAmountText(refresh: Boolean = false,showMt5: Boolean = true): String {
        // The placeholder needs both sources to be empty: a real-account login is required with no
        // saved socket balance, and no platform MT5 JSON is cached while wallets are wanted and
        // loaded.
        val isSocketUnlogin = isRealAccountLogin() && !CacheData.lastSocketBalanceSaved.get()
        val isMt5PcWalletUnlogin = CacheData.lastPcMt5Info.get().isEmpty() && !needsMt5Reload(showMt5)
        if (isSocketUnlogin && isMt5PcWalletUnlogin) return getPlaceholderText()

        val dollarBalance = getBalanceText(refresh,showMt5)
        // The two-decimal balance text is parsed back to a Double before the exchange rate is
        // applied.
        return dollarBalance.toDoubleOrDefault().formatExchangeAmount()
    }


    /**
     * @description
     * 获取带$前缀的余额
     */
    @JvmStatic
    fun getDollarBalance(refresh: Boolean = false,showMt5: Boolean = true):String{
        // The placeholder case from getBalanceText also gets the $ prefix.
        return "$"+getBalanceText(refresh,showMt5)
    }


    /**
     * 汇率计算
     */
    fun Double.formatExchangeAmount(): String {
        // If either the rate or the unit is null or empty, the result is ≈0 whatever the amount.
        val exchangeRate = UserHelper.getCurrentUser()?.getExchangeRate()
        val currencyUnit = UserHelper.getCurrentUser()?.getUnit()
        if (!exchangeRate.isNullOrEmpty() && !currencyUnit.isNullOrEmpty()) {
            // Example: 100.0 at rate 7.2 gives 720.0 before formatting, and the user's unit is
            // appended after a space.
            val finalAmount = DecimalFormatter.round(toDouble() * (exchangeRate.toDoubleOrDefault()), 2, 4)
            return "≈" + AmountFormatUtil.format(finalAmount, false) + " " + (UserHelper.getCurrentUser()?.getUnit())
        }
        return "≈0"
    }


    /**
     * 对冲账户收益: the hedging settlement with a $ sign, or the placeholder while no hedging info
     * is known; [refresh] is the older mine tabs' retry flag, which the stored info does not need.
     */
    @JvmStatic
    fun getHedgingProfit(refresh: Boolean): String {
        val settlement = getHedgingInfo()?.settlement ?: return getPlaceholderText()
        // Example: a settlement of 3.456 gives $3.46.
        return "$" + settlement.toBigDecimalOrZero().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
    }


    /**
     * 获取冻结金额文本
     */
    fun getFreezeText():String{
        // Uses the same socket check as getAmountText.
        val isSocketUnlogin = isRealAccountLogin() && !CacheData.lastSocketBalanceSaved.get()
        if (isSocketUnlogin) return getStringById(R.string.placeholder)

        val freeze = getFreezeAmount()
        // A null from toAmountString leaves only the $ sign.
        return "$"+ (freeze.toAmountString() ?:"")
    }


    /**
     * 计算所有Mt5钱包的盈利和
     */
    private fun sumMt5Profit(): BigDecimal {
        // Goes through getMt5WalletList, so before wallets are loaded the sum uses the cached JSON
        // list; an empty list gives zero.
        val list = getMt5WalletList()
        return list.fold(BigDecimal.valueOf(0)) { acc, item ->
            acc + item.profit.toBigDecimalOrZero()
        }
    }


    /**
     * 计算所有Mt5钱包的余额和
     */
    private fun sumMt5Balance(): BigDecimal {
        // Uses the same list source as sumMt5Profit; an empty list gives zero.
        val list = getMt5WalletList()
        return list.fold(BigDecimal.valueOf(0)) { acc, item ->
            acc + item.balance.toBigDecimalOrZero()
        }
    }


    /**
     * @description
     * 真实账户需要Socket登录、对冲信息未加载或MT5钱包已就绪时返回true
     */
    private fun shouldRefresh(showMt5:Boolean) = isRealAccountLogin() || isHedgingInfoMissing() || !needsMt5Reload(showMt5)


    /**
     * @description
     * 余额缓存未保存、MT5钱包已就绪且平台MT5钱包缓存和对冲信息缓存都为空时返回true
     */
    private fun isCacheReusable(refresh :Boolean): Boolean {
        // True only when all four conditions are false: no saved socket balance, needsMt5Reload
        // false, and both JSON caches empty.
        return !(CacheData.lastSocketBalanceSaved.get()
                || needsMt5Reload(refresh)
                || CacheData.lastPcMt5Info.get().isNotEmpty()
                || CacheData.lastHedgingInfo.get().isNotEmpty())
    }


    /**
     * 判断当前登录的账号是不是真实账号登录
     */
    private fun isRealAccountLogin(): Boolean {
        return UserHelper.needsSocketLogin(SocketType.REAL)
    }


    /**
     * @description
     * 清除缓存
     */
    @JvmStatic
    fun clearCache() {
        // Memory and CacheData are cleared together, so no getter falls back to values saved
        // before the reset.
        mt5WalletMap.clear()
        CacheData.lastHedgingInfo.clear()
        CacheData.lastPcMt5Info.clear()
        CacheData.lastSocketBalance.clear()
        CacheData.lastSocketBalanceSaved.clear()
        CacheData.lastSocketBalanceYestProfit.clear()
        CacheData.lastSocketTradingMargin.clear()
        CacheData.lastSocketTradingEquity.clear()
        CacheData.lastSocketTradingFreeMargin.clear()
        // With the flag false and the JSON cache cleared, getMt5WalletList returns an empty list
        // until wallet data is saved again.
        mt5WalletLoaded = false
        lastOrderHistoryRequestTime = 0L
        hedgingInfo = null
        todayProfit = null
    }


    /**
     * @description
     * 需要MT5钱包但钱包尚未加载,或不需要MT5钱包时返回true
     */
    @JvmStatic
    fun needsMt5Reload(showMt5: Boolean): Boolean {
        // && binds tighter than ||, so this is false only when showMt5 is true and wallets are
        // loaded.
        return showMt5 && !mt5WalletLoaded || !showMt5
    }


    /**
     * 生成统一的占位符文本
     */
    private fun getPlaceholderText(): String {
        return placeholder
    }


    /**
     * 获取冻结金额
     * - 未开启时取用户数据中的冻结金额;
     * - 否则取缓存或Socket中的真实余额,并写入缓存。
     */
    private fun getFreezeAmount(): Double {
        // When isUpgradeDisabled is false, the value is the user's upgradeFreeze, or zero without
        // a user. Otherwise, if a real-account socket login is needed, the cached socket balance
        // is used; if not, the live realBalance is used.
        return if (!UserHelper.isUpgradeDisabled()) {
            UserHelper.getCurrentUser()?.upgradeFreeze.orZero()
        } else {
            if (UserHelper.needsSocketLogin(SocketType.REAL)) {
                CacheData.lastSocketBalance.get()
            } else {
                val balance = BridgeOrderHelper.formatProfit(SocketData.getSocketAccountData(SocketType.REAL).realBalance).toDoubleOrDefault()
                // Also setting the saved flag switches off the placeholder checks in getAmountText
                // and getFreezeText.
                CacheData.lastSocketBalance.save(balance)
                CacheData.lastSocketBalanceSaved.save(true)
                balance
            }
        }
    }


    /**
     * @description
     * 获取今日盈利文本,真实账户需要Socket登录或没有今日盈利数据时取缓存
     * @param refreshNetWork 为true时总是重新计算并写入缓存
     */
    @JvmStatic
    fun getTodayProfitText(refreshNetWork: Boolean = false,): String {
        // Example: with refreshNetWork true and todayProfit null, a formatted zero is cached and
        // returned.
        return if ((isRealAccountLogin() || todayProfit == null) && !refreshNetWork) {
            CacheData.lastSocketBalanceYestProfit.get()
        } else {
            val profit = FormatUtil.formatWithSign(todayProfit.toDoubleOrZero(), true, true, 2)
            CacheData.lastSocketBalanceYestProfit.save(profit)
            profit
        }
    }


    /**
     * 根据MT5钱包状态映射状态值
     */
    @JvmStatic
    fun mapMt5Status(status: Int): Int {
        // Example: with only the primary wallet open (status 1), an input of 4 maps to 3 and an
        // input of 3 maps to 0; with both wallets open, the input passes through unchanged.
        return when (AssetAmountHelper.getMt5Status()) {
            0 -> when (status) {
                1 -> 1
                4 -> 2
                else -> 0
            }
            1 -> when (status) {
                1 -> 1
                2 -> 2
                4 -> 3
                else -> 0
            }
            2 -> when (status) {
                1 -> 1
                3 -> 2
                4 -> 3
                else -> 0
            }
            3 -> status
            else -> status
        }
    }

    /**
     * Mt5钱包没有加载时,先从缓存里面取
     * 否则从内存里面取,按accountSign排序
     */
    fun getMt5WalletList(): ArrayList<WalletMt5AccountBean> {
        if (!mt5WalletLoaded) {
            var lastPcMt5Cache :List<WalletMt5AccountBean>? = null
            val lastPcMt5String = CacheData.lastPcMt5Info.get()
            // The cached JSON is parsed inside safeRun, and the method falls through to the map
            // when the result is null or empty.
            safeRun {
                if (lastPcMt5String.isNotEmpty()){
                    lastPcMt5Cache = GsonUtil2.fromJsonList(lastPcMt5String,WalletMt5AccountBean::class.java)
                }
            }
            if (!lastPcMt5Cache.isNullOrEmpty() && !mt5WalletLoaded) {
                // Returns a new list sorted by accountSign.
                return (lastPcMt5Cache ?: emptyList()).toMutableArrayList().apply {
                    if (!this@apply.isNullOrEmpty() && size > 1) {
                        sortWith(AccountSignSortComparator())
                    }
                }

            }
        }
        // toList copies the map values, so changing the returned list does not change the map's
        // entries.
        return mt5WalletMap.values.toList().toMutableArrayList().apply {
            if (!this@apply.isNullOrEmpty() && size > 1) {
                sortWith(AccountSignComparator())
            }
        }
    }


    /**
     * 更新Mt5钱包,操作1,为了更新以前的钱包
     * 操作2,在没有钱包的时候初始化好钱包
     */
    @JvmStatic
    fun updateMt5Wallet(item: WalletMt5AccountBean) {
        // An item without accountSign is ignored and does not mark wallets as loaded.
        item.accountSign?.let { sign ->
            when {
                mt5WalletMap.isNotEmpty() -> {
                    // If neither the primary nor the secondary wallet is open, the map is replaced
                    // by this single item.
                    val shouldReset = !(getPrimaryMt5Wallet()?.isOpen().orFalse() || getSecondaryMt5Wallet()?.isOpen().orFalse())
                    if (shouldReset){
                        mt5WalletMap.clear()
                        mt5WalletMap[sign] = item
                    }else{
                        // Otherwise the item only updates an existing wallet with the same sign
                        // and login; a new sign or a different login is dropped.
                        if (mt5WalletMap[sign]?.login == item.login) {//同一账号才更新
                            mt5WalletMap[sign]?.update(item)
                        }
                    }
                }
                else -> {
                    mt5WalletMap.clear()
                    mt5WalletMap[sign] = item
                }
            }
            mt5WalletLoaded = true
        }
    }


    /**
    * @description
    * 保存MT5钱包列表并写入缓存
    */
    @JvmStatic
    fun saveMt5WalletList(dataList: List<WalletMt5AccountBean>?) {
        // Clearing first makes this a full replacement; a null or empty list leaves no wallets but
        // still marks them as loaded.
        mt5WalletMap.clear()
        dataList?.sortedWith(Comparator { p0, p1 ->
            return@Comparator compareValues(p0?.accountSign, p1?.accountSign)
        })
        dataList?.forEach {
            // Entries without accountSign are skipped, and for duplicate signs the last one wins.
            if (it.accountSign != null){
                mt5WalletMap[it.accountSign!!] = it
            }
        }
        safeExecute {
            // The whole list, unsigned entries included, is persisted for getMt5WalletList to read
            // while the flag is false.
            CacheData.lastPcMt5Info.save(GsonUtil2.toJson(dataList))
        }
        mt5WalletLoaded = true
    }


    /**
     * 得到最新的当前激活的账号
     */
    fun getActiveAccountSign(): Int? {
        return getActiveMt5Wallet()?.accountSign
    }


    /**
     * 得到当前激活账号
     */
    fun getActiveMt5Wallet(): WalletMt5AccountBean? {
        // Prefers the primary wallet, with the secondary passed to orElse as the alternative; an
        // empty map gives null.
        return if (!mt5WalletMap.isNullOrEmpty()) getPrimaryMt5Wallet().orElse(getSecondaryMt5Wallet()) else null
    }


    /**
     * 得到主钱包
     */
    @JvmStatic
    fun getPrimaryMt5Wallet(): WalletMt5AccountBean? {
        return mt5WalletMap[1]
    }


    /**
     * 得到副钱包
     */
    @JvmStatic
    fun getSecondaryMt5Wallet(): WalletMt5AccountBean? {
        return mt5WalletMap[2]
    }


    /**
     * 根据标记位获取钱包
     */
    @JvmStatic
    fun getWalletBySign(i: Int): WalletMt5AccountBean? {
        return mt5WalletMap[i]
    }


    /**
     * 内存中没有时从缓存读取,只返回属于当前用户的对冲信息
     */
    @JvmStatic
    fun getHedgingInfo(): HedgingInfoBean? {
        // The cached JSON is returned only if its localSid matches the current sid, and it is not
        // stored, so each call re-parses it until saveHedgingInfo runs.
        if (hedgingInfo == null){
            val hedgingInfoStr = CacheData.lastHedgingInfo.get()
            val info = if (hedgingInfoStr.isNotEmpty()) GsonUtil2.fromJson(hedgingInfoStr, HedgingInfoBean::class.java) else null
            if (info?.localSid == UserHelper.getSid()) return info
        }
        return hedgingInfo
    }


    /**
     * 缓存对冲信息并通知更新
     */
    @JvmStatic
    fun saveHedgingInfo(info: HedgingInfoBean) {
        // The stamped sid is what getHedgingInfo later compares before accepting the cached copy.
        info.localSid = UserHelper.getSid()
        hedgingInfo = info
        CacheData.lastHedgingInfo.save(GsonUtil2.toJson(info))
        EventBusUtil.post(Event<Any>("event_hedging_updated"))
    }


    /**
     * 对冲是否启用
     */
    @JvmStatic
    fun isHedgingEnabled() = getHedgingInfo()?.isEnable.orFalse()


    /**
     * 平台是不是开启
     */
    @JvmStatic
    fun isHedgingOpen() = getHedgingInfo()?.isOpen.orFalse()


    fun isHedgingInfoMissing(): Boolean {
        // Checks memory only, so this stays true while getHedgingInfo is answering from the cache.
        return hedgingInfo == null
    }


    fun isMt5WalletLoaded(): Boolean {
        return mt5WalletLoaded
    }


    class AccountSignSortComparator : Comparator<WalletMt5AccountBean> {
        override fun compare(o1: WalletMt5AccountBean, o2: WalletMt5AccountBean): Int {
            // Sorts ascending by accountSign; compareValues puts null signs first.
            return compareValues(o1.accountSign, o2.accountSign)
        }
    }


    @JvmStatic
    fun registerEventBus(){
        // Must run before onEventBus can receive the order-history event.
        EventBusUtil.register(this)
    }

    @JvmStatic
    fun unregisterEventBus(){
        EventBusUtil.unregister(this)
    }


    class AccountSignComparator : Comparator<WalletMt5AccountBean> {
        override fun compare(o1: WalletMt5AccountBean, o2: WalletMt5AccountBean): Int {
            // Behaves the same as AccountSignSortComparator, with null signs first.
            return compareValues(o1.accountSign, o2.accountSign)
        }
    }

    /**
     * @description
     * 获取当天的开始时间
     */
    private fun getTodayStartMillis(): Long {
        // Used as the lower bound when counting closed orders in onEventBus, in the device's
        // default time zone.
        return Calendar.getInstance(TimeZone.getDefault()).apply {
            set(11, 0)
            set(12, 0)
            set(13, 0)
            set(14, 0)
        }.timeInMillis
    }


    /**
     * @description
     * 今日盈利不为负
     */
    @JvmStatic
    fun isProfitNonNegative(): Boolean {
        // A null todayProfit counts as zero, so this returns true before any history has arrived.
        return todayProfit.decimalOrZero() >= BigDecimal.ZERO
    }
}
