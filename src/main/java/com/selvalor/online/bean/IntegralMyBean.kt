/*
 * Holds a mutable integral count along with the fields it inherits from ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class IntegralMyBean(var integral: Int) : ErrorBean()
