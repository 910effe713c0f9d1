/*
 * Holds process-wide state in a single Kotlin object that Java callers reach through @JvmStatic.
 * The state covers session and UI flags, a name-keyed cache of symbol records, an email suffix
 * list mirrored to SpUtil, a pending list and per-user counters. Symbol queries for digits, names
 * and stop options all go through findSymbol. The first time symbolMap is empty, findSymbol fills
 * it from VarietiesHelper.varieties. Only emailSuffixList and pendingList are guarded by
 * synchronized blocks, and the remaining fields are plain vars.
 */
package com.selvalor.online.utils.helper

import com.selvalor.libframework.extraFunction.value.getOrDefault
import com.selvalor.libframework.extraFunction.value.ifNotNull
import com.selvalor.libframework.extraFunction.value.parseIntOrDefault
import com.selvalor.libframework.extraFunction.value.runInBackground
import com.selvalor.online.app.MyApplication
import com.selvalor.online.bean.TaskBanner
import com.selvalor.online.bean.VarietiesBean.SymbolListBean
import com.selvalor.online.utils.SpUtil
import com.google.gson.reflect.TypeToken
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.turms.ui.util.GsonUtil

object GlobalDataHelper {
    // ==================== 基础字段 ====================
    @JvmStatic
    var selectedIndex: Int? = null
    @JvmStatic
    var currentSymbol: String? = null
    /**
     * Exposed as a raw field for Java; it is zeroed by resetElapsedSeconds but not by reset.
     */
    @JvmField
    var elapsedSeconds = 0.0
    @JvmStatic
    var initialized = false
    @JvmStatic
    var hasSession = false
    @JvmStatic
    var limit = 0
    @JvmStatic
    var sortMode = 0
    @JvmStatic
    var paused = false
    // 为 true 时回到前台不弹应用锁
    @JvmStatic
    var lockSkipped = false

    var taskBanner: TaskBanner? = null
    @JvmStatic
    var pendingCount = 0

    // ==================== 状态字段 ====================
    @JvmStatic
    val symbolMap = HashMap<String, SymbolListBean>()
    private var dataEnabled = true
    @JvmStatic
    var retryCount = 0
    private val pendingList = ArrayList<Any>()
    // 邮箱后缀列表
    private val emailSuffixList: MutableList<String> = ArrayList()

    // ==================== 一.环境状态判断 ====================
    @JvmStatic
    fun isLockSkipped() = lockSkipped

    //判断是否为模拟账户
    @JvmStatic
    fun isDemoMode() = isDemoSocket()
    // 判断是否为真实账户
    @JvmStatic
    fun isRealMode() = isRealSocket()
    // 判断当前场景
    @JvmStatic
    fun isDemoSocket(socketType: SocketType = SocketData.socketType): Boolean = socketType == SocketType.DEMO
    /**
     * Like isDemoSocket, the default argument is read from SocketData.socketType on each call, so
     * isDemoMode and isRealMode follow it as it changes; a type other than DEMO or REAL makes both
     * false.
     */
    @JvmStatic
    fun isRealSocket(socketType: SocketType = SocketData.socketType): Boolean = socketType == SocketType.REAL
    /**
     * True only when all three hold: the session flag, a pay password that is set, and pay
     * password mode switched on.
     */
    @JvmStatic
    fun isSignedIn() = hasSession && UserHelper.isPayPwdSet() && UserHelper.isPayPwdModeOn()
    /**
     * True only when MyApplication.redGreenStyle is 0.
     */
    @JvmStatic
    fun isDefaultAppState() = MyApplication.redGreenStyle == 0

