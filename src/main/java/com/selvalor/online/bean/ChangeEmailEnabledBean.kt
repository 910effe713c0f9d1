/*
 * Holds a nullable Int enabled flag, null by default, alongside ErrorBean's fields.
 */
package com.selvalor.online.bean

import com.selvalor.online.base.bean.ErrorBean

data class ChangeEmailEnabledBean(
    var enabled:Int? = null
):ErrorBean()
