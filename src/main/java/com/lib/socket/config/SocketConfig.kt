/*
 * Holds process-wide socket settings in one singleton: server type, timing values, a shared Gson,
 * the per-SocketType account map, and the default server addresses. defaultSocketServer picks one
 * of nine lateinit address strings, so those strings must be assigned before it is called.
 * isSocketAvailable and isSocketRealIsExist only read socketAccountMap.
 */
package com.lib.socket.config

import com.google.gson.Gson
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.bean.other.SocketServerInterface
import com.lib.turms.ktUtil.getOrFalse
import java.util.HashMap

object SocketConfig {

    internal var marketServerType: ServerType = ServerType.MT5

    const val OZ_ORDER_PENDING_TIME: Long = 5000;


    /**
     * Mutable, unlike the const OZ_ORDER_PENDING_TIME above, though both start at 5000.
     */
    internal var SOCKET_WAIT_TIME: Long = 5000;
    internal var needConvertedChartBean = false

    /**
     * Built on first access and then reused by every reader; lazy's default mode synchronizes that
     * first creation.
     */
    internal val gson: Gson by lazy {
        Gson()
    }

    internal var socketServer: SocketServerInterface? = null

    internal var logoutToType: SocketType? = null

    /**
     * A type may have no entry or a null value, and the lookups below handle both the same way.
     */
    internal var socketAccountMap: HashMap<SocketType, SocketAccount?> = hashMapOf()

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    internal lateinit var versionName: String
    internal lateinit var deviceId: String

    internal lateinit var DEFAULT_SOCKET_REAL_V5: String
    internal lateinit var DEFAULT_SOCKET_MARKET_V5: String
    internal lateinit var DEFAULT_SOCKET_DEMO_V5: String

    internal lateinit var DEFAULT_SOCKET_REAL_V4: String
    internal lateinit var DEFAULT_SOCKET_MARKET_V4: String
    internal lateinit var DEFAULT_SOCKET_DEMO_V4: String

    internal lateinit var DEFAULT_SOCKET_REAL_ARENA: String
    internal lateinit var DEFAULT_SOCKET_MARKET_ARENA: String
    internal lateinit var DEFAULT_SOCKET_DEMO_ARENA: String

    /**
     * MT4 and ARENA each map to their own trio, and every other ServerType falls to the V5 trio.
     * For example, (MT5, DEMO) returns DEFAULT_SOCKET_DEMO_V5.
     */
    fun defaultSocketServer(serverType: ServerType, type: SocketTypeExt): String {
        when (serverType) {
            ServerType.MT4 -> {
                return when (type) {
                    SocketTypeExt.REAL -> DEFAULT_SOCKET_REAL_V4
                    SocketTypeExt.DEMO -> DEFAULT_SOCKET_DEMO_V4
                    SocketTypeExt.MARKET -> DEFAULT_SOCKET_MARKET_V4
                }
            }
            ServerType.ARENA -> {
                return when (type) {
                    SocketTypeExt.REAL -> DEFAULT_SOCKET_REAL_ARENA
                    SocketTypeExt.DEMO -> DEFAULT_SOCKET_DEMO_ARENA
                    SocketTypeExt.MARKET -> DEFAULT_SOCKET_MARKET_ARENA
                }
            }
            else -> {
                return when (type) {
                    SocketTypeExt.REAL -> DEFAULT_SOCKET_REAL_V5
                    SocketTypeExt.DEMO -> DEFAULT_SOCKET_DEMO_V5
                    SocketTypeExt.MARKET -> DEFAULT_SOCKET_MARKET_V5
                }
            }
        }
    }



    fun isSocketAvailable(type: SocketType): Boolean {
        // A missing or null account short-circuits the safe call to null, which is then handed to
        // getOrFalse.
        return socketAccountMap[type]?.isSocketAvailable().getOrFalse()
    }

    /**
     * Returns false with no REAL account. Otherwise, group "" with passowrd "x" gives false, while
     * group "A" gives true.
     */
    fun isSocketRealIsExist(): Boolean {
        socketAccountMap[SocketType.REAL]?.let {
            // An account with no group but a password set is not treated as an existing real account
            if (it.group.isNullOrEmpty() && !it.passowrd.isNullOrEmpty()) {
                return false
            }
            return true
        }
        return false
    }
}
