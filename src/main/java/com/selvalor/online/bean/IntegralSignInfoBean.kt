/*
 * A response carrying the non-null sign-in Info, extending ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class IntegralSignInfoBean(
    val info: Info
) : ErrorBean()
