/*
 * Turns TradeBean lists into batch order request entries.
 */
@file:JvmName("BatchOrderRequestBeanKt")

package com.lib.socket.bean.request

import com.lib.socket.bean.TradeBean
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ktUtil.toSafeLong
/**
 * Holds the list's monitor while mapping; a null symbol becomes an empty string.
 */
fun List<TradeBean>.toBatch(): MutableList<BatchOrderRequestBean> = synchronized(this){
    this.toNewList {
        BatchOrderRequestBean(it.symbol?:"",it.order.toSafeLong(),it.type)
    }
}
