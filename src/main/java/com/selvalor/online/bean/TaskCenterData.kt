/*
 * Holds a task's current recharge, volume and progress values, each paired with its target, as
 * nullable text.
 */
package com.selvalor.online.bean

/**
 * All fields default to null, so a no-argument instance can be built.
 */
data class TaskCenterData(
    //:充值金额
    var recharge: String? = null,
    //:充值金额目标
    var rechargeTarget: String? = null,
    //:交易量
    var volume: String? = null,
    //:交易量目标
    var volumeTarget: String? = null,
    //:进度
    var progress: String? = null,
    //:进度目标
    var progressTarget: String? = null,
    //单位
    var unit: String? = null,
    //最大金额
    var limit: Int? = null,
    var receive: Int? = null,
)
