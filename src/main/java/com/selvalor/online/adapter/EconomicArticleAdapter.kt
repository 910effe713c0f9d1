/*
 * Binds economic article items into RecyclerView rows for BaseQuickAdapter. convert resolves an
 * optional ticker into a display name through SymbolMapping and SymbolCache. It maps the intraday
 * opinion score to a label, a coloured badge and an arrow, then fills time, title and summary. It
 * ends by picking a picture from either the media list or the single media field, based on the
 * current theme. Rows are recycled, so each visibility-dependent view is shown or hidden on every
 * bind.
 */
package com.selvalor.online.adapter

import android.annotation.SuppressLint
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
import app.util.view.setGone
import app.util.view.show
import common.CommonUtils
import io.reactivex.internal.observers.intValue
import io.reactivex.internal.observers.longValue
import com.selvalor.online.utils.ResourceUtils
import kotlin.math.max

/**
 * Rows are inflated from item_economic_article; the context is used only when loading the up and
 * down chart arrow drawables.
 */
class EconomicArticleAdapter(val context: Context) : BaseQuickAdapter<EconomicArticleListBean, BaseViewHolder>(R.layout.item_economic_article){
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: EconomicArticleListBean?) {
        helper?.apply {
            //是否隐藏交易对
            if(item?.codeTICKER.isNullOrEmpty()) {
                getView<TextView>(R.id.stvSymbolName)?.setGone()
            }else {
                getView<TextView>(R.id.stvSymbolName)?.show()
                // The raw codeTICKER is the fallback label: it stays when toTradeSymbol returns
                // null or empty, when SymbolCache has no entry for the mapped symbol, or when the
                // cached symbol's name is empty.
                var name = item?.codeTICKER
                // toTradeSymbol and getSymbol are called again on each of these lines instead of
                // being cached, so both lookups must give the same result across consecutive
                // calls.
                if (!SymbolMapping.toTradeSymbol(item?.codeTICKER).isNullOrEmpty() && SymbolCache.getSymbol(SymbolMapping.toTradeSymbol(item?.codeTICKER)) != null) {
                    if (!TextUtils.isEmpty(SymbolCache.getSymbol(SymbolMapping.toTradeSymbol(item?.codeTICKER))?.name)) {
                        name = SymbolCache.getSymbol(SymbolMapping.toTradeSymbol(item?.codeTICKER))?.name
                    }
                }
                getView<TextView>(R.id.stvSymbolName)?.text = name
            }
            // Scores 1 and 2 are bullish with an up arrow, and -1 and -2 are bearish with a down
            // arrow; each score has its own label string.
            when(item?.opinionIntraDay.intValue()){
                1 -> {
                    getView<TextView>(R.id.tvOpinionIntraDay)?.text = ResourceUtils.getString(R.string.homeNewsTabIntraDayPlus1)
                    // colorType 0 paints bullish scores red and bearish ones green; any other
                    // colorType swaps the two colours.
                    if(AppState.colorType == 0) {
                        getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_red)
                    }else{
                        getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_green)
                    }
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_chart_up, context))
                }
                2 ->{
                    getView<TextView>(R.id.tvOpinionIntraDay)?.text = ResourceUtils.getString(R.string.homeNewsTabIntraDayPlus2)
                    if(AppState.colorType == 0) {
                        getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_red)
                    }else{
                        getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_green)
                    }
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_chart_up, context))
                }
                -1 ->{
                    getView<TextView>(R.id.tvOpinionIntraDay)?.text = ResourceUtils.getString(R.string.homeNewsTabIntraDayMinus1)
                    if(AppState.colorType == 0) {
                        getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_green)
                    }else{
                        getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_red)
                    }
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_chart_down, context))
                }
                -2 ->{
                    getView<TextView>(R.id.tvOpinionIntraDay)?.text = ResourceUtils.getString(R.string.homeNewsTabIntraDayMinus2)
                    if(AppState.colorType == 0) {
                        getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_green)
                    }else{
                        getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_red)
                    }
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.show()
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_chart_down, context))
                }
                else ->{
                    getView<TextView>(R.id.tvOpinionIntraDay)?.text = ResourceUtils.getString(R.string.homeNewsTabIntraDay0)
                    getView<LinearLayout>(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_gray)
                    getView<ImageView>(R.id.ivOpinionIntraDay)?.setGone()
                }
            }
            // timeStamp goes through longValue before formatting, so a nullable item still
            // produces a Long for DateUtils.formatTime.
            setText(R.id.tvTime, DateUtils.formatTime(item?.timeStamp.longValue()))
            setText(R.id.tvTitle, item?.title)
            setText(R.id.tvContent, item?.summary)
            // There are three cases. With no mediaList and no media, the picture is hidden. With
            // no mediaList but a media value, that value is loaded directly. Otherwise an entry is
            // chosen from mediaList.
            if(item?.mediaList.isNullOrEmpty() && item?.media.isNullOrEmpty()) {
                getView<ImageView>(R.id.ivPic)?.setGone()
            } else if (item?.mediaList.isNullOrEmpty()) {
                getView<ImageView>(R.id.ivPic)?.let {
                    it.show()
                    CommonUtils.loadImage(
                        it,
                        item?.media
                    )
                }
            } else {
                getView<ImageView>(R.id.ivPic)?.let {
                    it.show()
                    var select : MediaBean? = null
                    var red = 0
                    // Each entry whose nightFlag matches the theme (1 in dark theme, 0 otherwise)
                    // overwrites select, so the last match wins. If nothing matches, select stays
                    // null and null is passed to loadImage.
                    item?.mediaList?.forEach { each ->
                        if(ThemeUtils.isDarkTheme()) {
                            if(each.nightFlag == 1) {
                                red = max(red, each.width.intValue())
                                select = each
                            }
                        } else {
                            if(each.nightFlag == 0) {
                                red = max(red, each.width.intValue())
                                select = each
                            }
                        }
                    }
                    CommonUtils.loadImage(
                        it,
                        select?.media
                    )
                }
            }
        }
    }

    /**
     * The item id is simply the adapter position, so an item's id shifts whenever rows are
     * inserted or removed before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
