/*
 * Mutable holder of one nullable withdrawCount, null unless set.
 */
package com.selvalor.online.bean

data class WithdrawInterceptBean(
    var withdrawCount : Int? = null
){
    override fun toString(): String = "WithdrawInterceptBean(withdrawCount=$withdrawCount)"
}
