/*
 * Holds a theme's participant total, the list of participating users and the theme details,
 * alongside the fields inherited from ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ThemePeopleJoinCountBean(
    var peopleTotal: Int? = null,
    var userDetails: MutableList<UserDetail>? = null,
    var themeInfo: HotTheme? = null
) : ErrorBean() {
    override fun toString(): String {
        return "ThemePeopleJoinCountBean(peopleTotal=$peopleTotal, userDetails=$userDetails, themeInfo=$themeInfo)"
    }
}
