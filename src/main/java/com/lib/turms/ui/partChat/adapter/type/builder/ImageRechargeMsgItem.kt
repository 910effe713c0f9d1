/*
 * Renders chat messages of type ImageRecharge. getItemView inflates the layout once per view,
 * styles the reply box and time, and attaches listeners; bindView then tags the views with the
 * current MessageListBean so the shared listener can read it back. It also fills in the reply
 * text, sizes and loads the image, and sets the time. Tapping the message opens the recharge page
 * with the image's url.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.result.StartType
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.view.TurmsImageView

/**
 * 告诉它 需要渲染成什么样子
 */
open class ImageRechargeMsgItem(
    val adapter: MessageAdapter2,
    isRecall: Boolean,
) :
    BaseMsgItem(MessageType.ImageRecharge, isRecall) {
    /**
     * Styling here is fixed per holder, not per item. The two isMine branches differ only in the
     * time label's alpha, which is 0.6 versus 0.4.
     */
    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_layout_message_recharge_image, false)
            .apply {
                if (isMine) {
                    findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)

                    findViewById<ViewGroup>(R.id.flBgReply).let {
                        it.click(adapter.onReplyClickListener)
                        it.background(R.drawable.chat_bg_reply)
                        it.getChildAt(0).background(R.color.chat_replyLine)
                    }
                    findViewById<TextView>(R.id.txtTime).let {
                        it.textColor(R.color.chat_textPrimary)
                        it.alpha = 0.6f
                    }
                } else {
                    findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)

                    findViewById<ViewGroup>(R.id.flBgReply).let {
                        it.click(adapter.onReplyClickListener)
                        it.background(R.drawable.chat_bg_reply)
                        it.getChildAt(0).background(R.color.chat_replyLine)
                    }
                    findViewById<TextView>(R.id.txtTime).let {
                        it.textColor(R.color.chat_textPrimary)
                        it.alpha = 0.4f
                    }
                }

                findViewById<TextView>(R.id.txtMessageRecharge).text = string(R.string.chat_recharge)

                // 监听充值
                findViewById<View>(R.id.clMessage).click(onMultiClickListener)
            }
    }

    /**
     * Tags are reset on every bind because holders are recycled. Without this, a click would act
     * on whichever message the view showed earlier.
     */
    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        itemView.context.let {
            // This is only a starting size. Whenever imageRecharge is present, loadImage sizes the
            // view again.
            if (it.isVertical) {
                getXImageView(R.id.imgMessageRecharge).size(150.dp, 150.dp)
            } else {
                getXImageView(R.id.imgMessageRecharge).size(100.dp, 100.dp)
            }
        }

        // 设置点击事件
        getView(R.id.txtMessageRecharge)?.tag = item
        getViewGroup(R.id.clMessage)?.tag = item
        // 设置回复的 点击事件
        getView(R.id.flBgReply)?.tag = item
        getXImageView(R.id.imgMessageRecharge)?.tag = item
        ItemTypeHelper.setReplyText(
            adapter,
            getTextView(R.id.txtReply),
            item.messageBean,
            getView(R.id.flBgReply)
        )

        loadImage(getXImageView(R.id.imgMessageRecharge), item)

        // 设置时间
        getTextView(R.id.txtTime)?.text = item.timeString
    }

    // 点击 跳充值页面
    private val onMultiClickListener = object : OnMultiClickListener() {

        override fun onMultiClick(v: View) {
            // Only views tagged with a MessageListBean react. Any other view id falls through the
            // when without doing anything.
            val data = v.tag as? MessageListBean ?: return
            when (v.id) {
                R.id.clMessage -> {
                    JumpTo.outerPage(
                        v.context, StartType.Recharge,
                        mapOf(
                            "url" to (data.imageRecharge?.url ?: "")
                        )
                    )
                }
            }
        }
    }

    /**
     * These are pixel values converted from dp, so the numbers below assume a density of 1.
     */
    private val maxSize = 200.dp
    private val minSize = 50.dp
    private val defaultSize = 150.dp
    private fun loadImage(imgMessageText: TurmsImageView?, data: MessageListBean) {
        val header = data.imageRecharge ?: return
        if (imgMessageText == null) {
            return
        }
        val w = header.width
        val h = header.height

        var width = defaultSize
        var height = defaultSize

        // If either dimension is missing or not positive, the image stays a 150 × 150 square.
        if (w != null && h != null && w > 0 && h > 0) {
            if (w > h) {
                // 是横向显示图片
                // 如果最短边太短了，就设置为 最小尺寸
                if (h < minSize) {
                    // A landscape image whose short side is below 50 is scaled so its height
                    // becomes 50. For example, 300 × 20 gives 750 × 50, and the clamp below then
                    // cuts the width to 200.
                    width = (w * minSize) / h
                    height = minSize
                }
                else if (w >= maxSize) {
                    // The division is integer and truncates. For example, 400 × 100 gives 200 ×
                    // 50.
                    height = (h * maxSize) / w
                    width = maxSize
                }
                // 正常就用 原始宽度
                else {
                    width = w
                    height = h
                }
            } else if (h >= maxSize) {
                // 是纵向显示图片
                // 如果最短边太短了，就设置为 最小尺寸
                if (w < minSize) {
                    width = minSize
                    // For example, 20 × 400 gives 50 × 1000, which the clamp then limits to 50 ×
                    // 200. A square image also lands in this portrait branch, so 300 × 300 becomes
                    // 200 × 200.
                    height = (h * minSize) / w
                }
                else {
                    width = (w * maxSize) / h
                    height = maxSize
                }
            }
            // 正常就用 原始宽度
            else {
                // A portrait image shorter than 200 keeps its own size even when narrow. For
                // example, 30 × 100 stays 30 × 100.
                width = w
                height = h
            }
        }
        // 经过上面处理，到最后一步，如果宽度或者高度大于最大尺寸，则 用最大尺寸

        if (width > maxSize) {
            // Each side is clamped on its own, so the aspect ratio is lost in the min-size cases.
            width = maxSize
        }
        if (height > maxSize) {
            height = maxSize
        }
        imgMessageText.size(width, height)
        imgMessageText.setImage(
            header.url,
            width, height
        )
    }
}
