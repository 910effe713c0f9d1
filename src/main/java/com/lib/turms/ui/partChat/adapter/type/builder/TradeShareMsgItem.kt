/*
 * Builds and binds the chat row for a shared trade. It reads the message's first part as a
 * TradeSharePart and shows the symbol's icon, name, content, price and change, colored and arrowed
 * by direction, along with buy and sell buttons and an optional picture. One shared
 * OnMultiClickListener serves every clickable view. It finds the bound item through the view's
 * tag, so bindView must store the item in the tag before a click can do anything. The sizes of the
 * symbol panel and the picture depend on whether the context is vertical.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.textColor
import com.lib.turms.ktUtil.tint
import com.lib.turms.ktUtil.toSafeInt
import com.lib.turms.ktUtil.visible
import com.lib.turms.result.StartType
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.TradeSharePart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.ColorUtil
import com.lib.turms.ui.util.JumpTo

/**
 * 交易分享
 */
class TradeShareMsgItem(
    isMine: Boolean
) : BaseMsgItem(MessageType.TradeShare, isMine) {
    /**
     * This listener is shared by every row and button, so it holds no item of its own. It reads
     * the item from the clicked view's tag.
     */
    private val onClick = object : OnMultiClickListener() {
        override fun onMultiClick(v: View) {
            val item = v.tag as? MessageListBean
            val part =
                item?.messageBean?.message?.partList?.safeFirst()
            // The do/while(false) loop runs once, and each break stands in for an early exit when
            // there is no part or no symbol.
            do {
                if (part == null) break
                //获取symbol
                val symbol = TradeSharePart(part).symbol
                if (symbol == null) break
                when (v.id) {
                    R.id.txtSell -> JumpTo.outerPage(
                        v.context, StartType.TradeShare,
                        mapOf("symbol" to symbol, "isBuy" to "false")
                    )
                    R.id.txtBuy -> JumpTo.outerPage(
                        v.context, StartType.TradeShare,
                        mapOf("symbol" to symbol, "isBuy" to "true")
                    )
                    // Tapping the symbol panel opens the same page as Buy, with isBuy set to
                    // "true".
                    R.id.clSymbol -> JumpTo.outerPage(
                        v.context, StartType.TradeShare,
                        mapOf("symbol" to symbol, "isBuy" to "true")
                    )
                }
            } while (false)
        }
    }

    /**
     * The tag must be set here because the shared onClick listener reads the item from the tag.
     */
    private fun setOnClick(view: View, item: MessageListBean) {
        view.tag = item
        view.click(onClick)
    }

    @SuppressLint("SetTextI18n")
    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // If the message has no parts, the row is left as it was and nothing below is bound.
        val part = item
            .messageBean
            ?.message
            ?.partList
            ?.safeFirst()
            ?: return
        val p = TradeSharePart(part)
        // In the vertical case the panel is 245dp wide, the icon is shown and the baseline margin
        // is 10dp. Otherwise the panel is 140dp, the icon is hidden and the margin is 2dp.
        if (itemView.context.isVertical())
            getView(R.id.clSymbol).size(245.getDp())
        else
            getView(R.id.clSymbol).size(140.getDp())
        getXImageView(R.id.imgSymbolIcon)?.let {
            it.setImage(
                p.icon,
                27.getDp(), 27.getDp()
            )
            it.visibility = if (itemView.context.isVertical()) View.VISIBLE else View.GONE
        }
        getViewGroup(R.id.baseline).margin(
            if (itemView.context.isVertical()) 10.getDp() else 2.getDp()
        )
        getTextView(R.id.txtSymbolName)?.text = p.name
        getTextView(R.id.txtSymbolContent)?.let {
            // Both the null and the empty case hide the content line, and a non-empty value shows
            // it again, so a reused view does not keep the state of a previous item.
            if (p.content.isNullOrEmpty()) {
                it.gone()
            } else {
                it.visible()
                it.text = p.content
            }
        }
        getTextView(R.id.txtPrice)?.text = p.price
        getTextView(R.id.txtPercent)?.text = p.point + "  " + p.percent
        // Direction is judged only by a leading "-" on point, so a null point counts as a rise. A
        // falling item gets the fall color and an arrow rotated 0 degrees. A rising one gets the
        // rise color and 180 degrees.
        if (p.point?.startsWith("-") == true) {
            getTextView(R.id.txtPrice)
                .textColor(ColorUtil.getFallRes(R.color.chat_chartRed, R.color.chat_chartGreen))
            getTextView(R.id.txtPercent)
                .textColor(ColorUtil.getFallRes(R.color.chat_chartRed, R.color.chat_chartGreen))
            getImageView(R.id.imgArrow)?.let {
                it.tint(ColorUtil.getFallRes(R.color.chat_chartRed, R.color.chat_chartGreen))
                it.rotation = 0f
            }
        } else {
            getTextView(R.id.txtPrice)
                .textColor(ColorUtil.getRiseRes(R.color.chat_chartRed, R.color.chat_chartGreen))
            getTextView(R.id.txtPercent)
                .textColor(ColorUtil.getRiseRes(R.color.chat_chartRed, R.color.chat_chartGreen))
            getImageView(R.id.imgArrow)?.let {
                it.tint(ColorUtil.getRiseRes(R.color.chat_chartRed, R.color.chat_chartGreen))
                it.rotation = 180f
            }
        }
        getTextView(R.id.tvImgWarning)?.text = string(R.string.img_warning)
        // The button backgrounds follow the same fall and rise colors as the price, so Sell always
        // wears the fall color and Buy the rise color.
        getView(R.id.txtSell)
            ?.background(
                ColorUtil.getFallRes(
                    R.drawable.chat_bg_symbol_red,
                    R.drawable.chat_bg_symbol_green
                )
            )
        getView(R.id.txtBuy)
            ?.background(
                ColorUtil.getRiseRes(
                    R.drawable.chat_bg_symbol_red,
                    R.drawable.chat_bg_symbol_green
                )
            )
        getViewGroup(R.id.clSymbol)?.let {
            setOnClick(it, item)
        }
        getView(R.id.txtSell)?.let { setOnClick(it, item) }
        getView(R.id.txtBuy)?.let { setOnClick(it, item) }
        getXImageView(R.id.imgTradeShare)
            ?.visibility = if (!p.url.isNullOrEmpty()) View.VISIBLE else View.GONE

        // A null or empty url hides the picture just above and ends the bind here.
        if (p.url.isNullOrEmpty()) return
        var width = p.width.toSafeInt()
        var height = p.height.toSafeInt()
        getXImageView(R.id.imgTradeShare)?.tag = item
        // When either dimension is missing or not positive, the picture is loaded without a target
        // size and shown in a fixed 226×96dp box.
        if (width <= 0 || height <= 0) {
            getXImageView(R.id.imgTradeShare)?.setImage(p.url, null, null)
            getXImageView(R.id.imgTradeShare)
                ?.size(226.getDp(), 96.getDp())
            return
        }
        var imgH: Int
        var imgW: Int
        // 高宽比超过2时截断为2
        if (height > width * 2) {
            height = width * 2
        }
        if (itemView.context.isVertical()) {
            imgW = 226.getDp()
            imgH = height * imgW / width
        } else {
            imgW = 140.getDp()
            imgH = height * imgW / width
        }
        getXImageView(R.id.imgTradeShare)?.setImage(p.url, imgW, imgH)
        getXImageView(R.id.imgTradeShare)?.size(imgW, imgH)
    }

    /**
     * Only inflates the layout. All listeners and tags are attached in bindView.
     */
    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_layout_message_trade_share, false)

    }
}
