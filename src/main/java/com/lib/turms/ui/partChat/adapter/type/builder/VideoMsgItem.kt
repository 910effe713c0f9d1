/*
 * Builds and binds chat rows for video messages. getItemView inflates the layout once per side
 * and, for the sender's own messages, anchors the duration label to the thumbnail's end edge, and
 * for other messages to its start edge. It also sets the side's colours and attaches the click
 * listeners. bindView stores the MessageListBean in view tags, which the multi-click listener
 * reads back later. It then fills in the reply text and the duration, sizes and loads the
 * thumbnail, and shows upload progress or the play icon. bindViewBase repeats only the status part
 * of that work.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.lib.turms.R
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.bean.MessageSentStatus
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.view.TurmsImageView
import im.turms.client.model.proto.constant.GroupMemberRole
import java.io.File

class VideoMsgItem(val adapter: MessageAdapter2, isMine: Boolean) :
    BaseMsgItem(MessageType.Video, isMine) {
    /**
     * Reads the bean from the tag that bindView put on the view and silently ignores views without
     * one. Only clicks on imgMessage reach adapter.onVideoClickListener.
     */
    private val onMultiClickListener = object : OnMultiClickListener(){
        override fun onMultiClick(v: View) {
            val messageListBean = v.tag as? MessageListBean ?: return
            if (v.id == R.id.imgMessage) {
                adapter.onVideoClickListener?.invoke(messageListBean)
            }
        }
    }
    /**
     * Bounds used by loadImage: defaultSize is used when dimensions are unknown, and maxSize also
     * caps both final sides.
     */
    private val maxSize = 200.dp
    private val minSize = 50.dp
    private val defaultSize = 150.dp

    @SuppressLint("DefaultLocale")
    private fun Long?.formatDuration(): String? {
        if (this == null) return null
        val totalSeconds = this / 1000
        if (totalSeconds < 3600) {
            return "%02d:%02d".format((totalSeconds / 60).toInt(), (totalSeconds % 60).toInt())
        }
        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds % 3600) / 60).toInt()
        val seconds = ((totalSeconds % 3600) % 60).toInt()
        return "%02d:%02d:%02d".format(hours, minutes, seconds)
    }

    /**
     * Sizes the thumbnail from the video's own width and height, falling back to a defaultSize
     * square when either is missing or zero.
     */
    private fun loadImage(target: TurmsImageView?, item: MessageListBean) {
        if (target == null) return
        val videoInfo = item.videoPart ?: return
        var w = defaultSize
        var h = defaultSize
        val videoWidth = videoInfo.width
        val videoHeight = videoInfo.height
        // Uses integer arithmetic, so scaled sides are truncated. For a landscape video shorter
        // than minSize, the height becomes minSize and the width keeps the ratio, so 3:1 gives a
        // width of 3*minSize. Portrait or square videos shorter than maxSize keep their own size.
        // A narrow, tall video is widened to minSize.
        if (videoWidth != null && videoHeight != null && videoWidth > 0 && videoHeight > 0) {
            if (videoWidth > videoHeight) {
                if (videoHeight < minSize) {
                    w = videoWidth * minSize / videoHeight
                    h = minSize
                } else if (videoWidth < maxSize) {
                    w = videoWidth
                    h = videoHeight
                } else {
                    w = maxSize
                    h = videoHeight * maxSize / videoWidth
                }
            } else {
                // The first test here is videoHeight < maxSize, so a narrow video that is short
                // enough keeps its native width even below minSize. The minSize branch only
                // applies once the height is at least maxSize.
                if (videoHeight < maxSize) {
                    w = videoWidth
                    h = videoHeight
                } else if (videoWidth < minSize) {
                    w = minSize
                    h = videoHeight * minSize / videoWidth
                } else {
                    w = videoWidth * maxSize / videoHeight
                    h = maxSize
                }
            }
        }
        // Caps each side on its own. For example, a 3*minSize width becomes maxSize while the
        // height stays at minSize.
        w = if (w > maxSize) maxSize else w
        h = if (h > maxSize) maxSize else h
        target.size(w, h)
        // If thumbUrl names an existing local file, its file URI is loaded. Otherwise thumbUrl is
        // passed unchanged. A null thumbUrl becomes File(""), which does not exist, so setImage
        // receives null.
        val file = File(videoInfo.thumbUrl ?: "")
        if (file.exists()) {
            target.setImage(file.toURI().toString(), w, h)
        } else {
            target.setImage(videoInfo.thumbUrl, w, h)
        }
    }

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // 更新触发器
        getView(R.id.flBgReply)?.let { it.tag = item }
        // 更新触发器
        getXImageView(R.id.imgMessage)?.let { it.tag = item }
        // The reply area is filled from the message that item.messageBean refers to, and flBgReply
        // is passed along for setReplyText to use.
        ItemTypeHelper.setReplyText(
            adapter,
            getTextView(R.id.txtReply),
            item.messageBean,
            getView(R.id.flBgReply)
        )
        val durationText = item.videoPart?.duration.formatDuration()
        // A missing duration hides the label instead of showing an empty one.
        if (durationText.isNullOrEmpty()) {
            getTextView(R.id.tvDuration)?.visibility = View.GONE
        } else {
            getTextView(R.id.tvDuration)?.visibility = View.VISIBLE
            (getTextView(R.id.tvDuration) as? TextView)?.text = durationText
        }
        loadImage(getXImageView(R.id.imgMessage), item)
        // While sending, the play icon is hidden and the percentage is shown, with a missing
        // uploadProgress shown as 0%. Success and Failed look the same here. This block is
        // duplicated in bindViewBase, so both copies must change together.
        when (item.messageStatus) {
            MessageSentStatus.Sending -> {
                getImageView(R.id.ivPlay)?.visibility = View.GONE
                getTextView(R.id.tvProgress)?.visibility = View.VISIBLE
                (getTextView(R.id.tvProgress) as? TextView)?.text =
                    "${item.messageBean?.uploadProgress.getOrZero()}%"
                getView(R.id.progressBar)?.visibility = View.VISIBLE
            }

            MessageSentStatus.Success, MessageSentStatus.Failed -> {
                getImageView(R.id.ivPlay)?.visibility = View.VISIBLE
                getView(R.id.progressBar)?.visibility = View.GONE
                getTextView(R.id.tvProgress)?.visibility = View.GONE
            }
        }
    }

    /**
     * Only updates the status views. It ignores position, role and payloads, and does not touch
     * the thumbnail, duration or reply.
     */
    override fun bindViewBase(
        holder: MessageHolder,
        position: Int,
        item: MessageListBean,
        role: GroupMemberRole,
        payloads: MutableList<Any>
    ) {
        when (item.messageStatus) {
            MessageSentStatus.Sending -> {
                holder.getImageView(R.id.ivPlay)?.visibility = View.GONE
                holder.getTextView(R.id.tvProgress)?.visibility = View.VISIBLE
                (holder.getTextView(R.id.tvProgress) as? TextView)?.text =
                    "${item.messageBean?.uploadProgress.getOrZero()}%"
                holder.getView(R.id.progressBar)?.visibility = View.VISIBLE
            }

            MessageSentStatus.Success, MessageSentStatus.Failed -> {
                holder.getImageView(R.id.ivPlay)?.visibility = View.VISIBLE
                holder.getView(R.id.progressBar)?.visibility = View.GONE
                holder.getTextView(R.id.tvProgress)?.visibility = View.GONE
            }
        }
    }

    override fun getItemView(parent: ViewGroup): View {
        // Inflated without attaching, so the caller decides where the view goes.
        val view = parent.inflate(R.layout.chat_layout_message_video, false)
        // 处理需要动态修改的约束位置
        val clMessage = view.findViewById<ConstraintLayout>(R.id.clMessage)
        // Clears the opposite horizontal anchor before connecting, so tvDuration is not
        // constrained to both sides. Its constraints then take effect when applyTo runs.
        ConstraintSet().apply {
            clone(clMessage)
            if (isMine) {
                clear(R.id.tvDuration, ConstraintSet.START)
                connect(
                    R.id.tvDuration,
                    ConstraintSet.END,
                    R.id.imgMessage,
                    ConstraintSet.END,
                    6.dp
                )
            } else {
                clear(R.id.tvDuration, ConstraintSet.END)
                connect(
                    R.id.tvDuration,
                    ConstraintSet.START,
                    R.id.imgMessage,
                    ConstraintSet.START,
                    6.dp
                )
            }
            applyTo(clMessage)
        }
        // Both sides attach adapter.onReplyClickListener to flBgReply. They differ only in the
        // bubble background, the reply text colour, and the colour of the reply area's first
        // child.
        if (isMine) {
            view.background(R.drawable.chat_bg_chat_mine)
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textWhiteStatic)
            view.findViewById<ViewGroup>(R.id.flBgReply).let {
                it.click(adapter.onReplyClickListener)
                it.background(R.drawable.chat_bg_reply_mine)
                it.getChildAt(0).background(R.color.chat_replyLineMine)
            }
        } else {
            view.background(R.drawable.chat_bg_chat_white_left)
            view.findViewById<TextView>(R.id.txtReply)
                .textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).let {
                it.click(adapter.onReplyClickListener)
                it.background(R.drawable.chat_bg_reply)
                it.getChildAt(0).background(R.color.chat_replyLine)
            }
        }
        // Clicks on the thumbnail go through onMultiClickListener, which needs the tag that
        // bindView sets.
        view.findViewById<View>(R.id.imgMessage).click(onMultiClickListener)
        return view
    }
}
