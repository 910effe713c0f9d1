/*
 * Network response that carries a token string, extending ErrorBean like CheckAwardBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class CheeseHubTokenBean (
    var token: String? = null,
) : ErrorBean()
