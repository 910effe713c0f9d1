package com.lib.turms.ui.partChat.bean

/**
 * 扩展字段
 *
 * @property encryptStr String? 加密字段
 * @property desc String? 描述
 */
data class ExtValue(
    var encryptStr: String? = null,
    var desc: String? = null
)
