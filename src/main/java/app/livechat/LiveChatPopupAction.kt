/*
 * One class plays two roles for a live chat popup's WhatsApp view, chosen by type. Type 0 shows
 * the view only when the popup's visible flag is true, and attaches a type 1 action as its click
 * handler. Type 1 opens a chat with the popup's number in WhatsApp, then dismisses the popup.
 */
package app.livechat

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.view.ViewExtensions
import com.selvalor.online.R
import com.selvalor.online.ui.live.liveChat.popup.LiveChatPopup
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes

class LiveChatPopupAction(
    val popup: LiveChatPopup,
   val type: Int,
):(View)-> Unit{
    override fun invoke(view: View) {
        when(type){
           0->{
               view.visibility = if (ViewExtensions.isTrue(popup.visible)) View.VISIBLE else View.GONE
               ViewExtensions.setClick(view, LiveChatPopupAction(popup,1))
           }
            else->{
                var mContext = popup.mContext
                var whatsAppNumber = popup.whatsAppNumber
                try {
                    val sendIntent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(AppRes.getFormattedString(R.string.what_app_url, whatsAppNumber ?: ""))
                    )
                    // Pinning the package makes startActivity throw when WhatsApp is absent, and
                    // the catch turns that into a toast.
                    sendIntent.setPackage("com.whatsapp")
                    mContext.startActivity(sendIntent)
                } catch (e: Exception) {
                    CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.whats_app_not_installed))
                }
                // Runs after both success and failure, so the popup always closes.
                popup.dismiss()
            }


        }
    }

}
