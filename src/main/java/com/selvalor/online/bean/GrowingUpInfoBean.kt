/*
 * Trading-statistics response whose Gson-named fields may each be absent, with a check for whether
 * every statistic is missing.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * The statistics are strings, except winRate, which is a Double.
 */
data class GrowingUpInfoBean(
    @SerializedName("avgLoss")
    var avgLoss: String? = null,                //平均亏损
    @SerializedName("avgPosTime")
    var avgPosTime: String? = null,             //平均持仓时间
    @SerializedName("avgProfit")
    var avgProfit: String? = null,              //平均盈利
    @SerializedName("closeProfit")
    var closeProfit: String? = null,            //已实现盈亏
    @SerializedName("totalVolume")
    var totalVolume: String? = null,            //总成交量
    @SerializedName("winRate")
    var winRate: Double? = null,               //交易胜率
) : ErrorBean() {

    /**
     * 所有字段均为空时返回 true。
     */
    fun isShow(): Boolean{
        // Only null counts as missing: an empty string or a winRate of 0.0 makes this return
        // false.
        return avgLoss == null && avgPosTime == null && avgProfit == null
                && closeProfit == null && totalVolume == null && winRate == null
    }

}
