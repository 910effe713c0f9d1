/*
 * Holds the socket server addresses delivered as JSON and picks one by platform and session type.
 * Gson fills each nullable property from the key in its SerializedName, which often differs from
 * the property name, so renaming a property is harmless but changing a key stops that field from
 * loading. The four overrides are pure lookups: order-data servers depend on both ServerType and
 * SocketType, while market servers depend only on ServerType. Any lookup can return null when the
 * JSON omitted that key.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.bean.other.SocketServerInterface
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Parcelize writes only the constructor properties, so any field declared in the class body would
 * not survive a parcel round trip.
 */
@Parcelize
data class SocketServerEntity(
    /**
     * 真实环境-MT4-行情服务器
     * mt4实盘服务器
     */
    @SerializedName("mt4RealServer")
    var mt4Market: String? = null,

    /**
     * 真实环境-MT4-备用行情服务器
     * mt4实盘备用服务器
     */
    @SerializedName("backupRealServer")
    var mt4BackupMarket: String? = null,

    /**
     * 真实环境-MT5-行情服务器
     * mt5行情服务器
     */
    @SerializedName("v5LiveSocket")
    var v5Market: String? = null,

    /**
     * 真实环境-MT5-备用行情服务器
     */
    @SerializedName("v5BackupRealServer")
    var v5BackupMarket: String? = null,

    /**
     * 真实环境-MT4-实盘数据服务器
     */
    @SerializedName("v4LiveOrderSocket")
    var mt4Live: String? = null,

    /**
     * 真实环境-MT4-备用实盘数据服务器
     */
    @SerializedName("v4BackupLiveOrderSocket")
    var mt4BackupLive: String? = null,

    /**
     * 真实环境-MT5-实盘数据服务器
     */
    @SerializedName("v5LiveOrderSocket")
    var v5Live: String? = null,

    /**
     * 真实环境-MT5-备用实盘数据服务器
     */
    @SerializedName("v5BackupLiveOrderSocket")
    var v5BackupLive: String? = null,

    /**
     * 模拟环境-MT4-数据服务器
     * mt4模拟服务器
     */
    @SerializedName("mt4DemoServer")
    var mt4Demo: String? = null,

    /**
     * 模拟环境-MT5-数据服务器
     * mt5模拟服务器
     */
    @SerializedName("v5DemoSocket")
    var v5Demo: String? = null,

    /**
     * 模拟环境-MT5-备用数据服务器
     */
    @SerializedName("v5BackupDemoServer")
    var v5BackupDemo: String? = null,

    /**
     * 模拟环境-MT4-备用模拟服务器
     */
    @SerializedName("backupDemoServer")
    var mt4BackupDemo: String? = null,

    /**
     * 模拟环境-擂台-备用模拟服务器
     */
    @SerializedName("arenaBackupDemoSocket")
    var arenaBackupDemo: String? = null,

    /**
     * 模拟环境-擂台-模拟服务器
     */
    @SerializedName("arenaDemoSocket")
    var arenaDemo: String? = null,

    /**
     * 擂台-行情服务器
     */
    @SerializedName("arenaLiveTickSocket")
    var arenaMarket: String? = null,

    /**
     * 擂台-备用行情服务器
     */
    @SerializedName("arenaBackupLiveTickSocket")
    var arenaBackupMarket: String? = null,

    /**
     * 真实环境-擂台-数据服务器
     */
    @SerializedName("arenaLiveOrderSocket")
    var arenaLive: String? = null,

    /**
     * 真实环境-擂台-备用数据服务器
     */
    @SerializedName("arenaBackupLiveOrderSocket")
    var arenaBackupLive: String? = null,

) : Serializable, Parcelable, SocketServerInterface {


    /**
     * Works like server but reads the backup fields, so callers can fall back after a primary
     * connection fails. REAL maps to the LiveOrder backups and DEMO to the demo backups; for
     * example, backupServer(MT4, DEMO) returns mt4BackupDemo, read from the key backupDemoServer.
     */
    override fun backupServer(serverType: ServerType, type: SocketType): String? {
        return when (type) {
            SocketType.REAL -> {
                when (serverType) {
                    ServerType.MT5 -> v5BackupLive
                    ServerType.ARENA -> arenaBackupLive
                    ServerType.MT4 -> mt4BackupLive
                }
            }
            SocketType.DEMO -> {
                when (serverType) {
                    ServerType.MT5 -> v5BackupDemo
                    ServerType.ARENA -> arenaBackupDemo
                    ServerType.MT4 -> mt4BackupDemo
                }
            }
        }
    }

    /**
     * Ignores SocketType because there is one backup market feed per platform.
     */
    override fun marketBackupServer(serverType: ServerType): String? {
        return when (serverType) {
            ServerType.MT5 -> v5BackupMarket
            ServerType.ARENA -> arenaBackupMarket
            ServerType.MT4 -> mt4BackupMarket

        }
    }

    /**
     * Both when branches in this class are expressions with no else, so adding a ServerType value
     * breaks compilation until every lookup maps it.
     */
    override fun marketServer(serverType: ServerType): String? {
        return when (serverType) {
            ServerType.MT5 -> v5Market
            ServerType.ARENA -> arenaMarket
            ServerType.MT4 -> mt4Market

        }
    }

    /**
     * For example, server(ARENA, REAL) returns arenaLive, read from the key arenaLiveOrderSocket,
     * while server(MT4, DEMO) returns mt4Demo, read from mt4DemoServer.
     */
    override fun server(serverType: ServerType, type: SocketType): String? {
        return when (type) {
            SocketType.REAL -> {
                when (serverType) {
                    ServerType.MT5 -> v5Live
                    ServerType.ARENA -> arenaLive
                    ServerType.MT4 -> mt4Live
                }
            }
            SocketType.DEMO -> {
                when (serverType) {
                    ServerType.MT5 -> v5Demo
                    ServerType.ARENA -> arenaDemo
                    ServerType.MT4 -> mt4Demo
                }
            }
        }
    }
}
