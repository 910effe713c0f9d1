/*
 * Click handler for the wallet open popup; every mode dismisses it.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.utils.helper.ChatHelper

class WalletOpenClickListener(
    val popup: WalletOpenPopup,
    val mode: Int
):(View) -> Unit {
    override fun invoke(v: View) {
        when(mode){
            0-> {
                // The positive callback gets true only when the popup's type is 1.
                popup.onPositiveClick?.invoke(popup.type== 1)
                popup.dismiss()
            }
            1-> {
                popup.dismiss()
            }
            else->{
                // Chat opens only for type 2, with the popup's source passed along.
                if(popup.type== 2){
                    val context=popup.context
                        ChatHelper.openChatDefault(context,popup.source)
                }
                popup.dismiss()
            }
        }
    }
}
