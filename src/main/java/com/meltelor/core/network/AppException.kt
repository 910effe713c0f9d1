package com.meltelor.core.network

/**
 * 自定义错误信息异常: a failed request as a code and the text to show.
 */
class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error,
    val throwable: Throwable? = null,
) : Exception(error) {

    val errorMsg: String = error ?: ""

    constructor(error: Error, e: Throwable?) : this(error.code, error.errorMsg, e?.message, e)
}

/**
 * Failures that do not come from the server's own response code.
 */
enum class Error(val code: Int, val errorMsg: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
}
