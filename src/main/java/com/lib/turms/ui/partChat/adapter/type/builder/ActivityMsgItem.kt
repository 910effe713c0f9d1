/*
 * Builds and binds the chat row for an activity message: an image, a title and optional input text
 * that folds at four lines. getItemView inflates the layout once per holder and wires the click
 * listeners. bindView then stores the MessageListBean as the tag on the clickable views, so the
 * shared listener can read the item from the view it gets. The image is sized twice on each bind:
 * first to a fixed square that depends on orientation, then by loadImage from the activity's own
 * width and height.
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
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.result.StartType
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.ActivityPart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.view.TurmsImageView

/**
 * isMine only picks the BaseMsgItem variant here; the reply styling in getItemView is the same for
 * both sides.
 */
open class ActivityMsgItem(
    val adapter: MessageAdapter2, isMine: Boolean
) : BaseMsgItem(MessageType.Activity, isMine) {

    /**
     * One listener serves every row. It reads the bound item from the view's tag, so the tags set
     * in bindView must be in place before any click.
     */
    private val onMultiClickListener: OnMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            (v.tag as? MessageListBean)?.let {
                // Only the message container opens the activity page; other tagged views that
                // reach this listener are ignored. A missing url becomes an empty string, and a
                // null activityType becomes the text "null".
                if (v.id == R.id.clMessage) {
                    JumpTo.outerPage(
                        v.context, StartType.Activity, mapOf(
                            "url" to (it.activity?.url ?: ""), "activityUrl" to (it.activity?.activityUrl ?: ""), "activityType" to it.activity?.activityType.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * All three limits are in pixels after dp conversion, so the activity's width and height are
     * compared against pixel values.
     */
    private val maxSize = 200.dp
    private val minSize = 50.dp
    private val defaultSize = 150.dp

    /**
     * Sizes the image from the activity's width and height, keeping both sides within maxSize
     * where the aspect ratio allows. If either is null or not positive, a defaultSize square is used. If activity
     * is null, the view keeps the size bindView gave it.
     */
    private fun loadImage(imageView: TurmsImageView?, item: MessageListBean) {
        imageView?.let {
            item.activity?.apply {
                val w = width
                val h = height
                var ww = defaultSize
                var hh = defaultSize
                if (w != null && h != null && w > 0 && h > 0) {
                    // Example with minSize 50 and maxSize 200: w=400 and h=30 gives
                    // ww=400*50/30=666 and hh=50. The clamp below then cuts ww to 200, so very
                    // wide images lose their ratio.
                    if (w > h) {
                        if (h < minSize) {
                            //高度小于最小
                            ww = w * minSize / h
                            hh = minSize
                        } else {
                            if (w < maxSize) {
                                //宽度在最小和最大之间，直接使用
                                ww = w
                                hh = h
                            } else {
                                //宽度大于等于最大
                                hh = h * maxSize / w
                                ww = maxSize
                            }
                        }
                    } else {
                        // 宽度小于等于高度
                        // 高度小于最大,直接使用
                        if (h < maxSize) {
                            ww = w
                            hh = h
                        } else {
                            // 高度大于等于最大
                            if (w < minSize) {
                                //宽度小于minSize,高度大于等于maxSize
                                hh = h * minSize / w
                                ww = minSize
                            } else {
                                //w>=minSize h>=maxSize
                                ww = w * maxSize / h
                                hh = maxSize
                            }
                        }
                    }
                }
                // This final clamp catches the scaled-up side from the minSize branches, which can
                // pass maxSize.
                if (ww > maxSize) {
                    ww = maxSize
                }
                if (hh > maxSize) {
                    hh = maxSize
                }
                imageView.size(ww, hh)
                // Inside apply, url is the activity's url, so the image loads at the computed
                // size.
                imageView.setImage(url, ww, hh)

            }
        }
    }

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // If the message has no parts, nothing is rebound, and a recycled view keeps the previous
        // item's contents.
        item.messageBean?.message?.partList.safeFirst()?.let { part ->
            val activity = ActivityPart(part)
            if (itemView.context.isVertical()) {
                // This orientation-based size is only a fallback. loadImage overrides it whenever
                // item.activity is present.
                getXImageView(R.id.imgMessageActivity).size(150.dp, 150.dp)
            } else {
                getXImageView(R.id.imgMessageActivity).size(100.dp, 100.dp)
            }
            getView(R.id.txtMessageActivity)?.setTag(item)
            getViewGroup(R.id.clMessage)?.setTag(item)
            getView(R.id.flBgReply)?.setTag(item)
            getXImageView(R.id.imgMessageActivity)?.setTag(item)

            ItemTypeHelper.setReplyText(adapter, getTextView(R.id.txtReply), item.messageBean, getView(R.id.flBgReply))

            loadImage(getXImageView(R.id.imgMessageActivity), item)
            val txtActivityModeTitle = getTextView(R.id.txtMessageActivity)
            // The title comes from the parsed part rather than item.activity: type 0 shows the
            // recharge string, and any other value shows the bonus string.
            txtActivityModeTitle?.text = string(if (activity.activityType == 0) R.string.chat_recharge_activity else R.string.chat_bonus_activity)
            val ivActivityInputContent = getImageView(R.id.ivActivityInputContent)
            val txtActivityInputContent = getTextView(R.id.txtActivityInputContent)
            getViewGroup(R.id.llActivityInputContent)?.apply {
                visibility = if (!activity.activityInputContent.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            txtActivityInputContent?.text = activity.activityInputContent
            // 超过4行时折叠，并显示展开按钮
            txtActivityInputContent?.post {
                val isOverLine = txtActivityInputContent.lineCount > 4
                ivActivityInputContent?.visibility = if (isOverLine) View.VISIBLE else View.GONE
                txtActivityInputContent.maxLines = if (isOverLine) 4 else Int.MAX_VALUE
            }
            // The expand state is local to this bind and captured by the click lambda. The arrow
            // rotation is reset so a recycled view does not show the previous row's state.
            var isExpand = false
            ivActivityInputContent?.rotation = 0f
            ivActivityInputContent?.click {
                txtActivityInputContent?.maxLines = if (isExpand) 4 else Int.MAX_VALUE
                ivActivityInputContent.rotation = if (isExpand) 0f else 180f
                isExpand = !isExpand
            }
        }
    }

    override fun getItemView(parent: ViewGroup): View {
        // The row is inflated without attaching it to the parent, because the RecyclerView
        // attaches it.
        val view = parent.inflate(R.layout.chat_layout_message_activity, false)
        if (isMine) {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).apply {
                click(adapter.onReplyClickListener)
                background(R.drawable.chat_bg_reply)
                // The first child of the reply frame is painted as the reply line.
                getChildAt(0).background(R.color.chat_replyLine)
            }
        } else {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).apply {
                click(adapter.onReplyClickListener)
                background(R.drawable.chat_bg_reply)
                getChildAt(0).background(R.color.chat_replyLine)
            }

        }
        view.findViewById<View>(R.id.clMessage).click(onMultiClickListener)
        return view
    }

}
