/*
 * Holds one bonus rule tier; every value is a nullable string.
 */
package com.selvalor.online.ui.mine.bonus.bean

data class BonusEventRuleBean(
    var num: String?=null,
    var cash: String?=null,
    var bonus: String?=null,
    var lot: String?=null,//手数
    var day: String?=null,//天数
)
