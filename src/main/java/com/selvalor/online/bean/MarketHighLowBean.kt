/*
 * Holds the day's high and low prices, both as strings.
 */
package com.selvalor.online.bean

data class MarketHighLowBean(
    var high :String, // 今日最高价
    var low :String, // 今日最低价
)
