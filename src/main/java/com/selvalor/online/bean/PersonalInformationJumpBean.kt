/*
 * Entry with title, icon Int and isTab flag; only isTab has a default, false.
 */
package com.selvalor.online.bean

data class PersonalInformationJumpBean(
    var title: String,
    var icon: Int,
    var isTab: Boolean=false
)
