/*
 * calmTime defaults to the string "48" rather than null, unlike enabled.
 */
package com.selvalor.online.bean

data class DelAccountEnabledBean(
    var calmTime: String? = "48",
    var enabled: Int? = null,  //  1表示可以注销账户
)
