/*
 * Keeps one account-data object each for the real and demo socket accounts and tracks which one is
 * current. Callers read an account through getSocketAccountData, which falls back to the current
 * type. Changing the type saves it through info, recomputes position profits and the balance for
 * the new account, then notifies event. info must be assigned before this object is first used,
 * because the starting type is read from it.
 */
package com.lib.socket.data

import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.config.SocketConfig
import com.lib.socket.util.CalculationHelper

/**
 * DataManager
 */
object SocketData {
    private const val SOCKET_TYPE = "socket_type"

    /**
     * Returns the shared instance held here, so a change made through it is seen by every other
     * caller.
     */
    @JvmStatic
    @JvmOverloads
    fun getSocketAccountData(type: SocketType = socketType): SocketAccountData {
        return when (type) {
            SocketType.REAL -> realAccount
            SocketType.DEMO -> demoAccount
        }
    }

    private val realAccount = SocketAccountData(type = SocketType.REAL)

    private val demoAccount = SocketAccountData(type = SocketType.DEMO)


    /**
     * 当前socket类型
     */
    @Volatile
    @JvmStatic
    var socketType: SocketType = info.socketTypeCache
        @Synchronized get
        /**
         * Setting the same type again returns at once, with no recalculation and no change event.
         * The loop holds the new account's positionList lock while each symbol's profit is
         * refreshed, and the balance is computed only after all positions are done.
         */
        @Synchronized internal set(value) {
            if (value == field) {
                return
            }
            field = value
            info.socketTypeCache = field
            synchronized(getSocketAccountData(value).positionList) {
                getSocketAccountData(value).positionList.forEach { position ->
                    position.symbol?.let {
                        CalculationHelper.refreshProfit(value, it, false)
                    }
                }
            }
            CalculationHelper.calcBalance(value, null, false)

            event.onSocketTypeChange(field)
        }

    /**
     * 切换账号
     */
    @JvmStatic
    fun switchSocketType(type: SocketType) {
        socketType = type
    }

    fun getSocketToken(type: SocketType): String? {
        return getSocketAccountData(type).socketToken
    }

    fun isSocketLogin(type: SocketType): Boolean {
        return !getSocketAccountData(type).socketToken.isNullOrEmpty()
    }

    fun reset() {
        realAccount.reset()
        demoAccount.reset()
        // Both accounts are cleared first; if no logout type is configured, the elvis return keeps
        // the current type.
        socketType = SocketConfig.logoutToType ?: return
    }

    fun setSocketToken(type: SocketType, token: String?) {
        getSocketAccountData(type).socketToken = token
    }
}
