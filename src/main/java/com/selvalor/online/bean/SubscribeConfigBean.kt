/*
 * Response bean carrying two nullable integer flags, both null until set; toString prints only
 * these two.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class SubscribeConfigBean(var isQuote: Int? = null, var quoteSwitch: Int? = null) : ErrorBean() {
    override fun toString(): String {
        return "SubscribeConfigBean(isQuote=$isQuote, quoteSwitch=$quoteSwitch)"
    }

}
