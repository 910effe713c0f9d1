/*
 * Holds one subscription record and turns its numeric codes into display values. The type code
 * picks a label through AppRes.getStringById and decides how volatility is formatted, while
 * frequency picks a label plus text and background color resource ids. Any code outside the listed
 * ones, including null, is shown as code 1.
 */
package com.selvalor.online.bean

import com.selvalor.online.R

/**
 * 订阅管理列表
 */
data class SubscribeRecordItemBean(
    var frequency: Int? = null,// 1单次 2连续
    var icon_url: String? = null,// 币种图标
    var id: Int? = null,// 订阅ID
    var symbol_id: Int? = null,// 币种ID
    var symbol_title: String? = null,// 币种标题
    var symbols_news_name: String? = null,
    var type: Int? = null ,// 订阅类型 1价格到达，2价格上涨，3价格下跌，4近1小时涨跌
    var volatility: String? = null,
    var a: String? = null,
    var b: String? = null,
    var percentage: String? = null,
    var isTop: Boolean? = null
){
    /**
     * Types 1 to 4 map to the price-arrives, rose, fell and one-hour-change labels.
     */
    fun getSubscribeName(): String {
        return when (type) {
            1 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.price_arrives)
            2 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.price_rose)
            3 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.price_fell)
            4 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.hour_rise_fall)
            else -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.price_arrives)
        }
    }

    fun getSubscribeValue(): String {
        return when (type) {
            1 -> volatility ?: ""
            2 -> volatility ?: ""
            3 -> volatility?:""
            // Only type 4 adds a percent sign, so volatility "2.5" shows as "2.5%". A null
            // volatility gives an empty string in every branch.
            4 -> volatility?.let { "$it%" } ?: ""
            else ->  volatility ?: ""
        }
    }

    /**
     * Frequency 2 is continuous notification; 1, null and unknown values get the one-time label.
     */
    fun getFrequencyName(): String {
        return when (frequency) {
            1 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.one_notification)
            2 -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.continuous_notification)
            else -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.one_notification)
        }
    }

    /**
     * Returns an R.color resource id rather than a resolved color value.
     */
    fun getFrequencyColor(): Int {
        return when (frequency) {
            1 -> R.color.colorGreen
            2 -> R.color.colorYellow
            else -> R.color.colorGreen
        }
    }

    /**
     * Pairs with getFrequencyColor: green tones for one-time, yellow for continuous.
     */
    fun getFrequencySolidColor(): Int {
        return when (frequency) {
            1 -> R.color.colorSubscribeGreenBg
            2 -> R.color.colorSubscribeYellowBg
            else -> R.color.colorSubscribeGreenBg
        }
    }
}
