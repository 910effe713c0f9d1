/*
 * Keeps one list of OZ-flagged order beans for REAL and one for DEMO, each saved as JSON under its
 * own cache key. checkAndRemoveOzOrder is the entry point. The first sighting of an order id
 * caches the bean and schedules its removal after a delay read from a string resource (5 seconds
 * when that text doesn't parse). A second sighting removes the bean at once, and every removal
 * posts EVENT_OZ_ORDER_REMOVED. reloadAllOrders restores both lists from cache and drops entries
 * older than the delay. getFloatingProfitDiff subtracts the cached profits from a total. List
 * changes lock the list itself, while saving and reloading lock the object.
 */
package com.selvalor.online.utils.helper

import app.events.EventHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.GsonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.bean.OrdersSubscribeBean
import app.analytics.NamedValue
import app.util.view.orFalse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.selvalor.online.utils.ResourceUtils
/**
 * 桥接订单帮助类
 */
object BridgeOrderHelper {
    
    /**
     * Holds the most recently launched removal job; earlier jobs of either type keep running until
     * their ids are removed.
     */
    private var delayRemoveJob: Job? = null
    /**
     * getOrders returns this very instance, so callers change it and lock on it directly, and
     * saveOrders serializes it whole.
     */
    private val realOrders = ArrayList<OrdersSubscribeBean>()
    /**
     * The DEMO counterpart of realOrders, written to the demo cache key.
     */
    private val demoOrders = ArrayList<OrdersSubscribeBean>()
    
    /**
     * Returns true only when the bean is flagged and its id is already cached; the cached bean is
     * then removed, saved and announced. A flagged bean that isn't cached yet is added, saved and
     * scheduled for removal, and the call returns false. A null bean or an unflagged one returns
     * false and changes nothing. For example, the first call for order 42 returns false, and a
     * second call within the delay returns true and posts the event. Without that second call, the
     * delayed removal posts the event anyway.
     */
    @JvmStatic
    fun checkAndRemoveOzOrder(
        socketType: SocketType,
        ordersSubscribeBean: OrdersSubscribeBean?
    ): Boolean {
        // 判断是否为 OZ 订单
        if (ordersSubscribeBean?.isOzOrder.orFalse()) {
            // Orders are matched by the string form of order, the same key that isOrderCached and
            // removeOrder use.
            val orderIsCache = isOrderCached(socketType, ordersSubscribeBean?.order.toString())
            io.reactivex.internal.observers.ValueFormatUtils.logE("BridgeOrderHelper checkAndRemoveOz = ${ordersSubscribeBean?.order}")
            io.reactivex.internal.observers.ValueFormatUtils.logE("BridgeOrderHelper orderIsCache = $orderIsCache")
            if (orderIsCache) {
                removeOrder(ordersSubscribeBean?.order.toString(), socketType, true, true)
                return true
            } else {
                ordersSubscribeBean?.let {
                    // Adding and saving share the list's lock, so a delayed removeOrder for the
                    // same type can't run between them.
                    synchronized(getOrders(socketType)) {
                        getOrders(socketType).add(it)
                        saveOrders(socketType)
                    }
                    // The removal is scheduled outside the lock; when its delay ends, the
                    // coroutine takes the same lock inside removeOrder.
                    delayRemove(arrayListOf(it.order.toString()), socketType)
                }
            }
        }
        return false
    }

    /**
     * Scans the list linearly without taking its lock, and is true when any entry's order text
     * equals orderId.
     */
    @JvmStatic
    fun isOrderCached(
        socketType: SocketType,
        orderId: String,
    ): Boolean {
        val orders = getOrders(socketType)
        return orders.firstOrNull { it.order.toString() == orderId } != null
    }
    
    /**
     * 延迟移除订单（使用协程延迟）
     *
     * @param idList 订单ID列表
     * @param socketType Socket类型
     */
    @JvmStatic
    fun delayRemove(idList: ArrayList<String>, socketType: SocketType) {
        // An empty list launches nothing and leaves delayRemoveJob pointing at the previous job.
        if (idList.isEmpty()) return
        
        delayRemoveJob = GlobalScope.launch {
            // The resource text is read as seconds, with 5 as the fallback passed in; a value of 3
            // gives a delay of 3000 ms.
            val delayMillis = io.reactivex.internal.observers.ValueFormatUtils.parseLongOrDefault(
                ResourceUtils.getString(R.string.oz_order_delay_time),
                5L
            ) * 1000L
            delay(delayMillis)
            // An id already removed by a second sighting is not found, so nothing is saved or
            // posted for it again.
            idList.forEach { removeOrder(it, socketType, isSave = true, isNotify = true) }
        }
    }
    
