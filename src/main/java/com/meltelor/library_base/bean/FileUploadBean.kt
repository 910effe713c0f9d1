/*
 * Holds an uploaded file's id and path, both nullable.
 */
package com.meltelor.library_base.bean

import com.meltelor.library_base.network.response.BaseBean

data class FileUploadBean (
    val id: Int? = null,
    val path: String? = null,
): BaseBean()
