package com.facebook.internal

import android.animation.ObjectAnimator
import android.view.View
import com.github.jalvitra.klinechart.formatter.IDateTimeFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.callback.SocketDataInterface
import com.selvalor.online.utils.mmkv.MmkvUtil
import com.tencent.mmkv.MMKV
import format.ChartDateTimeFormatter
import java.util.Date

/**
 * The adapter the app hands to its chart and socket libraries, one object serving as any of them:
 * the time labels of the K-line charts, the fill line of the report charts, and the socket
 * library's store of the account type and the last good servers (kept in MMKV).
 */
class LibraryAdapter : IDateTimeFormatter, IFillFormatter, SocketDataInterface {

    companion object {
        private const val KEY_SOCKET_TYPE = "socket_type_cache"
        private const val KEY_MARKET_SERVER = "socket_server_cache_market"
        private const val KEY_SERVER = "socket_server_cache_"

        /** Turns [view] from [from] to [to] degrees (the expand/collapse arrow). */
        @JvmStatic
        fun rotateArrow(view: View, from: Float, to: Float) {
            ObjectAnimator.ofFloat(view, View.ROTATION, from, to).setDuration(300L).start()
        }
    }

    private val gson by lazy { Gson() }

    private val mmkv: MMKV get() = MmkvUtil.getMmkv()

    override fun format(date: Date?): String = ChartDateTimeFormatter().format(date)

    /** Fills down to the bottom of the left axis. */
    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float =
        dataProvider?.axisLeft?.axisMinimum ?: 0f

    override var socketTypeCache: SocketType
        get() = SocketType.values().firstOrNull { it.value == mmkv.decodeInt(KEY_SOCKET_TYPE, SocketType.REAL.value) }
            ?: SocketType.REAL
        set(value) {
            mmkv.encode(KEY_SOCKET_TYPE, value.value)
        }

    override val marketCacheServer: SocketServerBean?
        get() = readServer(KEY_MARKET_SERVER)

    override fun setMarketServerCache(bean: SocketServerBean) {
        mmkv.encode(KEY_MARKET_SERVER, gson.toJson(bean))
    }

    override fun clearMarketCacheServer() {
        mmkv.removeValueForKey(KEY_MARKET_SERVER)
    }

    override fun getCacheServer(type: SocketType): SocketServerBean? = readServer(KEY_SERVER + type.tag)

    override fun setServerCache(type: SocketType, bean: SocketServerBean) {
        mmkv.encode(KEY_SERVER + type.tag, gson.toJson(bean))
    }

    override fun clearCacheServer(type: SocketType) {
        mmkv.removeValueForKey(KEY_SERVER + type.tag)
    }

    private fun readServer(key: String): SocketServerBean? {
        val json = mmkv.decodeString(key) ?: return null
        return try {
            gson.fromJson(json, SocketServerBean::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
