package okio.internal

/**
 * The options of one ping: the network test's defaults, a 5 s reply timeout and a time to live of
 * 128, which the ping command applies.
 */
class PingOptions
