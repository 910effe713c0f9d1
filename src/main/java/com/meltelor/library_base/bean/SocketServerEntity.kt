/*
 * Holds the socket server addresses that Gson reads from a JSON response, and answers lookups for
 * them through SocketServerInterface. Each lookup picks one field by platform (ServerType MT5,
 * ARENA or MT4). Trading-socket lookups also pick by account kind (SocketType REAL or DEMO). Any
 * lookup returns null when its field was never set.
 */
package com.meltelor.library_base.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.bean.other.SocketServerInterface
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocketServerEntity(

    @SerializedName("mt4RealServer")
    var mt4Market: String? = null,
    @SerializedName("backupRealServer")
    var mt4BackupMarket: String? = null,
    @SerializedName("v5LiveSocket")
    var v5Market: String? = null,
    @SerializedName("v5BackupRealServer")
    var v5BackupMarket: String? = null,

    @SerializedName("v4LiveOrderSocket")
    var mt4Live: String? = null,
    @SerializedName("v4BackupLiveOrderSocket")
    var mt4BackupLive: String? = null,
    @SerializedName("v5LiveOrderSocket")
    var v5Live: String? = null,
    @SerializedName("v5BackupLiveOrderSocket")
    var v5BackupLive: String? = null,

    // mt4
    @SerializedName("mt4DemoServer")
    var mt4Demo: String? = null,
    // v5
    @SerializedName("v5DemoSocket")
    var v5Demo: String? = null,
    @SerializedName("v5BackupDemoServer")
    var v5BackupDemo: String? = null,
    @SerializedName("backupDemoServer")
    var mt4BackupDemo: String? = null,

    @SerializedName("arenaBackupDemoSocket")
    var arenaBackupDemo: String? = null,
    @SerializedName("arenaDemoSocket")
    var arenaDemo: String? = null,
    @SerializedName("arenaLiveTickSocket")
    var arenaMarket: String? = null,
    @SerializedName("arenaBackupLiveTickSocket")
    var arenaBackupMarket: String? = null,
    @SerializedName("arenaLiveOrderSocket")
    var arenaLive: String? = null,
    @SerializedName("arenaBackupLiveOrderSocket")
    var arenaBackupLive: String? = null,
) : Serializable, SocketServerInterface, Parcelable {

    /**
     * 行情服务器
     */
    override fun marketServer(serverType: ServerType) = when (serverType) {
        // Market lookups ignore SocketType, because there is only one tick address per platform;
        // for example, ServerType.ARENA yields arenaMarket, read from key "arenaLiveTickSocket".
        ServerType.MT5 -> v5Market
        ServerType.ARENA -> arenaMarket
        ServerType.MT4 -> mt4Market
    }


    /**
     * 备用行情服务器
     */
    override fun marketBackupServer(serverType: ServerType) = when (serverType) {
        // These when expressions have no else branch, so adding a ServerType constant breaks
        // compilation until every lookup maps it.
        ServerType.MT5 -> v5BackupMarket
        ServerType.ARENA -> arenaBackupMarket
        ServerType.MT4 -> mt4BackupMarket
    }


    /**
     * Socket服务器地址
     */
    override fun server(serverType: ServerType, type: SocketType) = when (type) {
        // The outer when picks the live or demo field group, and the inner one picks the platform;
        // for example, (MT4, REAL) returns mt4Live, read from key "v4LiveOrderSocket".
        SocketType.REAL -> when (serverType) {
            ServerType.MT5 -> v5Live
            ServerType.ARENA -> arenaLive
            ServerType.MT4 -> mt4Live
        }
        SocketType.DEMO -> when (serverType) {
            ServerType.MT5 -> v5Demo
            ServerType.ARENA -> arenaDemo
            ServerType.MT4 -> mt4Demo
        }
    }

    /**
     * 备用Socket服务器地址
     */
    override fun backupServer(serverType: ServerType, type: SocketType): String? =
        when (type) {
            // Mirrors server() but reads the backup fields; (MT4, DEMO) returns mt4BackupDemo,
            // read from key "backupDemoServer".
            SocketType.REAL -> when (serverType) {
                ServerType.MT5 -> v5BackupLive
                ServerType.ARENA -> arenaBackupLive
                ServerType.MT4 -> mt4BackupLive
            }
            SocketType.DEMO -> when (serverType) {
                ServerType.MT5 -> v5BackupDemo
                ServerType.ARENA -> arenaBackupDemo
                ServerType.MT4 -> mt4BackupDemo
            }
        }
}
