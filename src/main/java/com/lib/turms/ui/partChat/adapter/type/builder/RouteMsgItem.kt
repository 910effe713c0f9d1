/*
 * Renders a route-type chat message from the first entry of the message's part list, which is
 * wrapped in RoutePart to supply a description, two button labels and two links. The first button
 * calls the optional Turms.liveChatroomCustomerService callback and then starts an in-app server
 * route. The second button calls Turms.liveChatroomWhatsapp and then opens its link as an external
 * web page. getItemView builds and styles the holder layout once, and bindView fills it for each
 * position. Buttons built in code choose between the external and the in-app target by comparing
 * their label with TurmsUser.whatsAppName.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.bold
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.jumpToExternalWeb
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.textSize
import com.lib.turms.result.StartType
import com.lib.turms.result.start
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.RoutePart
import com.lib.turms.ui.partGeneral.enum_.MessageType

/**
 * adapter supplies the shared reply click listener, and isMine is passed to BaseMsgItem and picks
 * the styling branch in getItemView.
 */
class RouteMsgItem(val adapter: MessageAdapter2, isMine: Boolean) : BaseMsgItem(MessageType.ROUTE, isMine) {

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // If the part list is null or empty there is no first part, and none of the views below
        // are set.
        val path = item.messageBean?.message?.partList.safeFirst()
        if (path != null) {
            val message = RoutePart(path)
            getTextView(R.id.txtMessage)?.text = message.desc

            getTextView(R.id.txtMessageCustomerService)?.text = message.buttonText
            getTextView(R.id.txtMessageSale)?.text = message.buttonText2

            // The listeners are set again on every bind so that a click uses the links of the item
            // now shown. A null callback is skipped through ?.invoke, and navigation still runs.
            getViewGroup(R.id.clMessageCustomerService)?.click(click = {
                Turms.liveChatroomCustomerService?.invoke()
                StartType.ServerRoute.start(itemView.context, "route" to message.routeLink)
            })

            getViewGroup(R.id.clMessageSale)?.click(click = {
                Turms.liveChatroomWhatsapp?.invoke()
                message.routeLink2.jumpToExternalWeb(itemView.context)
            })
        }
    }

    override fun getItemView(parent: ViewGroup): View {
        // The view is inflated without attaching it to the parent, which the list does itself.
        val view = parent.inflate(R.layout.chat_layout_message_route, false)
        if (isMine) {
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textSecondary)

            // A click on the reply header goes to adapter.onReplyClickListener. Child 0 must be
            // the reply line strip, which is tinted chat_replyLine.
            val flBgReply = view.findViewById<ViewGroup>(R.id.flBgReply)
            flBgReply.click(adapter.onReplyClickListener)
            flBgReply.background(R.drawable.chat_bg_reply)
            flBgReply.getChildAt(0).background(R.color.chat_replyLine)
            view.findViewById<TextView>(R.id.txtMessage)
                .textColor(R.color.chat_textPrimary)

        } else {
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textSecondary)

            val flBgReply = view.findViewById<ViewGroup>(R.id.flBgReply)
            flBgReply.click(adapter.onReplyClickListener)
            flBgReply.background(R.drawable.chat_bg_reply)
            flBgReply.getChildAt(0).background(R.color.chat_replyLine)
            view.findViewById<TextView>(R.id.txtMessage)
                .textColor(R.color.chat_textPrimary)

        }
        return view
    }

    /**
     * Appends to container a button that is full width (-1) and wraps its height (-2), with
     * centred bold blue text. The button stores link in its tag.
     */
    private fun addButton(container: ViewGroup, buttonDesc: String?, link: String) {
        val button = AppCompatTextView(container.context)
        container.addView(button)
        button.size(-1, -2)
        button.gravity = Gravity.CENTER
        button.bold(true)
        button.textColor(R.color.chat_chartBlue)
        button.textSize(R.dimen.chat_textSize12)
        button.typeface = ResourcesCompat.getFont(button.context, R.font.font_bold)
        button.padding(8.dp, 8.dp, 8.dp, 8.dp)
        button.background(R.drawable.chat_bg_btn_customer_service_stroke)
        button.margin(top = 12.dp)
        button.text = buttonDesc
        button.tag = link

        button.click {
            // A button with an empty link ignores clicks.
            if (link.isEmpty()) return@click
            // For example, if the label equals TurmsUser.whatsAppName the link opens in the
            // external web view. Any other label starts ServerRoute with the pair "route" to link.
            if (buttonDesc == TurmsUser.whatsAppName) {
                link.jumpToExternalWeb(button.context)
            } else {
                StartType.ServerRoute.start(button.context, "route" to link)
            }
        }
    }

    companion object {
        /**
         * Click on a route button: an empty link does nothing, the WhatsApp label opens the link
         * externally, any other label routes in-app.
         */
        @JvmStatic
        fun handleButtonClick(buttonDesc: String, link: String, button: AppCompatTextView, v: View) {
            if (link.isEmpty()) return
            if (buttonDesc == TurmsUser.whatsAppName) {
                link.jumpToExternalWeb(button.context)
            } else {
                StartType.ServerRoute.start(button.context, "route" to link)
            }
        }
    }
}
