/*
 * Click handler for CertificateSubmitPopup: kind 0 only dismisses, and any other kind calls
 * callBack's onSubmit, when set, before dismissing.
 */
package com.selvalor.online.widget.popup

import android.view.View

class CertificateSubmitClickListener(val popup: CertificateSubmitPopup, val kind: Int) : Function1<View, Any> {
    override fun invoke(it: View): Any { return when(kind) {
        0 -> popup.dismiss()
        else -> {
            popup.callBack?.onSubmit()
            popup.dismiss()
        }
    }}
}
