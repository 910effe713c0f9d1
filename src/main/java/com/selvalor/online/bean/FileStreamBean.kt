/*
 * A mutable path and numeric id that extends ErrorBean. Both fields default to null.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class FileStreamBean constructor(
    var path: String? = null,
    var id: Int? = null
) : ErrorBean()
