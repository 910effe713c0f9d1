/*
 * Renders a chat message whose first part is a symbol card, and sends taps on the card or its Sell
 * and Buy buttons to the symbol chart page. bindView reads a SymbolPart from the row's first
 * message part. It sizes and lays out the card by screen orientation, fills in name, content,
 * price and change, and colors them by the sign of the change. An optional input text is clipped
 * to four lines after layout, with an arrow that toggles it open. One listener serves all three
 * tap targets and finds its row through the view tag.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.annotation.SuppressLint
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
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.tint
import com.lib.turms.result.StartType
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.SymbolPart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.ColorUtil
import com.lib.turms.ui.util.JumpTo
import kotlin.jvm.internal.Ref

class SymbolMsgItem(isMine: Boolean) :
    BaseMsgItem(MessageType.Symbol, isMine) {

    /**
     * One instance is shared by every card this item binds. Because the row bean rides on the
     * view's tag, a recycled view opens the bean bound to it last. If the tag is not a bean, there
     * is no first part, or the symbol is null, the tap ends silently.
     */
    private val onClick = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            val bean =
                v.tag as? MessageListBean ?: return
            val part =
                bean.messageBean?.message?.partList.safeFirst() ?: return
            val symbol = SymbolPart(part).symbol ?: return

            // Sell opens the chart with isBuy "false"; Buy and a tap on the card body both open it
            // with isBuy "true".
            when (v.id) {
                R.id.txtSell -> {
                    JumpTo.outerPage(v.context, StartType.SymbolChart, mapOf(
                        "symbol" to symbol,
                        "isBuy" to "false"))
                }
                R.id.txtBuy -> {
                    JumpTo.outerPage(v.context, StartType.SymbolChart, mapOf(
                        "symbol" to symbol,
                        "isBuy" to "true"))
                }
                R.id.clSymbol -> {
                    JumpTo.outerPage(v.context, StartType.SymbolChart, mapOf(
                        "symbol" to symbol,
                        "isBuy" to "true"))
                }
            }
        }
    }


    /**
     * The tag must be set on every bind, since onClick reads the bean back from it instead of
     * capturing the row.
     */
    private fun setOnClick(view: View, item: MessageListBean) {
        view.tag = item
        view.click(onClick)
    }

    @SuppressLint("SetTextI18n")
    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // A row without a first part returns here and binds nothing, so a recycled view keeps what
        // it showed before.
        val part = item.messageBean?.message?.partList.safeFirst() ?: return
        val symPart = SymbolPart(part)

        // Portrait gives the card 206dp, shows the icon and uses an 8dp baseline margin. Landscape
        // gives it 140dp, hides the icon and uses 4dp.
        if (itemView.context.isVertical()) {
            getView(R.id.clSymbol).size(206.dp)
        } else {
            getView(R.id.clSymbol).size(140.dp)
        }

        getXImageView(R.id.imgSymbolIcon)?.let {
            it.setImage(symPart.icon, 26.dp, 26.dp)
            it.isVisible = itemView.context.isVertical()
        }
        getViewGroup(R.id.baseline).margin(
            if (itemView.context.isVertical()) {
                8.dp
            } else {
                4.dp
            })
        getTextView(R.id.txtSymbolName)?.text = symPart.name
        getTextView(R.id.txtSymbolContent)?.text = symPart.content


        val txtInputContent = getTextView(R.id.txtSymbolInputContent)
        val imgInputContent = getImageView(R.id.ivSymbolInputContent)
        // The whole input block is hidden when the input text is null or empty.
        getViewGroup(R.id.llSymbolInputContent)?.isVisible =
            !symPart.symbolInputContent.isNullOrEmpty()

        txtInputContent?.text = symPart.symbolInputContent

        // lineCount is only known after the text has been laid out, so the four-line limit is
        // applied in a posted call rather than directly here.
        if (txtInputContent != null) {
            // hide image if it won’t be needed
            txtInputContent.post { applyLineLimit(txtInputContent, imgInputContent) }
        }

        // click listener
        val isExpandedInput = Ref.BooleanRef()

        // A fresh flag is made on each bind and starts collapsed. The arrow is reset to 0 degrees
        // so a recycled view does not keep the previous row's expanded arrow.
        if (imgInputContent != null) {
            imgInputContent.rotation = 0f
            imgInputContent.click {
                toggleExpand(txtInputContent, isExpandedInput, imgInputContent, it)
            }
        }

        getTextView(R.id.txtPrice)?.text = symPart.price
        getTextView(R.id.txtPercent)?.text = "${symPart.point}  ${symPart.percent}"

        // The sign is read from the text of point. For example, "-0.35" takes the fall colors and
        // leaves the arrow at 0 degrees, while "0.35", "0" or a null point take the rise colors
        // and turn the arrow 180 degrees. ColorUtil decides which of the red and green resources
        // each direction gets.
        if (symPart.point?.startsWith("-") == true) {
            getTextView(R.id.txtPrice).textColor(
                ColorUtil.getFallRes(
                    R.color.chat_chartRed,
                    R.color.chat_chartGreen))
            getTextView(R.id.txtPercent).textColor(
                ColorUtil.getFallRes(
                    R.color.chat_chartRed,
                    R.color.chat_chartGreen))

            getImageView(R.id.imgArrow)?.let {
                it.tint(ColorUtil.getFallRes(R.color.chat_chartRed, R.color.chat_chartGreen))
                it.rotation = 0f
            }
        } else {
            getTextView(R.id.txtPrice).textColor(
                ColorUtil.getRiseRes(
                    R.color.chat_chartRed,
                    R.color.chat_chartGreen))
            getTextView(R.id.txtPercent).textColor(
                ColorUtil.getRiseRes(
                    R.color.chat_chartRed,
                    R.color.chat_chartGreen))

            getImageView(R.id.imgArrow)?.let {
                it.tint(ColorUtil.getRiseRes(R.color.chat_chartRed, R.color.chat_chartGreen))
                it.rotation = 180f
            }
        }

        // Sell always takes the fall background and Buy the rise background, whatever this row's
        // change is.
        getView(R.id.txtSell)?.background(
            ColorUtil.getFallRes(
                R.drawable.chat_bg_symbol_red,
                R.drawable.chat_bg_symbol_green))
        getView(R.id.txtBuy)?.background(
            ColorUtil.getRiseRes(
                R.drawable.chat_bg_symbol_red,
                R.drawable.chat_bg_symbol_green))

        // The card, Sell and Buy get the shared listener, with the row bean as their tag.
        getViewGroup(R.id.clSymbol)?.let { setOnClick(it, item) }
        getView(R.id.txtSell)?.let { setOnClick(it, item) }
        getView(R.id.txtBuy)?.let { setOnClick(it, item) }
    }

    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_layout_message_symbol, false)
    }

    companion object {
        /**
         * Text longer than four lines is clipped to four and shows the expand icon. For example,
         * six lines gives maxLines 4 with the icon visible, while three lines hides the icon and
         * removes the limit. It must run after layout, when lineCount is set.
         */
        @JvmStatic
        fun applyLineLimit(content: TextView, expendIconBtn: ImageView?) {
            val shouldShowIcon = content.lineCount > 4

            expendIconBtn?.isVisible = shouldShowIcon
            content.maxLines = if (shouldShowIcon) 4 else Integer.MAX_VALUE
        }

        /**
         * Flips between collapsed and expanded. With the flag false it removes the line limit and
         * turns the arrow to 180 degrees; with the flag true it returns to four lines and 0
         * degrees. It then inverts the flag. The flag is the BooleanRef created on each bind, so
         * each row keeps its own state until it is bound again.
         */
        @JvmStatic
        fun toggleExpand(
            content: TextView?,
            expanded: Ref.BooleanRef,
            expendIconBtn: ImageView,
            view: View,
        ) {
            content?.maxLines = if (expanded.element) 4 else Integer.MAX_VALUE
            expendIconBtn.rotation = if (expanded.element) 0f else 180f
            expanded.element = !expanded.element
        }
    }
}
