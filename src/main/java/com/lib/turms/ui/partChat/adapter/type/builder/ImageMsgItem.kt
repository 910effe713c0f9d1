/*
 * Builds and binds the chat list row for an image message, on the side given to BaseMsgItem by
 * isMine. getItemView inflates the row once, styles the reply area and attaches click listeners.
 * bindView then runs for each item: it tags views with the item, fills the reply text through
 * ItemTypeHelper, and sizes and loads the picture in loadImage. Tapping the picture reads the tag
 * set during binding and opens the gallery page with the image URL, so a row must be bound before
 * its listener can find an item.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.result.StartType
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.ItemTypeHelper
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.view.TurmsImageView

class ImageMsgItem(val adapter: MessageAdapter2, isMine: Boolean) : BaseMsgItem(MessageType.Image, isMine) {
    /**
     * Shared by every row this builder inflates. It finds the item from the clicked view's tag
     * instead of a captured reference, so a recycled row acts on the item it was last bound to. A
     * view without a MessageListBean tag is ignored.
     */
    private val onMultiClickListener = object :OnMultiClickListener(){
        override fun onMultiClick(v: View) {
            val item = v.tag as? MessageListBean
            item?.also {
                when(v.id) {
                    R.id.imgMessage->
                        JumpTo.outerPage(v.context,StartType.Gallery, mapOf("url" to item.imagePart?.url.orEmpty()))
                }
            }
        }
    }
    /**
     * Bounds in getDp units, which loadImage compares directly against the image's own width and
     * height.
     */
    private val maxSize = 200.getDp()
    private val minSize = 50.getDp()
    private val defaultSize = 150.getDp()

    /**
     * 图片
     * 按原图宽高计算显示尺寸，宽高均不超过 maxSize
     * 无宽高时使用默认尺寸
     */
    private fun loadImage(imageView: TurmsImageView?, item: MessageListBean) {
        imageView?.also { im->
            item.imagePart?.also { part->
                var dw = defaultSize
                var dh = defaultSize
                var sw = part.width
                var sh = part.height
                // Missing, zero or negative dimensions keep the default square. A square image
                // takes the portrait branch.
                if (sw != null && sh != null && sw > 0 && sh > 0) {
                    if (sw > sh) {
                        // 横向
                        if (sh < minSize) {
                            // A wide, very short image is scaled so its height reaches minSize.
                            // With minSize 100 and maxSize 400, a 1000x50 image gives 1000*100/50
                            // = 2000 by 100, which the clamp below cuts to 400x100.
                            dw = sw * minSize / sh
                            dh = minSize
                        } else if (sw < maxSize) {
                            dw = sw
                            dh = sh
                        } else {
                            dw = maxSize
                            // With maxSize 400, an 800x200 image becomes 400 by 200*400/800 = 100,
                            // keeping the ratio up to integer division.
                            dh = sh * maxSize / sw
                        }
                    } else {
                        // 竖向
                        if (sh < maxSize) {
                            dw = sw
                            dh = sh
                        } else if (sw < minSize) {
                            dw = minSize
                            dh = sh * minSize / sw
                        } else {
                            // A tall image is scaled so its height is maxSize: with maxSize 400, a
                            // 300x600 image becomes 200x400.
                            dw = sw * maxSize / sh
                            dh = maxSize
                        }
                    }
                }
                // This final clamp keeps both sides within maxSize, including after the minSize
                // scale-ups above.
                if(dw>maxSize)
                    dw = maxSize
                if(dh>maxSize)
                    dh = maxSize
                // This overrides the orientation-based square set in bindView, which stays only
                // when imagePart is null.
                im.size(dw, dh)
                im.setImage(part.url,dw,dh)
            }
        }
    }

    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        if(itemView.context.isVertical) {
            getXImageView(R.id.imgMessage)
                .size(150.getDp(), 150.getDp())
        }else {
            getXImageView(R.id.imgMessage)
                .size(100.getDp(), 100.getDp())
        }

        getView(R.id.flBgReply)?.tag = item
        // Tags are set on every bind because rows are recycled. The image click listener reads
        // this tag, and flBgReply is the view the adapter's reply listener is attached to.
        getXImageView(R.id.imgMessage)?.tag = item
        //回复
        ItemTypeHelper.setReplyText(adapter,getTextView(R.id.txtReply),item.messageBean,getView(R.id.flBgReply))

        //图片
        loadImage(getXImageView(R.id.imgMessage),item)
    }

    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_layout_message_image,false).apply {
           // Both branches apply the same reply text colour, reply click listener and backgrounds.
           // The first child of flBgReply gets the chat_replyLine colour.
           if(isMine) {
               findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
               findViewById<ViewGroup>(R.id.flBgReply).also {
                   it.click(adapter.onReplyClickListener)
                   it.background(R.drawable.chat_bg_reply)
                   it.getChildAt(0).background(R.color.chat_replyLine)
               }
           }else{
               findViewById<TextView>(R.id.txtReply).textColor(R.color.chat_textSecondary)
               //气泡背景
               findViewById<ViewGroup>(R.id.flBgReply).also {
                   it.click(adapter.onReplyClickListener)
                   it.background(R.drawable.chat_bg_reply)
                   it.getChildAt(0).background(R.color.chat_replyLine)
               }
           }
            findViewById<View>(R.id.imgMessage).click(onMultiClickListener)
        }
    }
}
