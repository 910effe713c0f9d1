package com.meltelor.library_base.bean

import java.io.Serializable

/**
 * 上传结果数据类
 */
data class UploadResult(
        val id: Int? = null,
        val path: String? = null,
        val success: Boolean = false,       // 是否上传成功
        val errorMsg: String? = null,       // 错误信息
        val ocr: OcrResult? = null ,        // OCR 结果
        var originalPath: String? = null
) : Serializable
