/*
 * ErrorBean response carrying one nullable Boolean data flag, false unless set otherwise.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class SimpleBooleanDataEntity(
        var data: Boolean? = false
): ErrorBean()
