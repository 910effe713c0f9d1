package ping

import java.net.InetAddress

/** The outcome of one ping: the address, whether it answered, the round trip in ms, the command's output or error. */
class PingResult {
    var address: InetAddress? = null
    var isReachable: Boolean = false
    var error: String? = null
    var timeTaken: Float = 0f
    var fullString: String? = null
}
