/*
 * Records a network test of one socket endpoint: it collects ping samples keyed by a hash and the
 * durations of connection attempts, then derives packet loss, min/max/average ping and colour
 * grades from them. Callers pair pingStart with pingEnd or pingError for each probe and
 * startConnect with endConnect for each attempt, then call complete(), which closes any open
 * attempt and pads pingList to five entries. setColors must run before the colour getters, or they
 * return 0. compareTo ranks two beans, and updateIsHigher uses it to mark which bean of a pair is
 * selected.
 */
package com.lib.socket.bean

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getOrZero
import com.lib.socket.ext.orDef
import com.lib.turms.ktUtil.toSafeLong
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

@Keep
data class SocketNetworkTestBean(
    var isMain: Boolean,
    var serverType: ServerType,
    val url: String?,
    val type: SocketType? = null,
    val isConnecting: Boolean = false,
    var pingList: CopyOnWriteArrayList<PingResultBean> = CopyOnWriteArrayList(),
    val connectTimeList: CopyOnWriteArrayList<Long> = CopyOnWriteArrayList(),
    var isConnection: Boolean = false,
    var connectCount: Int = 0,
    var connectSuccessTime: Long = -1L,
    var ip: String? = null,
    var step: Int = 1,
    var isComplete: Boolean = false,
    var isSelected: Boolean = false,
) : Serializable, Comparable<SocketNetworkTestBean> {
    /**
     * Set by pingEnd and pingError and never cleared in this class.
     */
    var isFirstPingResult = false
    /**
     * -1 means no attempt is open, and endConnect ignores calls while it is negative.
     */
    private var startConnectTime: Long = -1
    var isHigher = false

    private var normalColor: Int = 0
    private var poorColor: Int = 0
    private var veryPoorColor: Int = 0

    fun setColors(
        @ColorInt normalColor: Int,
        @ColorInt poorColor: Int,
        @ColorInt veryPoorColor: Int
    ) {
        this.normalColor = normalColor
        this.poorColor = poorColor
        this.veryPoorColor = veryPoorColor
    }

    val showTag: String
        get() = "$typeName-${if (isMain) "main" else "backup"}"

    val reverseShowTag: String
        get() = "$typeName-${if (isMain) "backup" else "main"}"

    /**
     * Falls back to the MARKET tag when type is null, so showTag never contains "null".
     */
    private val typeName: String
        get() = type?.tag ?: SocketTypeExt.MARKET.tag

    internal val typeExt: SocketTypeExt
        get() = type?.extType.orDef(SocketTypeExt.MARKET)

    /**
     * Holds the same objects as pingList, so pingEnd and pingError update the sample in place. A
     * repeated hash replaces the map entry while pingList keeps both samples.
     */
    private val pingMap: HashMap<String, PingResultBean> = hashMapOf()

    internal fun pingStart(hash: String) {
        val bean = PingResultBean(getCurrentTimeNano())
        // step moves from its initial 1 to 2 on any ping event.
        step = 2
        pingMap[hash] = bean
        pingList.add(bean)
    }

    internal fun pingEnd(hash: String) {
        val bean = pingMap[hash]
        // An unknown hash changes no sample but still sets the flags below.
        bean?.pingTime = getCurrentTimeNano() - pingMap[hash]?.startTime.getOrZero()
        isFirstPingResult = true
        step = 2
    }

    internal fun pingError(hash: String) {
        val bean = pingMap[hash]
        bean?.pingTime = -1L
        isFirstPingResult = true
        step = 2
    }

    internal fun startConnect() {
        // After three attempts a start is ignored, so a following endConnect returns early unless
        // the earlier attempt is still open.
        if (connectCount >= 3) return
        connectCount++
        startConnectTime = getCurrentTimeNano()
    }

    internal fun endConnect(isSuccessful: Boolean = false) {
        if (startConnectTime < 0) return
        val useTime = getCurrentTimeNano() - startConnectTime
        connectTimeList.add(useTime)
        if (isSuccessful) {
            connectSuccessTime = useTime
        }
        // Resetting here means a second endConnect, such as the one inside complete(), records no
        // duplicate duration.
        startConnectTime = -1
        // Reflects only the most recently finished attempt.
        isConnection = isSuccessful
    }

    internal fun complete(): SocketNetworkTestBean {
        this.isComplete = true
        // An attempt still open at this point is recorded as failed and clears isConnection.
        endConnect()
        val maxLostCount = 5
        // Example: three pings recorded gives count 2, so two PingResultBean(-1) entries bring
        // pingList to five. These entries are not added to pingMap.
        val count = maxLostCount - pingList.size
        if (count > 0) {
            repeat(count) {
                pingList.add(PingResultBean(-1))
            }
        }
        return this
    }

    // Once the test is complete, pings that were never started count as lost.
    val packLostCount: Int
        get() {
            var lostCount = 0
            if (isComplete) {
                // Example: complete with three probes started and one of them lost gives 2 + 1 =
                // 3.
                lostCount = 5 - this.pingMap.size
            }
            pingMap.forEach { item ->
                if (item.value.isPingLost()) {
                    lostCount++
                }
            }
            return lostCount
        }

    val packLossColor: Int
        get() {
            return when {
                !isComplete -> normalColor
                packLostCount > 0 -> veryPoorColor
                else -> normalColor
            }
        }

    fun getPingColor(ping: Long = avgPingTime, skipLossPack: Boolean = false): Int {
        return when {
            // Loss outranks ping only when skipLossPack is false, and the avg/min/max variants
            // below default it to true. A ping of -1 (no samples) falls into normalColor. Example:
            // 250 is normal, 400 is poor, 500 is very poor.
            !skipLossPack && isComplete && packLostCount > 0 -> veryPoorColor
            ping < 300 -> normalColor
            ping < 500 -> poorColor
            else -> veryPoorColor
        }
    }

    fun getAvgPingColor(skipLossPack: Boolean = true): Int {
        return getPingColor(avgPingTime, skipLossPack)
    }

    fun getMinPingColor(skipLossPack: Boolean = true): Int {
        return getPingColor(minPingTime, skipLossPack)
    }

    fun getMaxPingColor(skipLossPack: Boolean = true): Int {
        return getPingColor(maxPingTime, skipLossPack)
    }

    val packLostPercent: String
        get() {
            val maxLossCount = 5
            val size = if (pingList.size == 0) 1 else pingList.size
            // Before completion the divisor is the number of samples, or 1 when there are none.
            // After completion it is fixed at 5. Integer division truncates, so 1 lost of 3 shows
            // "33%", and 2 lost after completion shows "40%".
            return "${packLostCount * 100 / if (isComplete) maxLossCount else size}%"
        }

    val maxPingTime: Long
        get() {
            if (pingList.isEmpty()) {
                return -1
            }
            // Samples with pingTime -1 are failures and are excluded. The result is -1 when no
            // successful sample exists.
            val list = pingList.filter { it.pingTime != -1L }
            if (list.isEmpty()) {
                return -1
            }
            return list.maxOf { it.pingTime }
        }

    val minPingTime: Long
        get() {
            if (pingList.isEmpty()) {
                return -1
            }
            val list = pingList.filter { it.pingTime != -1L }
            if (list.isEmpty()) {
                return -1
            }
            return list.minOf { it.pingTime }
        }

    val avgPingTime: Long
        get() {
            if (pingList.isNotEmpty()) {
                val it = pingList.filter { it.pingTime != -1L }
                if (it.isNotEmpty()) {
                    return it.map { it.pingTime }.average().toSafeLong(-1)
                }
            }
            return -1
        }

    val packLostColor: Int
        get() {
            return when {
                // Unlike packLossColor, this ignores completion and treats a single lost packet as
                // normal.
                packLostCount > 1 -> veryPoorColor
                else -> normalColor
            }
        }

    val connectTime: Long
        get() = connectTimeList.run {
            if (isEmpty()) return 0
            var count = 0
            for (item in this) {
                count += item.toInt()
            }
            return count.toSafeLong()
        }

    val avgConnectTime: Long
        get() = run {
            // Gives -1 when no attempt was started. Example: attempts of 100 and 300 with
            // connectCount 2 give 200.
            if (connectCount == 0) return -1
            return connectTime / connectCount
        }

    val linksColor: Int
        get() {
            return when {
                // Any retry grades very poor regardless of time. Otherwise the total duration is
                // compared with 2500.
                connectCount > 1 -> veryPoorColor
                connectTime < 2500L -> normalColor
                else -> poorColor
            }
        }

    /**
     * A larger result means better: connected, then fewer attempts, fewer lost packets, lower
     * average ping. Equal beans, including two unconnected ones, give 0.
     */
    override fun compareTo(other: SocketNetworkTestBean): Int {
        when {
            isConnection && !other.isConnection -> return 1
            !isConnection && other.isConnection -> return -1
            !isConnection && !other.isConnection -> return 0
        }

        if (connectCount < other.connectCount) {
            return 1
        }
        if (connectCount > other.connectCount) {
            return -1
        }

        if (packLostCount < other.packLostCount) {
            return 1
        }
        if (packLostCount > other.packLostCount) {
            return -1
        }

        val avg = avgPingTime
        val otherAvg = other.avgPingTime

        // A bean without successful ping samples ranks below one that has them.
        if (avg == -1L && otherAvg == -1L) return 0
        if (avg == -1L) return -1
        if (otherAvg == -1L) return 1

        if (avg < otherAvg) {
            return 1
        }
        if (avg > otherAvg) {
            return -1
        }

        return 0
    }

    fun updateIsHigher(reverseBean: SocketNetworkTestBean?) {
        var isHigher = true
        // With no counterpart, the bean counts as higher but isSelected is left unchanged.
        if (reverseBean == null) {
            this.isHigher = isHigher
            return
        }
        // A tie (0) favours this bean, so exactly one of the pair ends up higher and selected.
        isHigher = compareTo(reverseBean) >= 0
        this.isHigher = isHigher
        isSelected = this.isHigher
        reverseBean.isHigher = !this.isHigher
        reverseBean.isSelected = !this.isHigher
    }
}
