package com.meltelor.library_base.network.response

import com.meltelor.core.network.BaseResponse

/**
 * 服务器返回数据
 */
data class ApiResponse<T : BaseBean>(
    val code: Int,
    val data: T,
    val message: String
) : BaseResponse<T>() {

    override val responseCode: Int
        get() = code

    override val responseMsg: String
        get() = error()

    override val responseData: T
        get() = data

    /**
     * Only code 200 counts as success.
     */
    override fun isSuccess(): Boolean = code == 200

    fun error(): String {
        val de = (data as BaseBean?)?.errors
        // Text in data.errors wins over message. The getter never returns null, so only an empty
        // string or missing data falls back to message.
        return if (de.isNullOrEmpty()) {
            message
        } else {
            de
        }
    }
}
