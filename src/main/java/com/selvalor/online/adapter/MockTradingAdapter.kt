/*
 * Binds each trading-symbol row. When the symbol has an icon URL, the row shows the remote icon on
 * a frame whose background depends on the category; otherwise it shows a one-letter text badge.
 * The comment line is always set to the bean's b value. During trading time, its colour comes from
 * the shared trendHelper's rising check and from AppState.colorType, which swaps the meaning of
 * red and green. Outside trading time it is grey.
 */
package com.selvalor.online.adapter

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.utils.DateUtils
import app.image.loadImage
import com.selvalor.libframework.extraFunction.value.getColorFromContext
import com.selvalor.libframework.extraFunction.value.getDrawable
import app.util.view.setGone
import app.util.view.show
class MockTradingAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_mock_trading) {

    /**
     * One instance serves every bind, and convert only asks it whether a symbol is rising.
     */
    val trendHelper = PriceChangeFilter()

    override fun convert(
        holder: BaseViewHolder?,
        item: Any?
    ) {
        // A null item skips all binding, so a recycled row keeps whatever its views last showed. A
        // non-null item of another class makes this cast throw ClassCastException.
        val it = item as VarietiesBean.SymbolListBean?
        holder?.run {
            val stvIcon = getView<SuperTextView>(R.id.stv_icon)
            val flItem = getView<FrameLayout>(R.id.fl_item_mock)
            val ivIcon = getView<ImageView>(R.id.iv_item_mock)
            val tvContent = getView<TextView>(R.id.tv_item_mock_comment)

            if (it != null) {
                // A null or empty icon URL falls to the ?: run branch below. Each branch hides the
                // other branch's view, so a recycled row never shows both the frame and the badge.
                it.iconUrl?.takeIf { str -> str.isNotEmpty() }?.let { iconUrl ->
                    stvIcon?.setGone()
                    flItem?.show()
                    // categoryId values 1 to 4 each pick their own background shape. Any other
                    // value sets nothing, so the frame keeps the background it had before.
                    flItem?.let { layout ->
                        when (it.categoryId) {
                            1 -> layout.background = getDrawable(R.drawable.shape_demo_bg1)
                            2 -> layout.background = getDrawable(R.drawable.shape_demo_bg2)
                            3 -> layout.background = getDrawable(R.drawable.shape_demo_bg3)
                            4 -> layout.background = getDrawable(R.drawable.shape_demo_bg4)
                        }
                    }
                    ivIcon.loadImage(it.iconUrl)
                } ?: run {
                    flItem?.setGone()
                    stvIcon?.show()
                    // The badge shows only the first character of symbolName, tinted with the
                    // bean's color string as parsed by Color.parseColor.
                    stvIcon?.text = it.symbolName?.substring(0, 1)
                    stvIcon?.setTextColor(Color.parseColor(it.color))
                }

                setText(R.id.tv_item_mock_name, it.name)
                // Outside trading time the comment turns grey whatever the trend. Inside it, the
                // colour depends on the direction and on colorType.
                if (it.isDealTime(DateUtils.getCurrentTime())) {
                    val colorType = AppState.colorType

                    // With colorType 0, rising is red and falling is green; any other colorType
                    // inverts this. For example, a rising symbol with colorType 1 gets
                    // marquee_green_color.
                    if (trendHelper.isSymbolRising(it)) {
                        if (colorType == 0) {
                            tvContent?.setTextColor(
                                getColorFromContext(
                                    R.color.marquee_red_color,
                                    mContext
                                )
                            )
                        } else {
                            tvContent?.setTextColor(
                                getColorFromContext(
                                    R.color.marquee_green_color,
                                    mContext
                                )
                            )
                        }
                    } else {
                        if (colorType == 0) {
                            tvContent?.setTextColor(
                                getColorFromContext(
                                    R.color.marquee_green_color,
                                    mContext
                                )
                            )
                        } else {
                            tvContent?.setTextColor(
                                getColorFromContext(
                                    R.color.marquee_red_color,
                                    mContext
                                )
                            )
                        }
                    }

                    // Both branches set the same text; only the colour differs.
                    tvContent?.text = it.b
                } else {
                    tvContent?.setTextColor(
                        getColorFromContext(
                            R.color.color_gray,
                            mContext
                        )
                    )
                    tvContent?.text = it.b
                }
            }
        }
    }
}
