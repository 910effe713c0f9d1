package com.selvalor.online.utils

import com.selvalor.online.bean.PayLimitWarnShowBean
import com.selvalor.online.databinding.ActivityRechargePlusBinding
import android.os.SystemClock

/**
 * Short toasts through [ToastUtil] under the names these callers use. A null or empty message
 * shows nothing.
 */
object ToastUtils {

    /** Toast.LENGTH_SHORT lasts about two seconds. */
    private const val SHORT_DURATION_MILLIS = 2000L

    private var lastShownAt = 0L

    @JvmStatic
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        ToastUtil.showShortToast(message)
        lastShownAt = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun showShort(message: String?) = show(message)

    @JvmStatic
    fun showShortToast(message: String?) = show(message)

    @JvmStatic
    fun showToast(message: String?) = show(message)

    @JvmStatic
    fun showToastIfNotNull(message: String?) = show(message)

    @JvmStatic
    fun showMsg(message: String?) = show(message)

    @JvmStatic
    fun showMsg(messageRes: Int) = show(ResourceUtils.getString(messageRes))

    @JvmStatic
    fun showShort(messageRes: Int) = show(ResourceUtils.getString(messageRes))

    /** Whether a toast shown here is still on screen. */
    @JvmStatic
    fun isShowing(): Boolean = lastShownAt != 0L && SystemClock.elapsedRealtime() - lastShownAt < SHORT_DURATION_MILLIS
}

/**
 * [ToastUtils] under the name these callers use; every kind of message is a short toast.
 */
object ToastHelper {
    @JvmStatic fun show(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showToast(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showNormal(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showMessage(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showInfo(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showHint(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showSuccess(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showWarning(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showError(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showValidationMessage(message: String?) = ToastUtils.show(message)

    /**
     * The recharge screen's pay limit: the server's warning text, or else the channel's maximum,
     * becomes the hint of the amount field.
     */
    @JvmStatic
    fun bindLimitWarn(binding: ActivityRechargePlusBinding, rechargeMax: String?, warn: PayLimitWarnShowBean?) {
        val tips = warn?.tips
        binding.inputMoney.hint = if (!tips.isNullOrEmpty()) tips else rechargeMax.orEmpty()
    }
}
