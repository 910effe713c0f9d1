package x5

/**
 * The network's state as NetworkStateReceive reports it: [isSuccess] false when the connection
 * was lost, true when it is back.
 */
class NetState(
    var isSuccess: Boolean = true
)
