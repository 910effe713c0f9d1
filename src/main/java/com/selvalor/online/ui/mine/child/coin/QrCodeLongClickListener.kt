/*
 * Saves the QR code on long press. It captures the QR image view as a bitmap, writes it to the
 * gallery under a name built from "QR_" and a unique suffix, and reports the result with a toast.
 */
package com.selvalor.online.ui.mine.child.coin

import android.content.Intent
import android.view.View
import com.selvalor.online.utils.ToastHelper
import com.selvalor.online.R
import com.meltelor.library_base.helper.KycCardHelper

/**
 * 二维码长按保存图片的点击监听
 */
class QrCodeLongClickListener(val activity: CoinsRechargeActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val qrImgView = activity.getBinding().imgQrCode
        val filename = android.support.v4.media.TextHelper.withPrefix(x7.FileNameUtils.uniqueSuffix(), "QR_")
        val successMsg = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.recharge_crypto_QR_pic_save_success)
        val failMsg = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.recharge_crypto_QR_pic_save_failed)
        try {
            // A null URI is reported with the plain failure text; a thrown exception adds its
            // message to that text.
            val savedUri = KycCardHelper.saveBitmapToGallery(activity, KycCardHelper.captureView(qrImgView), filename)
            if (savedUri != null) {
                ToastHelper.showSuccess(successMsg)
                // The media scanner broadcast asks the system to index the saved file so it
                // appears in the gallery.
                activity.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", savedUri))
            } else {
                ToastHelper.showError(failMsg)
            }
        } catch (e: Exception) {
            ToastHelper.showError("$failMsg: ${e.message}")
        }
        // Returning true consumes the long press, so no normal click follows it.
        return true
    }
}
