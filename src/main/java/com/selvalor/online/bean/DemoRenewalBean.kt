/*
 * Wraps a nullable DemoRenewalInfo and also inherits the members of ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class DemoRenewalBean(
    var info: DemoRenewalInfo? = null
) : ErrorBean()
