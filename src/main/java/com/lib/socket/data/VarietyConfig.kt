/*
 * Keeps market data for each symbol: the configured variety list, its close, min and max, and the
 * latest tick. It also sends quote subscriptions through SocketSend. dataMap is filled lazily from
 * the configMap keys with placeholder entries the first time an accessor reads it while it is
 * empty. configMap must therefore be set before that first read, and later changes to it are not
 * picked up once the map holds entries. setVarietyData marks an entry initialised, while
 * setVarietyTick only stores the tick.
 */
package com.lib.socket.data

import com.lib.socket.SocketSend
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.other.VarietyInterface
import com.lib.turms.ktUtil.getOrFalse
import com.lib.socket.ext.toList
import com.lib.turms.ktUtil.toNewList
import com.lib.socket.util.SocketHashUtil
import com.lib.turms.ktUtil.getLogE
import java.util.concurrent.ConcurrentHashMap

object VarietyConfig {
    /**
     * 单个品种的详细信息变化
     */
    var singleVarietyName: String? = null

    /**
     * Its keys seed dataMap whenever the map is read while empty.
     */
    var configMap: Map<String, VarietyInterface> = emptyMap()


    /**
     * Source of the symbol names sent by subscribeTickList, read while holding a lock on the list
     * object itself.
     */
    var configList: List<VarietyInterface> = emptyList()

    /**
     * 品种列表
     */
    private val dataMap: ConcurrentHashMap<String, VarietyDataBean> = ConcurrentHashMap<String, VarietyDataBean>()


    /**
     * 单独开启品种更新
     */
    private fun subscribeSingleTick(symbol: String?): Int {
        // The symbol is recorded before sending, so a null or empty symbol clears
        // singleVarietyName and cancels the tick chart; the result is whatever SocketSend returns.
        singleVarietyName = symbol
        return if (symbol.isNullOrEmpty()) {
            //关闭这个订阅
            SocketSend.tickChartCancel()
        } else {
            //单个品种的订阅
            SocketSend.tickChart(symbol)
        }
    }


    /**
     * 结束单个品种数据更新
     */
    fun endSingleVarietyTick(): Int {
        return subscribeSingleTick(null)
    }

    /**
     * 获得订阅报价列表
     */
    fun getSubscribeList(): List<String>? {
        // Tries up to four times and logs each exception; it returns null only if all four
        // attempts throw. The copy is made under the lock, so the caller gets its own list.
        var i = 0
        while (i < 4) {
            try {
                val list = mutableListOf<String>()
                synchronized(configList) {
                    list.addAll(configList.toNewList {
                        it.socketSymbolName
                    })
                }
                return list
            } catch (e: Exception) {
                e.getLogE()
            }
            i++
        }
        return null
    }

    /**
     * 获得当前报价列表中变更列表
     */
    fun getTickList(symbols: List<String> = emptyList()): List<TickBean> {
        // With no symbols the full tick list is returned. Otherwise only ticks whose name is in
        // symbols are kept; for example, symbols [A] over entries A and B leaves only A's tick.
        if (symbols.isEmpty()) {
            return getDataMap().toList { it.value.tickBean }
        }
        return getDataMap().toList { it.value.tickBean }
            .filter { symbols.contains(it.name) }
    }

    fun getVarietyData(symbol: String?): VarietyDataBean? {
        val varietyData = getDataMap()[symbol]
        // Entries created only from configMap or from a tick have isInit false, so this returns
        // null until setVarietyData has run for that symbol.
        return if (varietyData?.isInit.getOrFalse()) {
            varietyData
        } else {
            null
        }
    }

    /**
     * 获得品种列表
     */
    fun getVarietyNameList(): List<String> {
        // Includes placeholder entries, so names are listed even before their data arrives.
        return getDataMap().toList { it.key }
    }

    /**
     * 根据品种名称获得 TickBean
     */
    fun getVarietyTick(symbol: String?): TickBean? {
        if (symbol == null) {
            return null
        }
        return getDataMap()[symbol]?.tickBean
    }

    private fun getDataMap(): ConcurrentHashMap<String, VarietyDataBean> {
        // Placeholders get zero prices, and the positional false is isInit.
        if (dataMap.isEmpty()) {
            this.configMap.forEach { (key, _) ->
                dataMap[key] = VarietyDataBean(
                    name = key,
                    close = 0.0,
                    min = 0.0,
                    max = 0.0,
                    tickBean = null,
                    false
                )
            }
        }
        return dataMap
    }


    /**
     * 当前品种信息是否全部初始化
     * @return true 信息全 false 信息不全
     */
    fun hasDataAllInit(): Boolean {
        // Collects the uninitialised entries and reports true only when none remain, so an empty
        // configMap also gives true.
        val unDataBeanMap: MutableMap<String, VarietyDataBean> = mutableMapOf()
        getDataMap().forEach { (key, value) ->
            if (value.isInit.not()) {
                unDataBeanMap[key] = value
            }
        }
        return if (unDataBeanMap.isEmpty()) {
            true
        } else {
            false
        }
    }

    fun setVarietyData(symbol: String?, close: Double, min: Double, max: Double) {
        if (symbol == null) {
            return
        }
        // compute replaces the entry atomically for each key, so a tick arriving at the same
        // moment for this symbol is not lost. An unknown symbol gets a new entry that is already
        // marked initialised.
        getDataMap().compute(symbol) { _, old ->
            if (old == null) {
                VarietyDataBean(
                    name = symbol,
                    close = close,
                    min = min,
                    max = max,
                    tickBean = null,
                    true
                )
            } else {
                old.close = close
                old.min = min
                old.max = max
                old.isInit = true
                old
            }
        }

    }

    /**
     * 保存最新的 TickBean
     */
    fun setVarietyTick(symbol: String?, tick: TickBean?) {
        if (tick == null || symbol == null) return
        // Leaves close, min, max and isInit unchanged. A new symbol gets zero prices and isInit
        // false, so getVarietyData still returns null for it.
        getDataMap().compute(symbol) { _, old ->
            if (old == null) {
                VarietyDataBean(
                    name = symbol,
                    close = 0.0,
                    min = 0.0,
                    max = 0.0,
                    tickBean = tick,
                    isInit = false
                )
            } else {
                old.tickBean = tick
                old
            }
        }
    }

    /**
     * 开启单个品种数据更新
     */
    fun startSingleVarietyTick(symbol: String?): Int {
        // A null symbol returns 400 without sending anything, while an empty string goes through
        // and cancels the chart instead.
        if (symbol == null) {
            //参数不完整
            return 400
        }
        return subscribeSingleTick(symbol)
    }


    /**
     * 订阅品种报价列表
     */
    @JvmOverloads
    fun subscribeTickList(hash: String = SocketHashUtil.getHash()): Int {
        // The hash defaults to SocketHashUtil.getHash(), evaluated on each call made without an
        // argument. If getSubscribeList fails four times, null is passed on as the list.
        return SocketSend.tickCustom(getSubscribeList(), hash)
    }


}
