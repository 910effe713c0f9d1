package com.selvalor.online.ui.live.liveChat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvalor.online.databinding.ViewLiveChatFloatBinding

/**
 * Floating button with the assigned live chat contact's head image and name. It stays hidden until
 * an assignment is shown on it.
 */
class LiveChatFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewLiveChatFloatBinding = ViewLiveChatFloatBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = GONE
    }
}
