/*
 * Receive result holding nullable Int cash and type, extending ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class DailyBenefitReceiveBean(
    var cash: Int? = null,
    var type: Int? = null,
) : ErrorBean() {

}
