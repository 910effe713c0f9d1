/*
 * Holds one socket login's account, password, group and server type, with equality and hashing
 * over those four fields and a check that the credentials are usable.
 */
package com.lib.socket.bean.other

import androidx.annotation.Keep
import com.lib.socket.base.ServerType
import com.lib.socket.bean.SocketBaseBean

/**
 * 单个账户
 */
@Keep
data class SocketAccount(
    var account: String?,
    var passowrd: String?,
    var group: String?,
    var serverType: ServerType
) : SocketBaseBean() {
    override fun equals(other: Any?): Boolean {
        if (other is SocketAccount) {
            return other.account == account &&
                    other.passowrd == passowrd &&
                    other.group == group &&
                    other.serverType == serverType
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so accounts equal by equals also share
        // a hash code.
        return listOf(account, passowrd, group, serverType).hashCode()
    }

    /**
     * 账号、密码、分组均不为空且账号不为 "0"
     */
    fun isSocketAvailable(): Boolean {
        return !account.isNullOrEmpty() &&
                !passowrd.isNullOrEmpty() &&
                !group.isNullOrEmpty() &&
                this.account != "0"
    }
}
