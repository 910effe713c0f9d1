package x5

/**
 * The network's state as NetworkStateReceive reports it: [isConnected] false when the connection
 * was lost, true when it is back.
 */
class NetState(
    var isConnected: Boolean = true
)
