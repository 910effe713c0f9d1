/*
 * Payload base class whose errors text never reads as null.
 */
package com.meltelor.library_base.network.response

import java.io.Serializable

/**
 * 返回数据的基类
 */
open class BaseBean : Serializable{

    var errors: String? = ""
        get() = field ?: ""

}
