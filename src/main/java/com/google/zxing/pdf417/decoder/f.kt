package com.google.zxing.pdf417.decoder

import com.meltelor.library_base.utils.ping.PingStatsInfo
import okio.internal.h_2

/**
 * What a [ping.Pinger] run does, under this short name: [b] pings to send, [c] the address,
 * [d] the options of each ping and [e] the callback that gets the totals (null when the address
 * can't be used).
 */
class f {
    @JvmField var b: Int = 4
    @JvmField var c: String? = null
    @JvmField var d: h_2 = h_2(4)
    @JvmField var e: ((PingStatsInfo?) -> Unit)? = null
}
