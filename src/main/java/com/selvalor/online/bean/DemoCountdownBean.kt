/*
 * Wraps one nullable DemoCountdownInfo, which stays null unless a value is supplied.
 */
package com.selvalor.online.bean

data class DemoCountdownBean(
    var info: DemoCountdownInfo? = null
)
