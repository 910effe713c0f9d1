package com.selvalor.online.ui.live.liveChat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.callbacks.SwitchFunction1
import com.selvalor.online.databinding.ViewLiveChatCardBinding
import com.selvalor.online.ui.live.liveChat.bean.AssignLiveChatBean

/**
 * Card that shows the assigned live chat contact (head image, name, WhatsApp) and opens the chat on
 * click. It stays hidden until an assignment is shown.
 */
class LiveChatCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewLiveChatCardBinding = ViewLiveChatCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
    }

    /**
     * Shows [bean] (a null bean hides the card); [source] names the screen in the click event and
     * [callback] learns whether the card is shown.
     */
    fun showLiveChat(bean: AssignLiveChatBean?, source: String?, callback: ((Boolean) -> Unit)?) {
        SwitchFunction1(this, 8, source, callback).invoke(bean)
    }

    fun bind(bean: AssignLiveChatBean?, source: String?) {
        showLiveChat(bean, source, null)
    }
}
