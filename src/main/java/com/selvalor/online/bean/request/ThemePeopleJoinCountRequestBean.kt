/*
 * Holds a nullable themeId with no default, so callers must pass it, even null.
 */
package com.selvalor.online.bean.request

data class ThemePeopleJoinCountRequestBean(
    /**
     * 题材ID
     */
    var themeId : Int?
)
