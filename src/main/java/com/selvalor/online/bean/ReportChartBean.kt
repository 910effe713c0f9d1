/*
 * Carries a mutable list of report chart items and a show flag on top of ErrorBean's fields, and
 * can be copied through a public clone().
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class ReportChartBean (
        @SerializedName("list")
        var list: MutableList<ItemReportChartBean>? = null,
        @SerializedName("show")
        var show: Boolean? = null
): ErrorBean(), Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
