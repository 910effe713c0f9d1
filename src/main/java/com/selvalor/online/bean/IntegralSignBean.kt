/*
 * A response carrying a single non-null Sign, extending ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class IntegralSignBean(
    val sign: Sign
) : ErrorBean()
