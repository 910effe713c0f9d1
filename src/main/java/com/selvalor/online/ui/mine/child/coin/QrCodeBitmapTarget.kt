/*
 * Receives the loaded QR code, casts it to Bitmap and hands it, together with the address it was
 * requested for, to CoinsRechargeActivity.
 */
package com.selvalor.online.ui.mine.child.coin

import android.graphics.Bitmap
import com.bumptech.glide.request.transition.Transition
import w4.ImageLoadTarget

/**
 * 二维码图片加载回调
 */
class QrCodeBitmapTarget(
    val activity: CoinsRechargeActivity,
    val address: String
) : ImageLoadTarget() {
    override fun onResourceLoaded(resource: Any, transition: Transition<*>?) {
        val bitmap = resource as Bitmap
        activity.onQrBitmapLoaded(address, bitmap)
    }
}
