/*
 * Renders a strategy-type chat message: an image sized from the item's strategy dimensions, a
 * fixed received label, a reply header and optional input text. The input text collapses to four
 * lines, and a rotating arrow expands it. getItemView inflates the layout once and attaches
 * listeners that do not depend on position, such as the message body opening the strategy page.
 * bindView tags the views with the current item, fills them and sizes the image. Line counts are
 * read only after layout through post. Expand state lives in a Ref.BooleanRef created on each bind
 * and captured by the arrow's listener, so every rebind starts collapsed.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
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
import com.lib.turms.ui.partGeneral.bean.StrategyPart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.view.TurmsImageView
import kotlin.jvm.internal.Ref

class StrategyMsgItem(
    val adapter: MessageAdapter2,
    isMine: Boolean
) : BaseMsgItem(MessageType.Strategy, isMine) {
    /**
     * Only clicks whose view id is clMessage do anything. Any other id falls through the when.
     */
    private val onMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            when (v.id) {
                R.id.clMessage -> {
                    JumpTo.outerPage(v.context, StartType.Strategy, emptyMap())
                }
            }
        }
    }
    /**
     * These bounds are in pixels after dp conversion. maxSize caps both sides, and minSize raises
     * a short side in some branches of loadImage.
     */
    private val maxSize = 200.dp
    private val minSize = 50.dp
    private val defaultSize = 150.dp

    private fun updateCollapseState(textView: TextView, imageView: ImageView?) {
        // More than four lines shows the arrow and clamps the text to four lines. Four or fewer
        // lines hides the arrow and removes the limit.
        val hasMoreLines = textView.lineCount > 4
        imageView?.isVisible = hasMoreLines
        textView.maxLines = if (hasMoreLines) 4 else Int.MAX_VALUE
    }

    private fun onExpandToggle(
        textView: TextView?,
        isExpanded: Ref.BooleanRef,
        imageView: ImageView,
        v: View
    ) {
        // The rule reads the state before flipping it. If the text is expanded, it goes back to
        // four lines with the arrow at 0°. If it is collapsed, the limit is removed and the arrow
        // turns to 180°.
        textView?.maxLines = if (isExpanded.element) 4 else Int.MAX_VALUE
        imageView.rotation = if (isExpanded.element) 0f else 180f
        isExpanded.element = !isExpanded.element
    }

    private fun loadImage(target: TurmsImageView?, item: MessageListBean) {
        target ?: return
        val strategy = item.strategy ?: return
        var w: Int? = null
        var h: Int? = null
        var newW = defaultSize
        var newH = defaultSize
        w = strategy.width
        h = strategy.height
        // A missing or zero dimension keeps the 150dp square default, and the check also guards
        // the divisions below.
        if (w != null && h != null && w != 0 && h != 0) {
            // Take density 1, so minSize is 50 and maxSize is 200. For a 400x100 image, h is not
            // below minSize and w is not below maxSize, so the result is 200 by 100*200/400 = 50.
            // For 300x30, h is below minSize, so the result is 300*50/30 = 500 by 50, and the
            // clamp below cuts the width to 200.
            if (w > h) {
                newH = if (h < minSize) {
                    newW = w * minSize / h
                    minSize
                } else if (w < maxSize) {
                    newW = w
                    h
                } else {
                    newW = maxSize
                    h * maxSize / w
                }
            } else {//h >= w
                // A tall image shorter than maxSize keeps its own size. A 20x400 image becomes 50
                // by 400*50/20 = 1000, and the clamp below cuts the height to 200.
                if (h < maxSize) {
                    newW = w
                    newH = h
                } else {
                    if (w < minSize) {
                        newW = minSize
                        newH = h * minSize / w
                    } else {
                        // Integer division truncates, so the scaled side can be one pixel short.
                        newW = w * maxSize / h
                        newH = maxSize
                    }
                }
            }
        }
        // The final clamp bounds both sides to maxSize even where the branches above exceeded it,
        // so the aspect ratio can change.
        if (newW > maxSize) {
            newW = maxSize
        }
        if (newH > maxSize) {
            newH = maxSize
        }
        target.size(newW, newH)
        target.setImage(strategy.url, newW, newH)
    }

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        val path = item.messageBean?.message?.partList.safeFirst()
        if (path != null) {
            val strategyPart = StrategyPart(path)
            // The portrait size of 150dp or landscape size of 100dp set here is replaced by
            // loadImage later in this bind whenever item.strategy is non-null.
            if (itemView.context.isVertical) {
                getXImageView(R.id.imgMessageStrategy).size(
                    width = 150.dp,
                    height = 150.dp,
                )
            } else {
                getXImageView(R.id.imgMessageStrategy).size(
                    width = 100.dp,
                    height = 100.dp,
                )
            }

            // The tags carry the bound item so that listeners created once in getItemView can tell
            // which message was clicked.
            getView(R.id.txtMessageStrategy)?.tag = item
            getViewGroup(R.id.clMessage)?.tag = item
            getView(R.id.flBgReply)?.tag = item
            getXImageView(R.id.imgMessageStrategy)?.tag = item

            ItemTypeHelper.setReplyText(adapter, getTextView(R.id.txtReply), item.messageBean, getView(R.id.flBgReply))
            loadImage(getXImageView(R.id.imgMessageStrategy), item)
            getTextView(R.id.txtMessageStrategy)?.text = R.string.chat_receive.string()

            // 填充策略输入内容
            val ivExpandStrategy = getImageView(R.id.ivStrategyInputContent)
            val txtStrategyInputContent = getTextView(R.id.txtStrategyInputContent)
            val llStrategyInputContent = getViewGroup(R.id.llStrategyInputContent)
            // The input block is hidden when the content is null or empty.
            llStrategyInputContent?.isVisible = !strategyPart.strategyInputContent.isNullOrEmpty()

            txtStrategyInputContent?.text = strategyPart.strategyInputContent
            // The check is posted because lineCount is only known after the text view has been
            // laid out.
            txtStrategyInputContent?.post {
                updateCollapseState(txtStrategyInputContent, ivExpandStrategy)
            }
            // A fresh ref and a reset arrow mean a recycled holder never keeps the expand state of
            // the previous item.
            val isStrategyInputExpanded = Ref.BooleanRef()
            ivExpandStrategy?.rotation = 0f
            ivExpandStrategy?.click {
                onExpandToggle(
                    textView = txtStrategyInputContent,
                    isExpanded = isStrategyInputExpanded,
                    imageView = ivExpandStrategy,
                    v = it
                )
            }

        }
    }

    override fun getItemView(parent: ViewGroup): View {
        val view = parent.inflate(R.layout.chat_layout_message_strategy, false)
        if (isMine) {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)

            view.findViewById<ViewGroup>(R.id.flBgReply).also {
                it.click(adapter.onReplyClickListener)
                it.background(R.drawable.chat_bg_reply)
                it.getChildAt(0).background(R.color.chat_replyLine)
            }

        } else {
            view.findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
            view.findViewById<ViewGroup>(R.id.flBgReply).also {
                it.click(adapter.onReplyClickListener)
                it.background(R.drawable.chat_bg_reply)
                it.getChildAt(0).background(R.color.chat_replyLine)
            }

        }
        // This listener is attached once when the view is created, and the item it acts on comes
        // from the tags set in bindView.
        view.findViewById<View>(R.id.clMessage).click(onMultiClickListener)
        return view
    }


}
