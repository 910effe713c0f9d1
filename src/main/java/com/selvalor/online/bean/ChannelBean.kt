/*
 * Serializable channel details; serializing also writes type, so CodeType must be serializable
 * too, and only emailCheck has a default, 0.
 */
package com.selvalor.online.bean

import com.selvalor.online.utils.helper.CodeType

import java.io.Serializable

class ChannelBean(
        var res: Int?,
        var showName: String?,
        var showContent: String?,
        var type: CodeType,
        var email: String?,
        var areaCode: String?,
        var phone: String?,
        var emailCheck: Int? = 0,
) : Serializable
