/*
 * Plain holder for a user's bonus figures; every property is a nullable var that defaults to null,
 * so an empty or partly filled instance is valid.
 */
package com.selvalor.online.bean

/**
 * Being a data class, its equals, hashCode, toString and copy cover all eight properties.
 */
data class MineBonusBean(
    /**
     * 可领取分红
     */
    var canRecieveAmount: Double? = null,
    /**
     * 分红档次
     */
    var gear: Double? = null,
    /**
     * 无效奖励
     */
    var invalidBonus: Double? = null,
    /**
     * 距离解冻无效天数
     */
    var invalidDay: Int? = null,
    /**
     * 上次领取时间
     */
    var lastRecieveTime: String? = null,
    /**
     * 解冻待领取分红
     */
    var thawAmount: Double? = null,
    /**
     * 单日最高领取数量
     */
    var dayThawAmount: Double? = null,
    var url: String? = null
)
