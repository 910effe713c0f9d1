/*
 * Click handler for CertificateHintPopup: kind 0 dismisses and then calls callBack's onConfirm if
 * callBack is set, and any other kind only dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View

class CertificateHintClickListener(val popup: CertificateHintPopup, val kind: Int) : Function1<View, Any?> {
    override fun invoke(it: View): Any? { return when(kind) {
        0 -> {
            popup.dismiss()
            popup.callBack?.onConfirm()
        }
        else -> popup.dismiss()
    }}
}
