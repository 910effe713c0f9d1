/*
 * Bundles an optional Privilege list, UserInfo and VipInfo, each defaulting to null.
 */
package com.selvalor.online.bean

data class VipPrivilegeBean(var privilege: List<Privilege>? = null,
                            var userInfo: UserInfo? = null,
                            var vipInfo: VipInfo? = null)
