/*
 * Fills each economic-article row of the deal-chart list with a symbol label, an intraday opinion
 * badge, a timestamp, the title, the summary and an optional picture. `convert` does all the work
 * for each bind. It resolves the ticker through `SymbolMapping` and `SymbolCache` to get the
 * label. It maps the opinion value to text, a background and an arrow icon. It picks the picture
 * from `mediaList` by the theme's night flag, or else from `media`. Each branch sets or hides
 * every view it touches, so a reused row never keeps state from the item bound before it.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.bean.EconomicArticleListBean
import com.selvalor.online.bean.MediaBean
import com.selvalor.online.utils.helper.SymbolMapping
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.ThemeUtils
import app.image.loadImage
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import com.lib.turms.ktUtil.gone
import app.util.view.show
class DealChartArticleAdapter(val context: Context) :
    BaseQuickAdapter<EconomicArticleListBean, BaseViewHolder>(R.layout.item_deal_chart_article) {

    /**
     * The ID is the row position, so an item's ID changes whenever items are inserted or removed
     * above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(holder: BaseViewHolder?, item: EconomicArticleListBean?) {
        // With no holder nothing is bound. A null item still binds, with the label hidden, the
        // neutral badge and the picture hidden.
        holder?:return

        // A null or empty ticker hides the symbol label rather than showing blank text.
        if (!item?.codeTICKER.isNullOrEmpty()) {
            val view1 = holder.getView<TextView>(R.id.stvSymbolName)
            view1?.show()
            // The raw ticker stays as the label when it has no mapping, no cached symbol, or a
            // cached symbol with an empty name.
            var realSymbol = item?.codeTICKER
            // Prefer the trade symbol's display name when the ticker maps to a known symbol
            if (!SymbolMapping.toTradeSymbol(item?.codeTICKER).isNullOrEmpty()
                && SymbolCache.getSymbol(SymbolMapping.toTradeSymbol(item?.codeTICKER)) != null) {

                val symbolName2 = SymbolCache.getSymbol(SymbolMapping.toTradeSymbol(item?.codeTICKER))
                if (!TextUtils.isEmpty(symbolName2?.name)) {
                    realSymbol = SymbolCache.getSymbol(SymbolMapping.toTradeSymbol(item?.codeTICKER))?.name
                }
            }

            holder.getView<TextView>(R.id.stvSymbolName)?.text = realSymbol
        } else {
            val view1 = holder.getView<TextView>(R.id.stvSymbolName)
            view1?.gone()
        }

        // Only -2, -1, 1 and 2 get coloured badges with arrows. Any other converted value, 0
        // included, falls to the gray neutral badge.
        when (ValueFormatUtils.toInt(item?.opinionIntraDay)) {

            -1 -> {
                holder.getView<TextView>(R.id.tvOpinionIntraDay)?.text =
                    ResourceUtils.getString(R.string.homeNewsTabIntraDayMinus1)
                // With colorType 0, negative opinions are green and positive ones red; any other
                // colorType swaps the two. For example, -1 with colorType 1 gives a red background
                // and the down arrow.
                if (AppState.colorType == 0) {
                    holder.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_green)
                } else {
                    holder.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_red)
                }
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)
                    ?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_chart_down, context))
            }

            -2 -> {
                holder.getView<TextView>(R.id.tvOpinionIntraDay)?.text =
                    ResourceUtils.getString(R.string.homeNewsTabIntraDayMinus2)
                if (AppState.colorType == 0) {
                    holder.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_green)
                } else {
                    holder.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_red)
                }
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)
                    ?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_chart_down, context))
            }

            // The positive cases mirror the negative ones with the colours reversed and the up
            // arrow.
            1 -> {
                holder.getView<TextView>(R.id.tvOpinionIntraDay)?.text =
                    ResourceUtils.getString(R.string.homeNewsTabIntraDayPlus1)
                if (AppState.colorType == 0) {
                    holder.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_red)
                } else {
                    holder.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_green)
                }
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)
                    ?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_chart_up, context))
            }

            2 -> {
                holder.getView<TextView>(R.id.tvOpinionIntraDay)?.text =
                    ResourceUtils.getString(R.string.homeNewsTabIntraDayPlus2)
                if (AppState.colorType == 0) {
                    holder.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_red)
                } else {
                    holder.getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_green)
                }
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)
                    ?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_chart_up, context))
            }

            else -> {
                // The arrow is hidden here so that an arrow from a previously bound row does not
                // stay visible on a neutral badge.
                holder.getView<TextView>(R.id.tvOpinionIntraDay)?.text =
                    ResourceUtils.getString(R.string.homeNewsTabIntraDay0)
                holder.getView<LinearLayout>(R.id.llOpinionIntraDay)
                    ?.setBackgroundResource(R.drawable.shape_economic_gray)
                holder.getView<ImageView>(R.id.ivOpinionIntraDay)?.gone()
            }
        }

        // The timestamp is converted to a long first, then formatted as a slash-separated date and
        // time.
        holder.setText(R.id.tvTime, DateUtils.formatSlashDateTime(ValueFormatUtils.toLong(item?.timeStamp)))
        holder.setText(R.id.tvTitle, item?.title)
        holder.setText(R.id.tvContent, item?.summary)


        // The picture is hidden only when both `mediaList` and the single `media` field are null
        // or empty.
        if (item?.mediaList.isNullOrEmpty() && item?.media.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.ivPic)?.gone()
        } else if (!item?.mediaList.isNullOrEmpty()) {
            // When `mediaList` has entries it takes priority over `media`, even if `media` is also
            // set.
            holder.getView<ImageView>(R.id.ivPic)?.show()

            // Use the last image matching the current theme
            var media: MediaBean? = null
            var defaultImage = 0
            // In a dark theme only entries with `nightFlag` 1 match; otherwise only entries with
            // flag 0 match. For example, in a light theme the list [A flag 0, B flag 1, C flag 0]
            // yields C. If nothing matches, `media` stays null and null is passed to `loadImage`.
            item?.mediaList?.let { list ->
                for (img in list) {
                    if (ThemeUtils.isDarkTheme()) {
                        if (img.nightFlag == 1) {
                            defaultImage = maxOf(defaultImage, ValueFormatUtils.toInt(img.width))
                            media = img
                        }
                    } else {
                        if (img.nightFlag == 0) {
                            defaultImage = maxOf(defaultImage, ValueFormatUtils.toInt(img.width))
                            media = img
                        }
                    }
                }
            }
            holder.getView<ImageView>(R.id.ivPic)?.let {
                it.loadImage(media?.media)
            }
        } else {
            // This branch covers an empty `mediaList` with a non-empty `media`.
            holder.getView<ImageView>(R.id.ivPic)?.show()
            holder.getView<ImageView>(R.id.ivPic)?.let {
                it.loadImage(item?.media)
            }
        }
    }

}
