/*
 * Decides whether picture-in-picture may be used and reports the answer through listener. Devices
 * below Android O, devices without the PiP feature and devices with a low heap limit get false. A
 * high heap limit gets true at once, and a middle limit asks the user through a confirm dialog.
 * Any exception along the way reports false.
 */
package com.selvalor.online.ui.live.helper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.selvalor.online.R
import com.selvalor.online.widget.popup.DoublePopup
import com.lxj.xpopup.XPopup
import com.selvalor.online.utils.ResourceUtils
/**
 * 画中画
 */
object PipHelper {

    @JvmStatic
    fun checkPictureInPicture(context: Context, dialogDismissListener: (() -> Unit)?, listener: (Boolean) -> Any?) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                listener(false)
                return
            }
            // Max heap in bytes divided by 10000; for example, 30,000,000 bytes gives 3000, which
            // lies between the two thresholds below and shows the dialog.
            var maxMemory = 0L
            try {
                maxMemory = Runtime.getRuntime().maxMemory() / 10000L
            } catch (e: Exception) {
                // stays 0 when the runtime cannot report its memory
            }
            // Both the heap threshold and the system PiP feature must hold; otherwise the result
            // is false.
            if (maxMemory > 2500 && (context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))) {
                try {
                    if (maxMemory > 3500) {
                        listener(true)
                    } else {
                        XPopup.Builder(context)
                            .isDarkTheme(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .hasShadowBg(true)
                            .autoOpenSoftInput(false)
                            .hasBlurBg(false)
                            .asCustom(
                                DoublePopup(
                                    context,
                                    ResourceUtils.getString(R.string.pip_content_common),
                                    ResourceUtils.getString(R.string.pip_confirm_common),
                                    ResourceUtils.getString(R.string.pip_cancel_common),
                                    object : DoublePopup.CallBack {
                                        // Both buttons go through choose, so the answer is
                                        // reported before dialogDismissListener runs, and that
                                        // listener is called only on this dialog path.
                                        override fun onConfirm() = choose(true)
                                        override fun cancel() = choose(false)
                                        fun choose(isConfirm: Boolean) {
                                    listener(isConfirm)
                                    dialogDismissListener?.invoke()
                                        }
                                    }
                                )
                            )
                            .show()
                    }
                } catch (e: Exception) {
                    // A failure while building or showing the dialog reports false.
                    listener(false)
                }
            } else {
                listener(false)
            }
        } catch (e: Exception) {
            listener(false)
        }
    }
}
