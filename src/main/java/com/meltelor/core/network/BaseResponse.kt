package com.meltelor.core.network

/**
 * 服务器返回数据的基类: a response says whether it succeeded and carries its code, text and data.
 */
abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract val responseData: T

    abstract val responseCode: Int

    abstract val responseMsg: String
}
