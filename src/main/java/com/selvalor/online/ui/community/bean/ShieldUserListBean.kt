/*
 * Holds community users under records, alongside whatever fields ErrorBean supplies.
 */
package com.selvalor.online.ui.community.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ShieldUserListBean (
        var records:MutableList<CommunityUsersBean>? = null

):ErrorBean()
