/*
 * Holds one MT5 trading account as Gson maps it from the SerializedName keys, on top of ErrorBean.
 * Monetary and trading values stay as strings. The helper methods turn the numeric codes
 * accountSign, hibernate, status and assetQuerySuccess into a display label and yes/no flags.
 * update() refreshes an existing instance in place from a newer one.
 */
package com.selvalor.online.bean

import com.selvalor.online.R
import com.meltelor.library_base.network.response.ErrorBean
import com.fasterxml.jackson.annotation.AppRes
import com.google.gson.annotations.SerializedName
import io.reactivex.internal.observers.ValueFormatUtils
import okio.ByteString.Companion.decodeBase64

data class WalletMt5AccountBean(
    @SerializedName("accountSign")
    var accountSign: Int?=null,

    @SerializedName("balance")
    var balance: String?=null, // 账户余额

    @SerializedName("commission")
    var commission: String?=null, // 当前持仓手续费

    @SerializedName("equity")
    var equity: String?=null,

    @SerializedName("hibernate")
    var hibernate: Int?=null, // 是否休眠账号,待开户账号审核中

    @SerializedName("leverage")
    var leverage: String?=null, // 杠杆

    @SerializedName("login")
    var login: String?=null, // MT5账户ID

    @SerializedName("margin")
    var margin: String?=null, // 当前持仓保证金

    @SerializedName("marginFree")
    var marginFree: String?=null, // 可用账户额度

    @SerializedName("maxPositionSize")
    var maxPositionSize: String?=null,

    @SerializedName("minTradingUnit")
    var minTradingUnit: String?=null,

    @SerializedName("money")
    var money: String?=null, // 账户余额

    @SerializedName("password")
    var password: String?=null,

    @SerializedName("plusTime")
    var plusTime: Long?=null,

    @SerializedName("profit")
    var profit: String?=null, // 当前持仓浮动盈亏

    @SerializedName("server")
    var server: String?=null,  //MT5服务器地址(包含端口号)

    @SerializedName("serverName")
    var serverName: String?=null, //MT5服务器名称

    @SerializedName("serverLogo")
    var serverLogo: String?=null,

    @SerializedName("spread")
    var spread: String?=null,

    @SerializedName("status")
    var status: Int?=null, // 是否已平仓账号

    @SerializedName("stepSize")
    var stepSize: String?=null,

    @SerializedName("swap")
    var swap: String?=null,

    @SerializedName("assetQuerySuccess")
    var assetQuerySuccess : Int?=null,
) : ErrorBean(){

    fun getAccountTypeText() : String?{
        // Only accountSign 1 and 2 map to localized type labels; any other value, null included,
        // yields null, so callers must handle a missing label.
        return  when(accountSign){
            1 -> AppRes.getStringById(R.string.wallet_mt5_type_standard)
            2 -> AppRes.getStringById(R.string.wallet_mt5_type_commission_free)
            else -> null
        }
    }

    fun isBlock() : Boolean{
        // Blocked when hibernate is 2 or 3 or status is exactly 0; a null hibernate or status
        // matches none of these, so it does not block. Example: hibernate 1 with status 2 gives
        // false.
        return hibernate == 2 || hibernate == 3 || (status == 0)
    }

    fun isHibernate() : Boolean{
        return  hibernate == 1
    }

    // assetQuerySuccess is intentionally not copied
    fun update(item : WalletMt5AccountBean){
        // Each assignment copies the incoming value as it is, so a null field in item clears the
        // value held here.
        accountSign = item.accountSign
        balance = item.balance
        commission = item.commission
        equity = item.equity
        hibernate = item.hibernate
        leverage = item.leverage
        login = item.login
        margin = item.margin
        marginFree = item.marginFree
        maxPositionSize = item.maxPositionSize
        minTradingUnit = item.minTradingUnit
        money = item.money
        password = item.password
        plusTime = item.plusTime
        profit = item.profit
        server = item.server
        serverName = item.serverName
        serverLogo = item.serverLogo
        spread = item.spread
        status = item.status
        stepSize = item.stepSize
        swap = item.swap
    }

    // password is stored Base64-encoded
    fun getShowPwd() : String{
        // decodeBase64 returns null for text that is not valid Base64, so a malformed password
        // shows as an empty string, just like a null one.
        return password?.decodeBase64()?.string(Charsets.UTF_8)?:""
    }

    fun isUnActive() : Boolean{
        // Only a status of 2 after conversion counts as active; any other code, such as 0 or 1,
        // reports inactive.
        return ValueFormatUtils.toInt(status) != 2
    }

    fun isOpen() : Boolean{
        return ValueFormatUtils.toInt(status) != 0
    }

    // A null flag counts as 0, so only an explicit 1 passes on the flag alone; whenever isOpen()
    // is false the result is true whatever the flag holds.
    fun isAssetQuerySuccess():Boolean =(assetQuerySuccess ?: 0) ==1 || !this.isOpen()
}
