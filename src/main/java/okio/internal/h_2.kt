package okio.internal

/**
 * Options of one ping under this short name (kind 4: the network test's defaults, a 5 s reply
 * timeout and a time to live of 128, which the ping command applies).
 */
class h_2(private val kind: Int)
