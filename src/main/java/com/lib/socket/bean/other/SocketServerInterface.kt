/*
 * Declares per-server-type lookups of market and trade socket addresses and their backups, plus
 * extension functions that pick among them from a SocketTypeExt: a null type selects the market
 * lookups, otherwise the trade lookups receive that type.
 */
package com.lib.socket.bean.other

import androidx.annotation.Keep
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import java.io.Serializable

@Keep
interface SocketServerInterface : Serializable {
    /**
     * 行情socket
     */
    fun marketServer(serverType: ServerType): String?

    /**
     * 交易socket
     */
    fun server(serverType: ServerType, type: SocketType): String?

    /**
     * 行情备用socket
     */
    fun marketBackupServer(serverType: ServerType): String?

    /**
     * 交易备用
     */
    fun backupServer(serverType: ServerType, type: SocketType): String?
}
/**
 * Backup address only: a null type goes to the market backup, any other type to the trade backup
 * for that type.
 */
@Keep
fun SocketServerInterface.backup(serverType: ServerType,socketType : SocketTypeExt): String? {
    //走备用ws
    val type = socketType.type
    return if (type == null){
        marketBackupServer(serverType)
    }else{
        backupServer(serverType,type)
    }
}
@Keep
fun SocketServerInterface.server(serverType: ServerType,socketType : SocketTypeExt): String? {
    val type = socketType.type
    return  if (type == null){
        marketServer(serverType)
    }else{
        server(serverType,type)
    }
}
/**
 * Combines both choices: isBackup picks backup or primary, and the null check on type picks market
 * or trade.
 */
@Keep
fun SocketServerInterface.server(serverType: ServerType,isBackup : Boolean,socketType : SocketTypeExt): String? {
    val type = socketType.type
    return if (type == null){
        if (isBackup)
            marketBackupServer(serverType)
        else
            marketServer(serverType)
    }else{
        if (isBackup)
            backupServer(serverType, type)
        else
            server(serverType, type)
    }
}
