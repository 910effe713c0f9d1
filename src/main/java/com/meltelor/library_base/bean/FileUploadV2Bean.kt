/*
 * Carries an uploaded file's id, path and OCR result, each possibly null.
 */
package com.meltelor.library_base.bean

import com.meltelor.library_base.network.response.BaseBean

data class FileUploadV2Bean(
    val id: Int? = null,
    val path: String? = null,
    val ocr: OcrResult? = null
) : BaseBean()
