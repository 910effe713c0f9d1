package com.lib.socket.ext

import com.lib.socket.bean.request.BatchOrderRequestBean
import com.lib.socket.util.MD5Helper

/**
 * Lower-case hex MD5 of the text, used for the "sign" field of order commands.
 */
fun getMd5(text: String): String = MD5Helper.md5(text)

/**
 * The order ids of a batch joined without separator, the same way the single-order signs join
 * their fields.
 */
fun getOrderIds(list: List<BatchOrderRequestBean>): String = list.joinToString("") { it.orderId.toString() }
