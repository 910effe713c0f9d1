package com.meltelor.library_base.helper

import app.prefs.AppUtils
import com.lib.socket.base.SocketType
import com.meltelor.library_base.bean.TaskBanner
import com.meltelor.library_base.bean.VarietiesBean
import com.selvalor.online.utils.helper.GlobalDataHelper

/**
 * Process-wide trading state: the symbol table (symbolMap, keyed by symbolName),
 * the account mode of the socket, the price colour setting and a few shared flags and caches.
 */
object SymbolCache {

    /** True while the position screens are shown and the data on them is live. */
    @JvmField
    var isDataReady = false

    /** Trading buttons work; SplashPresenter turns it off after repeated failures. */
    @JvmField
    var isTradeEnabled = true

    /** Quotes in the symbol drawer / popup are patched only while this is true. */
    @JvmField
    var isRefreshing = false

    /** Floating profit added to the position total. */
    @JvmField
    var lotSize = 0.0

    /** Cached wallet account type of the hedging account; null until the wallet list is known. */
    @JvmField
    var defaultDigits: Int? = null

    /** Symbol picked from a live-group tab, tracked once when the live info loads. */
    @JvmField
    var selectedSymbol: String? = null

    /** The live banner pushed to the home screen; shown above the community list while set. */
    @JvmField
    var currentBanner: TaskBanner? = null

    /** Unread counts that make up the home chat badge. */
    @JvmField
    var symbolStatus = 0
    @JvmField
    var symbolType = 0
    @JvmField
    var sortMode = 0
    @JvmField
    var displayMode = 0

    /** Countries read from assets/code.json, kept after the first load. */
    @JvmField
    val savedList = ArrayList<Any?>()

    @JvmStatic
    fun saveList(list: List<*>) {
        synchronized(savedList) {
            savedList.clear()
            savedList.addAll(list)
        }
    }

    @JvmStatic
    val pendingList: ArrayList<Any>
        get() = GlobalDataHelper.getPendingList()

    /**
     * Every symbol of the varieties list. Not AppState.symbolMap: the watchlist screens clear that
     * one and fill it with their own rows (and put each symbol here as well).
     */
    @JvmStatic
    val symbolMap = HashMap<String, Any>()

    @JvmStatic
    fun getSymbol(symbolName: String?): VarietiesBean.SymbolListBean? {
        if (symbolName == null) return null
        return symbolMap[symbolName] as? VarietiesBean.SymbolListBean
    }

    @JvmStatic
    fun putSymbol(symbolName: String?, bean: VarietiesBean.SymbolListBean) {
        if (symbolName == null) return
        symbolMap[symbolName] = bean
    }

    /**
     * Replaces the whole table; when two items share a symbolName the later one wins.
     */
    @JvmStatic
    fun cacheSymbols(list: List<VarietiesBean.SymbolListBean>?) {
        symbolMap.clear()
        list?.forEach { putSymbol(it.symbolName, it) }
    }

    /**
     * Price digits of [symbolName]; [default] when the symbol is unknown or its digits do not
     * parse ("5\n" reads as 5).
     */
    @JvmStatic
    fun getDigitsOrDefault(default: Int, symbolName: String?): Int {
        val digits = getSymbol(symbolName)?.digits ?: return default
        return digits.replace("\n", "").trim().toIntOrNull() ?: default
    }

    /** Display name of [symbolName], the symbol itself when it has none. */
    @JvmStatic
    fun getSymbolName2(symbolName: String?): String = GlobalDataHelper.getSymbolName(symbolName)

    @JvmStatic
    fun isRealSocket(): Boolean = GlobalDataHelper.isRealSocket()

    @JvmStatic
    fun isDemoSocket(): Boolean = GlobalDataHelper.isDemoSocket()

    @JvmStatic
    fun isReal(socketType: SocketType?): Boolean = socketType == SocketType.REAL

    @JvmStatic
    fun isDemo(socketType: SocketType?): Boolean = socketType == SocketType.DEMO

    /**
     * The "red_green" setting (default 1: rising green, falling red); 0 swaps the pair so that
     * rising is red.
     */
    @JvmStatic
    fun isRedGreenOff(): Boolean = (AppUtils.getMigratedValue(1, "red_green") as? Int ?: 1) == 0

    /**
     * A trade must first pass the pay-password dialog (password set and its mode switched on).
     */
    @JvmStatic
    fun canTradeNow(): Boolean = GlobalDataHelper.isSignedIn()
}
