package com.lib.turms.ui.partGeneral.bean

/**
 * 文件上传到存储服务后返回的对象信息：对象名和下载链接
 */
data class StorageUploadBean(
    var name: String? = null,
    var mediaLink: String? = null
)
