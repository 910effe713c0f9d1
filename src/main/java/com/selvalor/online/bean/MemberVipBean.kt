/*
 * Holds a member's ranking and VIP score, both as nullable strings.
 */
package com.selvalor.online.bean

data class MemberVipBean(
    var ranking: String? = null,
    var vipScore: String? = null
)
