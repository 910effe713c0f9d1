/*
 * Numeric error categories that tell NetworkErrorException failure causes apart.
 */
package com.lib.turms.main.network.error

enum class NetErrorType(val value: Int) {
    ERROR_UNKNOWN(-1),
    ERROR_NETWORK(-100),
    ERROR_EMPTY_BODY(-200),
    ERROR_GSON(-300)
}
