package com.selvalor.online.utils

import android.content.Context

/** The device's address ([common.CommonUtils.getIpAddress]) under the name older screens use. */
object IpUtils {
    @JvmStatic
    fun getIpAddress(context: Context?, index: Int): String = common.CommonUtils.getIpAddress(index, context)
}
