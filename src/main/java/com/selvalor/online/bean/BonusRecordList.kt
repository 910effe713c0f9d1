/*
 * Describes one bonus record entry; every property, including id, is nullable with a null default,
 * so the class can be built with no arguments.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class BonusRecordList(
        var canRecieveAmount: Double? = null,
        var createTime: String? = null,
        var enabled: Int? = null,
        var gear: Double? = null,
        var name: String? = null,
        var perAmount: Double? = null,
        var thawAmount: Double? = null,
        var validTime: String? = null,
        var id: Int? = null
) : ErrorBean()
