package com.selvalor.online.utils

import com.google.zxing.pdf417.decoder.PingRequest
import com.meltelor.library_base.utils.ping.PingStatsInfo
import okio.internal.PingOptions
import ping.Pinger
import java.net.InetAddress
import java.net.UnknownHostException

/** Pings an address [count] times and reports the statistics (null when the ping cannot run). */
object PingHelper {
    fun ping(ip: String, count: Int, callback: (PingStatsInfo?) -> Unit) {
        val options = PingRequest()
        options.pingOptions = PingOptions()
        options.address = ip
        options.count = count
        options.callback = { stats: PingStatsInfo? -> callback(stats) }
        try {
            Pinger(options).start()
        } catch (e: Exception) {
            callback(null)
        }
    }
}

/** Resolves a host name to its first address. */
object HostIpUtils {
    fun resolveIp(host: String?): String? {
        if (host == null) return null
        return try {
            InetAddress.getAllByName(host).firstOrNull()?.hostAddress
        } catch (e: UnknownHostException) {
            null
        }
    }
}
