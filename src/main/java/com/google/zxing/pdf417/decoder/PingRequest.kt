package com.google.zxing.pdf417.decoder

import com.meltelor.library_base.utils.ping.PingStatsInfo
import okio.internal.PingOptions

/**
 * What a [ping.Pinger] run does: [count] pings to send, [address] the address, [pingOptions] the
 * options of each ping and [callback] the callback that gets the totals (null when the address
 * can't be used).
 */
class PingRequest {
    @JvmField var count: Int = 4
    @JvmField var address: String? = null
    @JvmField var pingOptions: PingOptions = PingOptions()
    @JvmField var callback: ((PingStatsInfo?) -> Unit)? = null
}