    // ==================== 二.符号与行情数据 ====================
    /** 添加【交易对】 **/
    @JvmStatic
    fun putSymbol(key: String, value: SymbolListBean) {
        // An existing entry under the same key is replaced.
        symbolMap[key] = value
    }
    // 缓存【交易对列表】
    @JvmStatic
    fun cacheSymbolList(list: List<SymbolListBean>) {
        // Clearing first means the map holds only the given list. Entries with a duplicate
        // symbolName keep the last one. An empty list leaves the map empty, so the next findSymbol
        // reloads from VarietiesHelper.
        symbolMap.clear()
        list.forEach { item ->
            putSymbol(item.symbolName, item)
        }
    }
    /** 获取四舍五入的【小数位】 **/
    @JvmStatic
    fun getDigits(symbol: String?): Int =
        getDigitsOrDefault(symbol, 2)
    /** 获取四舍五入的【小数位】，若异常则返回选定值 **/
    @JvmStatic
    fun getDigitsOrDefault(symbol: String?, default: Int = 2): Int {
        // A null symbol returns the default without touching the symbol cache.
        if (symbol == null) {
            return default
        }
        // Line breaks and surrounding whitespace are stripped before parsing, so digits "5\n"
        // becomes "5" and yields 5. The possibly-null text goes to parseIntOrDefault with the same
        // default.
        return findSymbol(symbol)?.digits?.replace("\n", "")?.trim()
            .parseIntOrDefault(default)
    }
    /** 获取【邮箱后缀】列表数据 **/
    @JvmStatic
    fun getEmailSuffixList(): MutableList<String> = emailSuffixList
    /** 设置【邮箱后缀】列表数据 **/
    @JvmStatic
    fun setEmailSuffixList(suffixList: List<String>) {
        // The clear and refill happen under the same lock that loadEmailSuffixList uses. The list
        // is then saved as JSON under "email_suffix_list" outside the lock.
        synchronized(emailSuffixList) {
            emailSuffixList.clear()
            emailSuffixList.addAll(suffixList)
        }
        SpUtil.put("email_suffix_list", GsonUtil.gson.toJson(suffixList))
    }
    /** 从本地读取邮箱后缀列表 **/
    @JvmStatic
    fun loadEmailSuffixList(): MutableList<String> {
        // Storage is read only while the in-memory list is empty. Parsing runs in the background,
        // so the copy returned by this call may still be empty, and a later call sees the loaded
        // values.
        if (emailSuffixList.isEmpty()) {
            // 本地读取
            val saveString = SpUtil.get("email_suffix_list", "") as String
            if (saveString.isNotEmpty()) {
                val type = object : TypeToken<List<String>>() {}.type
                runInBackground {
                    // 解析Json到列表
                    val suffixList: List<String> = GsonUtil.gson.fromJson(saveString, type)
                    synchronized(emailSuffixList) {
                        // The emptiness check is repeated under the lock, so suffixes stored by
                        // setEmailSuffixList in the meantime are neither duplicated nor mixed with
                        // the saved ones.
                        if (emailSuffixList.isEmpty()) {
                            emailSuffixList.addAll(suffixList)
                        }
                    }
                }
            }
        }
        // Returns a copy taken under the lock, so callers can change it without affecting the
        // shared list.
        return synchronized(emailSuffixList) { ArrayList<String>(getEmailSuffixList()) }
    }

    //通过交易对名称获取交易对
    @JvmStatic
    fun findSymbol(symbolName: String?): SymbolListBean? {
        // If varieties is null or has no symbols, the map stays empty and every lookup tries
        // again. A null or unknown name returns null.
        if (symbolMap.isEmpty()) {
            cacheSymbolList(VarietiesHelper.varieties?.symbolList ?: emptyList())
        }
        return symbolMap[symbolName]
    }

    /** 获取【交易对】备注名称 **/
    @JvmStatic
    fun getSymbolName(symbol: String?): String = getSymbolName(symbol, null)
    @JvmStatic
    fun getSymbolName(symbol: String?, default: String? = null): String {
        // A null symbol gives an empty string. Otherwise the name starts from getOrDefault applied
        // to default and symbol, and is replaced by the cached record's name when that name is
        // non-null.
        if (symbol == null) return ""
        var name: String = default.getOrDefault(symbol)
        findSymbol(symbol)?.name.ifNotNull { notNull ->
            name = notNull
        }
        return name
    }

    /** 获取【停损】选项的列表数据 **/
    @JvmStatic
    fun getSlOptions(symbolName: String?): List<Double> =
        findSymbol(symbolName)?.slOptions ?: emptyList()

    /** 获取【停盈】选项的列表数据 **/
    @JvmStatic
    fun getTpOptions(symbolName: String?): List<Double> =
        findSymbol(symbolName)?.tpOptions ?: emptyList()

    //获取Tick列表
    @JvmStatic
    fun getTickList() = WebSocketLib.getTickList()
    //获取当前交易标的物的Tick
    @JvmStatic
    fun getVarietyTick(sgroup: String?): TickBean? = WebSocketLib.getVarietyTick(sgroup)

