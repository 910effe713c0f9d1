/*
 * Holds one bank card record as a BaseBean subclass: status and bankId are required, while every
 * text and image link field defaults to null.
 */
package com.meltelor.library_base.bean

import com.meltelor.library_base.network.response.BaseBean

data class MyBankCardInfo(
    val status: Int,
    val bankId: Int,
    val bankName: String? = null,
    val number: String? = null,
    val minPic: String? = null,
    val picImg: String? = null,
    val longPic: String? = null,
    val bankAddress: String? = null,
    val swiftCode: String? = null
) : BaseBean()
