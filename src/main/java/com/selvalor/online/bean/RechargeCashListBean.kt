package com.selvalor.online.bean

/**
 * Reply of the recharge statistics request: the recharge cash entries (amount, count, date).
 */
data class RechargeCashListBean(
    var list: MutableList<CashListBean>? = null
)
