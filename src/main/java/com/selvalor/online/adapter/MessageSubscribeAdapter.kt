/*
 * Binds subscription records: each row is filled only when SymbolCache returns a symbol for
 * symbols_news_name. When the symbol is found, the row shows a pinned marker, a category
 * background, an alert-type icon, names, a frequency badge and the price. During the symbol's
 * trading time, PriceChangeFilter decides whether the price b is rising, and
 * SymbolCache.isRedGreenOff swaps the red and green meanings. Outside trading time, the price is
 * grey and the percentage shows a placeholder. The delete button's click listener is registered
 * for every row.
 */
package com.selvalor.online.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.R
import com.selvalor.online.bean.SubscribeRecordItemBean
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.helper.SymbolCache
import com.selvalor.libframework.extraFunction.value.getCurrentTime
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import app.util.view.show
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.libframework.extraFunction.value.getColor
import com.selvalor.libframework.extraFunction.value.getDrawable
import app.image.loadImage
class MessageSubscribeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_message_subscribe) {
    /**
     * A single PriceChangeFilter is shared by all rows. The convert parameter of the same name
     * shadows it, which is why its call below is qualified with this@MessageSubscribeAdapter.
     */
    val helper = PriceChangeFilter()
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // Items must be SubscribeRecordItemBean or null; any other type throws ClassCastException.
        val data = item as SubscribeRecordItemBean?
        if (helper != null) {
            // On a cache miss the whole block is skipped, so none of these views change for the
            // row.
            SymbolCache.getSymbol(data?.symbols_news_name)?.apply symbol@{
                helper.getView<ConstraintLayout>(R.id.clMessageTop)
                    ?.setVisibility(if (data?.isTop.isTrue()) View.VISIBLE else View.GONE)
                helper.getView<FrameLayout>(R.id.flIcon)
                    ?.apply {
                        // categoryId belongs to the cached symbol. Values 1–4 pick a background
                        // drawable, and any other value leaves the current background in place.
                        when (categoryId) {
                            1 -> {
                                background =
                                    R.drawable.shape_demo_bg1.getDrawable(this)
                            }

                            2 -> {
                                background =
                                    R.drawable.shape_demo_bg2.getDrawable(this)
                            }

                            3 -> {
                                background =
                                    R.drawable.shape_demo_bg3.getDrawable(this)
                            }

                            4 -> {
                                background =
                                    R.drawable.shape_demo_bg4.getDrawable(this)
                            }
                        }
                    }

                helper.getView<ImageView>(R.id.ivMessageType)
                    ?.apply {
                        // Type 2 shows the rising icon and type 3 the falling icon. Any other
                        // type, including a null item, hides the icon.
                        when (data?.type) {
                            2 -> {
                                show()
                                setImageDrawable(
                                    R.drawable.ic_item_price_rose.getDrawable(
                                        this
                                    )
                                )
                            }

                            3 -> {
                                show()
                                setImageDrawable(
                                    R.drawable.ic_item_price_fell.getDrawable(
                                        this
                                    )
                                )
                            }

                            else -> {
                                gone()
                            }
                        }
                    }
                helper.getView<ImageView>(R.id.ivIcon).loadImage(iconUrl)

                helper.getView<TextView>(R.id.tvSymbolName)
                    ?.apply {
                        text = this@symbol.name
                    }

                helper.getView<TextView>(R.id.tvMessageType)
                    ?.apply {
                        text = data?.getSubscribeName()
                    }

                helper.getView<TextView>(R.id.tvMessageValue)
                    ?.apply {
                        text = data?.getSubscribeValue()
                    }
                helper.getView<SuperTextView>(R.id.stvMessageType)
                    ?.apply {
                        text = data?.getFrequencyName()
                        // The frequency colour values are converted with ValueFormatUtils.toInt
                        // and then passed to getColor as colour resource ids.
                        setTextColor(getColor(ValueFormatUtils.toInt(data?.getFrequencyColor())))
                        setSolid(getColor(ValueFormatUtils.toInt(data?.getFrequencySolidColor())))
                    }
                // Trading time is checked against the current time on every bind.
                if (this@symbol.isDealTime(getCurrentTime())) {
                    val resId: Int
                    val color: Int

                    // There are four outcomes: rising with isRedGreenOff true gives a red up
                    // arrow, rising with it false gives a green up arrow, not rising with it true
                    // gives a green down arrow, and not rising with it false gives a red down
                    // arrow. Any result other than rising takes a down branch.
                    if (this@MessageSubscribeAdapter.helper.isPriceRising(data?.symbols_news_name, data?.b)) {
                        if (SymbolCache.isRedGreenOff()) {
                            resId = R.drawable.ic_red_up
                            color = R.color.colorRed
                        } else {
                            resId = R.drawable.ic_green_up
                            color = R.color.colorGreen
                        }
                    } else {
                        if (SymbolCache.isRedGreenOff()) {
                            resId = R.drawable.ic_green_down
                            color = R.color.colorGreen
                        } else {
                            resId = R.drawable.ic_red_down
                            color = R.color.colorRed
                        }
                    }
                    // The tick and percentage share the colour chosen above.
                    helper.getView<TextView>(R.id.tvTick)
                        ?.apply {
                            text = data?.b
                            setTextColor(getColor(color))
                        }

                    helper.getView<TextView>(R.id.tvPercentage)
                        ?.apply {
                            text = data?.percentage
                            setTextColor(getColor(color))
                        }
                    helper.getView<ImageView>(R.id.ivArrow)
                        ?.apply {
                            show()
                            setImageDrawable(resId.getDrawable(this))
                        }
                } else {
                    // Outside trading time b is still shown, but in grey. The percentage becomes
                    // the placeholder string and the arrow is hidden.
                    helper.getView<TextView>(R.id.tvTick)
                        ?.apply {
                            text = data?.b
                            setTextColor(getColor(R.color.colorGray))
                        }

                    helper.getView<TextView>(R.id.tvPercentage)
                        ?.apply {
                            text = AppRes.getStringById(R.string.placeholder)
                            setTextColor(getColor(R.color.colorGray))
                        }

                    helper.getView<ImageView>(R.id.ivArrow)
                        ?.apply {
                            gone()
                        }
                }

            }
            // This sits outside the symbol block, so the delete click works even when the symbol
            // lookup fails.
            helper.addOnClickListener(R.id.ivMessageDelete)
        }
    }

    /**
     * The id is the adapter position, so a moved row gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
