/*
 * Builds and binds the chat row for a voice message. The layout and the play animation depend on
 * whether the message is the user's own. Each bind derives seconds from the first part's duration,
 * sets the time text and picks one of three widths. It starts or stops the animation from
 * item.isPlaying and sends clicks to the adapter's audio callback.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.orFalse
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.AudioPart
import com.lib.turms.ui.partGeneral.enum_.MessageType

open class AudioMsgItem(val adapter: MessageAdapter2, isMine: Boolean) : BaseMsgItem(MessageType.Audio, isMine) {

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // The duration is read as milliseconds and floored to whole seconds; a missing or
        // unparsable value becomes 0. For example, 12500 gives 12, shown as 12''.
        val stamp = AudioPart(item.messageBean?.message?.partList?.safeFirst()).duration.toSafeLong(0) / 1000
        // Under one second, or with no duration, the time text is cleared.
        if (stamp > 0) {
            getTextView(R.id.txtAudioTime)?.text = stamp.toString() + "''"
        } else {
            getTextView(R.id.txtAudioTime)?.text = ""
        }
        val clParent = getViewGroup(R.id.clMessage)
        // Width tiers: up to 10 seconds gives 100dp, up to 30 gives 185dp, and anything longer
        // gives 258dp. So 12 seconds gives 185dp, and a zero duration still gets 100dp.
        clParent?.size(
            if (stamp <= 10) {
                100.dp
            } else if (stamp <= 30) {
                185.dp
            } else {
                258.dp
            }
        )
        // The AnimationDrawable is the background set in getItemView, so this cast relies on that
        // resource being an animation list.
        val ivAudioPlay = getImageView(R.id.ivAudioPlay)?.background as? AnimationDrawable
        if (item.isPlaying) {
            // The animation is started only when it is not already running, so rebinding a playing
            // row does not restart it.
            if (ivAudioPlay?.isRunning.orFalse.not()) ivAudioPlay?.start()
        } else {
            ivAudioPlay?.stop()
        }
        clParent?.click {
            item.messageBean?.let { messageBean ->
                adapter.onAudioClickListener?.invoke(messageBean)
            }
        }
    }

    override fun getItemView(parent: ViewGroup): View {
        val itemView = if (isMine) {
            parent.inflate(R.layout.chat_layout_message_audio_mine, false)
        } else {
            parent.inflate(R.layout.chat_layout_message_audio, false)
        }
        if (isMine) {
            itemView.background(R.drawable.chat_bg_chat_mine)
            itemView.findViewById<ImageView?>(R.id.ivAudioPlay)?.apply {
                setBackgroundResource(R.drawable.chat_anim_audio_play_mine)
            }
        } else {
            itemView.background(R.drawable.chat_bg_chat_white_left)
            itemView.findViewById<ImageView?>(R.id.ivAudioPlay)?.apply {
                setBackgroundResource(R.drawable.chat_anim_audio_play)
            }
        }
        return itemView
    }
}
