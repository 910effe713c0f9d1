/*
 * Network response that carries an award amount as a string, extending ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class CheckAwardBean(
    var amount: String? = null,
) : ErrorBean()