    // ==================== 三.待处理状态 ====================
    // 获取【待确认】列表
    @JvmStatic
    fun getPendingList(): ArrayList<Any> = pendingList
    // 装载【待确认】列表
    @JvmStatic
    fun setPendingList(pendingList: ArrayList<Any>?) {
        // Null or empty input is ignored and the old contents remain; only clearPendingList
        // empties the list. Elements are copied into the existing list, so a reference obtained
        // from getPendingList sees the new contents.
        synchronized(this.pendingList) {
            if (pendingList.isNullOrEmpty()) {
                return
            }
            this.pendingList.clear()
            this.pendingList.addAll(pendingList)
        }
    }
    // 清空【待确认】列表
    @JvmStatic
    fun clearPendingList() {
        synchronized(pendingList) {
            pendingList.clear()
        }
    }
    @JvmStatic
    fun resetElapsedSeconds() {
        elapsedSeconds = 0.0
    }



    // ==================== 四.用户状态 ====================
    private var mt5Status = 0
    private var taskCount = 0
    private var level = 0
    private var badgeCount = 0
    private var unreadCount = 0
    private var userLabel: String? = null
    // Amounts carry the currency sign unless a caller asks otherwise.
    private var showCurrencySymbol = true

    @JvmStatic
    fun getMt5Status() = mt5Status
    @JvmStatic
    fun setMt5Status(status: Int) { mt5Status = status }
    @JvmStatic
    fun getTaskCount() = taskCount
    @JvmStatic
    fun setTaskCount(count: Int) { taskCount = count }
    @JvmStatic
    fun getLevel() = level
    @JvmStatic
    fun setLevel(value: Int) { level = value }
    @JvmStatic
    fun getBadgeCount() = badgeCount
    @JvmStatic
    fun setBadgeCount(count: Int) { badgeCount = count }
    @JvmStatic
    fun getUnreadCount() = unreadCount
    @JvmStatic
    fun setUnreadCount(count: Int) { unreadCount = count }
    @JvmStatic
    fun getUserLabel() = userLabel
    @JvmStatic
    fun setUserLabel(label: String?) { userLabel = label }

    /** Clears the per-user state on logout. */
    @JvmStatic
    fun reset() {
        // Counters such as taskCount, level, badgeCount and unreadCount are left as they are,
        // along with userLabel, symbolMap, emailSuffixList and elapsedSeconds.
        selectedIndex = null
        currentSymbol = null
        hasSession = false
        lockSkipped = false
        taskBanner = null
        pendingCount = 0
        retryCount = 0
        mt5Status = 0
        clearPendingList()
    }

    @JvmStatic
    fun isShowCurrencySymbol() = showCurrencySymbol

    // The security password guards balances and withdrawals while its mode is on.
    @JvmStatic
    fun isSecurityVerifyEnabled() = UserHelper.isPayPwdModeOn()
    /**
     * isPrivacyMode and isPasswordProtected both return the pay password mode flag.
     */
    @JvmStatic
    fun isPrivacyMode() = isSecurityVerifyEnabled()
    @JvmStatic
    fun isPasswordProtected() = isSecurityVerifyEnabled()

    /**
     * A null argument matches only when SocketData.socketType is itself null.
     */
    @JvmStatic
    fun isCurrentSocket(socketType: SocketType?) = socketType == SocketData.socketType
    @JvmStatic
    fun isCurrentSocketType(socketType: SocketType?) = isCurrentSocket(socketType)

    /**
     * From here on, each method forwards to one of the core lookups above and adds no behavior of
     * its own.
     */
    @JvmStatic
    fun setSymbolList(list: List<SymbolListBean>) = cacheSymbolList(list)
    @JvmStatic
    fun getSymbol(symbolName: String?): SymbolListBean? = findSymbol(symbolName)
    @JvmStatic
    fun getSymbolBean(symbolName: String?): SymbolListBean? = findSymbol(symbolName)
    @JvmStatic
    fun getSymbolDisplayName(symbol: String?): String = getSymbolName(symbol)
    @JvmStatic
    fun getShortName(symbol: String?): String = getSymbolName(symbol)
    @JvmStatic
    fun getSymbolDigits(symbol: String?): Int = getDigits(symbol)
    /**
     * getTickDigits and getPrecision pass the caller's fallback, while getSymbolDigits always
     * falls back to 2.
     */
    @JvmStatic
    fun getTickDigits(symbol: String?, default: Int): Int = getDigitsOrDefault(symbol, default)
    @JvmStatic
    fun getPrecision(symbol: String?, default: Int): Int = getDigitsOrDefault(symbol, default)
    @JvmStatic
    fun getTick(symbol: String?): TickBean? = getVarietyTick(symbol)
    @JvmStatic
    fun getTickBean(symbol: String?): TickBean? = getVarietyTick(symbol)
}
