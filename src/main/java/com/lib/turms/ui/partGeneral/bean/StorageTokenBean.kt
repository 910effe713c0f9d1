package com.lib.turms.ui.partGeneral.bean

/**
 * 文件存储服务的上传凭证（users/storage/token）：上传地址、授权token及其过期时间
 */
data class StorageTokenBean(
    var tokenValue: String = "",
    var expirationTimeMillis: Long = 0L,
    var uploadUrl: String = ""
)