    /**
     * 获取订单列表
     */
    @JvmStatic
    fun getOrders(socketType: SocketType): ArrayList<OrdersSubscribeBean> {
        // Any other socket type gets a fresh empty list on each call, so anything added to it is
        // lost and never saved.
        return when (socketType) {
            SocketType.REAL -> realOrders
            SocketType.DEMO -> demoOrders
            else -> ArrayList()
        }
    }

    @JvmStatic
    fun reloadAllOrders() {
        // Locks the object, as saveOrders does; the per-list locks are not taken while the lists
        // are replaced.
        synchronized(this) {
            loadOrdersFromCache(SocketType.REAL)
            loadOrdersFromCache(SocketType.DEMO)
        }
    }

    /** A profit as text with two decimals, rounded half up, as the floating profit is shown. */
    @JvmStatic
    fun formatProfit(profit: Double): String = AppRes.formatDecimal(2, 4, profit).toString()

    /**
     * Sums the profit of every cached order for the type and returns the total minus that sum,
     * formatted by the same call formatProfit uses. A sum of exactly 0.0, which includes an empty
     * list, formats the total unchanged. For example, a total of 12.5 with cached profits of 2.0
     * and 0.5 gives 10.0 formatted.
     */
    @JvmStatic
    fun getFloatingProfitDiff(totalSumProfit: Double, socketType: SocketType): String {
        synchronized(getOrders(socketType)) {
            var sumProfit = 0.0
            getOrders(socketType).forEach {
                sumProfit += io.reactivex.internal.observers.ValueFormatUtils.toDouble(it.profit)
            }
            if (sumProfit == 0.0) {
                return AppRes.formatDecimal(2, 4, totalSumProfit).toString()
            } else {
                return AppRes.formatDecimal(2, 4, totalSumProfit - sumProfit)!!
            }
        }
    }
    
    /**
     * 从缓存中加载订单
     * 
     * @param socketType Socket类型
     */
    fun loadOrdersFromCache(socketType: SocketType) {
        // Every type other than REAL reads the demo key.
        val cacheString = if (socketType == SocketType.REAL) {
            AppCacheKeys.realBridgeOrders
        } else {
            AppCacheKeys.demoBridgeOrders
        }
        
        // JSON that fails to parse clears the key and is treated as an empty list, so a bad entry
        // is not read again.
        val cachedOrders = try {
            GsonUtils.jsonToList(OrdersSubscribeBean::class.java, cacheString.getString())
        } catch (e: Exception) {
            cacheString.clear()
            ArrayList()
        }

        // 过滤掉超时订单
        val orders = ArrayList<OrdersSubscribeBean>()
        cachedOrders!!.forEach {
            // Time elapsed since cacheOzTime; with a delay of 5, an order is kept when it was
            // cached less than 5000 ms ago.
            val time = DateUtils.getCurrentTime() - it.cacheOzTime
            val ozOrderDelayTime = io.reactivex.internal.observers.ValueFormatUtils.parseLongOrDefault(
                ResourceUtils.getString(com.selvalor.online.R.string.oz_order_delay_time),
                5L
            )
            if (time < (ozOrderDelayTime * 1000)) {
                orders.add(it)
            }
        }
        
        // The list is cleared and refilled in place, so references already returned by getOrders
        // stay valid. Saving afterwards also drops the expired entries from the cache.
        getOrders(socketType).clear()
        getOrders(socketType).addAll(orders)
        saveOrders(socketType)
    }
    
    /**
     * 移除订单
     * 
     * @param order 订单号
     * @param socketType Socket类型
     * @param isSave 是否保存到缓存
     * @param isNotify 是否发送通知
     */
    @JvmStatic
    fun removeOrder(order: String, socketType: SocketType, isSave: Boolean, isNotify: Boolean) {
        // Only the first matching bean is removed. An unknown id saves nothing and posts nothing,
        // and the event is posted while the list lock is still held.
        synchronized(getOrders(socketType)) {
            val ordersSubscribeBean = getOrders(socketType).firstOrNull { it.order.toString() == order }
            
            ordersSubscribeBean?.let { bean ->
                getOrders(socketType).remove(bean)
                
                if (isSave) {
                    saveOrders(socketType)
                }
                
                if (isNotify) {
                    EventHelper.post(
                        NamedValue(
                            "EVENT_OZ_ORDER_REMOVED", arrayListOf(order)
                        )
                    )
                }
            }
        }
    }
    
    /**
     * 保存订单到缓存
     * 
     * @param socketType Socket类型
     */
    fun saveOrders(socketType: SocketType) {
        // Serializes the whole list for the type; any type other than REAL or DEMO writes nothing.
        synchronized(this) {
            when (socketType) {
                SocketType.REAL -> {
                    AppCacheKeys.realBridgeOrders.setValue(GsonUtils.gson.toJson(realOrders))
                }
                SocketType.DEMO -> {
                    AppCacheKeys.demoBridgeOrders.setValue(GsonUtils.gson.toJson(demoOrders))
                }
            }
        }
    }
}
