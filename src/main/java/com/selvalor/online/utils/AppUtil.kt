package com.selvalor.online.utils

import android.content.Context
import com.meltelor.library_base.utils.DensityUtils
import com.selvalor.libframework.BaseApplication

/**
 * dp to px, the app version and account masking of [DensityUtils] under the name these callers
 * use.
 */
object AppUtil {

    @JvmStatic
    fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp)

    @JvmStatic
    fun getVersionName(context: Context = BaseApplication.instance): String = DensityUtils.getVersionName(context)

    @JvmStatic
    fun formatAccount(account: String?): String = DensityUtils.formatAccount(account)

    /** The order id as shown, empty for null. */
    @JvmStatic
    fun formatOrderId(orderId: Any?): String = orderId?.toString() ?: ""
}
