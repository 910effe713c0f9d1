package ping

import android.os.Handler
import android.os.Looper
import com.facebook.appevents.cloudbridge.CloudBridgeUtils
import com.google.zxing.pdf417.decoder.PingRequest
import com.meltelor.library_base.utils.ping.PingStatsInfo
import java.net.InetAddress

/**
 * Pings the address of [options] the given number of times, one after another on a worker thread,
 * and hands the totals (lost packets, sum, min and max round trip) to its callback on the main
 * thread. An address that can't be resolved gives null.
 */
class Pinger(private val options: PingRequest) {

    fun start() {
        Thread({
            val stats = try {
                run()
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post { options.callback?.invoke(stats) }
        }, "Pinger").start()
    }

    private fun run(): PingStatsInfo {
        val address = InetAddress.getByName(options.address)
        var lost = 0L
        var timeSum = 0f
        var min = -1f
        var max = -1f
        val times = options.count.toLong()
        for (i in 0 until options.count) {
            val result = try {
                CloudBridgeUtils.pingHost(address, options.pingOptions)
            } catch (e: Exception) {
                null
            }
            if (result == null || !result.isReachable) {
                lost++
                continue
            }
            val taken = result.timeTaken
            timeSum += taken
            if (min == -1f || taken < min) min = taken
            if (max == -1f || taken > max) max = taken
        }
        return PingStatsInfo(address, times, lost, timeSum, min, max)
    }
}
