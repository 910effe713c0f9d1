/*
 * Shows one economic article with a live price header and buy and sell buttons for the symbol it
 * refers to. getParams reads the article and the chart flag from the launch bundle. initView then
 * maps the article's ticker to a trade symbol and fills the header, buttons, opinion badge, image
 * and paragraph text; unless the screen was opened from the chart, it also starts a tick
 * subscription. Ticks then arrive through receiveEvent and are drawn by updateTick, and onDestroy
 * cancels the subscription under the same flag. tickerCode is set in initView, and ticks can match
 * only after that.
 */
package com.selvalor.online.ui.find.child.economic

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Menu

import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.EconomicArticleListBean
import com.selvalor.online.bean.MediaBean
import com.selvalor.online.databinding.ActivityEconomicArticleBinding
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.selvalor.online.utils.helper.SymbolMapping
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.SocketSend
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import com.lib.turms.ui.partChat.DispatchClickAction

import io.reactivex.internal.observers.ValueFormatUtils

import app.analytics.NamedValue
import app.economic.ui.EconomicArticleClick
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import app.image.loadImage as load

import com.selvalor.online.utils.ResourceUtils
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import kotlin.math.max

@SocketRequest
class EconomicArticleActivity : BaseActivity() {

    /**
     * Article from the launch bundle; when it is null, initView does nothing and every view keeps
     * its layout defaults.
     */
    internal var article: EconomicArticleListBean? = null
    /**
     * Null when no bundle was given. Only an explicit false starts the subscription (when a ticker
     * exists) and later cancels it, so null and true both leave the subscription alone.
     */
    private var isFromChart: Boolean? = null
    /**
     * Trade symbol mapped from the article ticker in initView; null or empty hides the price
     * header and the trade bar.
     */
    private var tickerCode: String? = null

    /** Trade symbol of the article, read by EconomicArticleClick. */
    internal val symbol: String? get() = tickerCode

    /** Set when leaving for the trade screen, which keeps the tick subscription, so onDestroy does not cancel it. */
    internal var navigatedToTrade: Boolean
        get() = isFromChart == true
        set(value) { isFromChart = value }

    /**
     * Binds the container view that is already inflated, so it must first be read after
     * mContainerView is set; NONE means the lazy init runs without synchronization.
     */
    private val binding: ActivityEconomicArticleBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEconomicArticleBinding.bind(mContainerView!!)
    }

    /**
     * Price decimals, starting at 2. Each tick replaces the value with what SymbolCache returns
     * for the symbol, with the current value passed as the default.
     */
    private var digits = 2
    private val helper = PriceChangeFilter()

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Only chart tick events for the symbol on screen are handled. A tag that is not a TickBean
     * becomes null; if tickerCode is also null the names match, but updateTick then returns at
     * once.
     */
    override fun receiveEvent(event: NamedValue) {
        when (event.name) {
            "event_socket_chart_tick" -> {
                val bean = event.tag as? TickBean
                if (tickerCode == bean?.name) {
                    updateTick(bean)
                }
            }
        }
    }

    /**
     * Both branches set the price and change text the same way and differ only in colour. During
     * trading hours a rising tick is green and a falling one red, and the two swap when
     * SymbolCache.isRedGreenOff() is true. Outside trading hours both texts use the neutral text
     * colour. A null bid leaves the price text as it was, and a symbol missing from SymbolCache
     * counts as outside trading hours.
     */
    fun updateTick(data: TickBean?) {
        if (data == null) {
            return
        }
        val now = DateUtils.getCurrentTime()
        val dealTimeCur = SymbolCache.getSymbol(data.name)?.isDealTime(now) ?: false
        if (dealTimeCur) {
            digits = SymbolCache.getDigitsOrDefault(digits, data.name)
            val price = data.bid?.toDouble()
            if (price != null) {
                binding.priceText?.text = AppRes.formatDecimal(digits, 4, price)
            }
            // Shows the value change, two spaces, the percent change and a percent sign, for
            // example "0.12  0.35 %".
            binding.profitText?.text = data.valueChangeString + "  " + data.percentChangeString + " %"
            val status = helper.isTickRising(data)
            val profitStatus = if (status) {
                if (SymbolCache.isRedGreenOff()) R.color.colorRed else R.color.colorGreen
            } else {
                if (SymbolCache.isRedGreenOff()) R.color.colorGreen else R.color.colorRed
            }
            val profitColor = resources.getColor(profitStatus)
            binding.profitText?.setTextColor(profitColor)
            binding.priceText?.setTextColor(profitColor)
        } else {
            digits = SymbolCache.getDigitsOrDefault(digits, data.name)
            val price = data.bid?.toDouble()
            if (price != null) {
                binding.priceText?.text = AppRes.formatDecimal(digits, 4, price)
            }
            binding.profitText?.text = data.valueChangeString + "  " + data.percentChangeString + " %"
            val profitColor = resources.getColor(R.color.color_dark_text_white)
            binding.profitText?.setTextColor(profitColor)
            binding.priceText?.setTextColor(profitColor)
        }
    }

    /**
     * getBoolean gives false when the key is missing, so isFromChart is null only when the bundle
     * itself is null.
     */
    override fun getParams(bundle: Bundle?) {
        article = bundle?.getParcelable("economic_article")
        isFromChart = bundle?.getBoolean("economic_article_k")
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_economic_article
    }

    override fun initLanguageText() {
        binding.disclaimerText?.text = ResourceUtils.getString(R.string.opinion_disclaimer_detail)
        binding.disclaimerTitleText?.text = ResourceUtils.getString(R.string.opinion_disclaimer)
        binding.buyButton?.text = ResourceUtils.getString(R.string.buy)
        binding.sellButton?.text = ResourceUtils.getString(R.string.sell)
    }

    override fun initView() {
        article?.run {
            tickerCode = SymbolMapping.toTradeSymbol(codeTICKER)
            if (tickerCode.isNullOrEmpty()) {
                binding.topLayout?.setGone()
                binding.bottomLayout?.setGone()
            } else {
                binding.topLayout?.show()
                binding.bottomLayout?.show()
                if (isFromChart == false) {
                    SocketSend.tickChart(tickerCode ?: "")
                }
                this@EconomicArticleActivity.title = SymbolCache.getSymbolName2(tickerCode ?: "")
                var buyBg: Int
                var sellBg: Int
                var buyOp: Int
                var sellOp: Int
                // Colour type 0 gives a red buy button and a green sell button, and any other
                // value gives the reverse. buyBg and sellBg are the buy button's normal and
                // pressed colours, and buyOp and sellOp are the sell button's.
                if (AppState.colorType == 0) {
                    buyBg = R.color.colorRed
                    sellBg = R.color.colorRedPress
                    buyOp = R.color.colorGreen
                    sellOp = R.color.colorGreenPress
                } else {
                    buyBg = R.color.colorGreen
                    sellBg = R.color.colorGreenPress
                    buyOp = R.color.colorRed
                    sellOp = R.color.colorRedPress
                }
                // When the symbol is not in SymbolCache, the icon, the name and the buy and sell
                // click handlers stay unset, while the button colours below still apply.
                SymbolCache.getSymbol(tickerCode)?.let {
                    if (!it.iconUrl.isNullOrEmpty()) {
                        binding.iconButton.setGone()
                        binding.imageIconFrame?.show()
                        binding.imageIconFrame?.apply {
                            val sdkGroupColor = it.categoryId
                            // Category ids 1 to 4 each pick a background; any other id keeps the
                            // frame's current background.
                            when (sdkGroupColor) {
                                1 -> {
                                    background =
                                        ResourceUtils.getDrawable(R.drawable.shape_demo_bg1)
                                }

                                2 -> {
                                    background =
                                        ResourceUtils.getDrawable(R.drawable.shape_demo_bg2)
                                }

                                3 -> {
                                    background =
                                        ResourceUtils.getDrawable(R.drawable.shape_demo_bg3)
                                }

                                4 -> {
                                    background =
                                        ResourceUtils.getDrawable(R.drawable.shape_demo_bg4)
                                }
                            }
                        }
                        binding.imageIcon?.load(it.iconUrl)
                    } else {
                        binding.imageIconFrame.setGone()
                        binding.iconButton?.show()
                        binding.iconButton?.text = it.symbolName?.substring(0, 1)
                        binding.iconButton?.setTextColor(Color.parseColor(it.color))
                    }

                    binding.nameText?.text = it.name
                    // && binds tighter than ||, so trading is blocked in three cases: the real
                    // feed is active and the symbol is not live, the demo feed is active and the
                    // symbol is not a demo symbol, or the time is outside trading hours. Blocked
                    // buttons turn gray and take no clicks.
                    if (SymbolCache.isRealSocket() && it.isLive == 0 || SymbolCache.isDemoSocket() && it.isDemo == 0 || !it.isDealTime(
                            DateUtils.getCurrentTime()
                        )
                    ) {
                        binding.buyButton?.isClickable = false
                        binding.sellButton?.isClickable = false
                        buyBg = R.color.colorGray
                        sellBg = R.color.colorGray
                        buyOp = R.color.colorGray
                        sellOp = R.color.colorGray
                    } else {
                        // Each tap source gives EconomicArticleClick its own code: 1 for buy, 2
                        // for sell, 3 for the header, 4 for the single image, and DEFAULT_FLAG for
                        // the share item.
                        binding.buyButton?.setClick(
                            EconomicArticleClick(
                                this@EconomicArticleActivity,
                                1
                            )
                        )
                        binding.sellButton?.setClick(
                            EconomicArticleClick(
                                this@EconomicArticleActivity,
                                2
                            )
                        )
                    }
                }
                binding.topLayout?.setClick(EconomicArticleClick(this@EconomicArticleActivity, 3))
                binding.buyButton?.setSolid(resources.getColor(buyBg))
                binding.buyButton?.setPressBgColor(resources.getColor(sellBg))
                binding.sellButton?.setSolid(resources.getColor(buyOp))
                binding.sellButton?.setPressBgColor(resources.getColor(sellOp))
            }

            // Draws the tick that WebSocketLib holds for the symbol right away, so the header is
            // filled before the first socket event. This runs even when tickerCode is empty, and
            // updateTick ignores a null tick.
            updateTick(
                WebSocketLib.getVarietyTick(
                    tickerCode
                )
            )
            // Values 1 and 2 show an up arrow and -1 and -2 a down arrow. Up uses red under colour
            // type 0 and green otherwise, the same colour as the buy button, and down uses the
            // other colour. Any other value, including 0, shows the neutral text on gray with no
            // arrow.
            when (ValueFormatUtils.toInt(opinionIntraDay)) {
                1 -> {
                    binding.opinionIntraDayText?.text = ResourceUtils.getString(R.string.homeNewsTabIntraDayPlus1)
                    if (AppState.colorType == 0) {
                        binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_red)
                    } else {
                        binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_green)
                    }
                    binding.opinionIntraDayImage?.show()
                    binding.opinionIntraDayImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_chart_up))
                }

                2 -> {
                    binding.opinionIntraDayText?.text = ResourceUtils.getString(R.string.homeNewsTabIntraDayPlus2)
                    if (AppState.colorType == 0) {
                        binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_red)
                    } else {
                        binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_green)
                    }
                    binding.opinionIntraDayImage?.show()
                    binding.opinionIntraDayImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_chart_up))
                }

                -1 -> {
                    binding.opinionIntraDayText?.text =
                        ResourceUtils.getString(R.string.homeNewsTabIntraDayMinus1)
                    if (AppState.colorType == 0) {
                        binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_green)
                    } else {
                        binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_red)
                    }
                    binding.opinionIntraDayImage?.show()
                    binding.opinionIntraDayImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_chart_down))
                }

                -2 -> {
                    binding.opinionIntraDayText?.text =
                        ResourceUtils.getString(R.string.homeNewsTabIntraDayMinus2)
                    if (AppState.colorType == 0) {
                        binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_green)
                    } else {
                        binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_red)
                    }
                    binding.opinionIntraDayImage?.show()
                    binding.opinionIntraDayImage?.setImageDrawable(resources.getDrawable(R.drawable.ic_chart_down))
                }

                else -> {
                    binding.opinionIntraDayText?.text =
                        ResourceUtils.getString(R.string.homeNewsTabIntraDay0)
                    binding.opinionIntraDayLayout?.setBackgroundResource(R.drawable.shape_economic_gray)
                    binding.opinionIntraDayImage?.setGone()
                }
            }
            binding.timeText?.text = DateUtils.formatSlashDateTime(ValueFormatUtils.toLong(timeStamp))
            binding.titleText?.text = title
            binding.contentText?.text = summary
            binding.fromText?.text = ResourceUtils.getString(R.string.author) + author

            // The image list takes priority over the single media field; the image is hidden only
            // when both are empty.
            if (mediaList.isNullOrEmpty() && media.isNullOrEmpty()) {
                binding.picImage?.setGone()
            } else if (!mediaList.isNullOrEmpty()) {
                binding.picImage?.show()
                var width: Int = 0
                val reMediaBean = Ref.ObjectRef<MediaBean>()
                // keeps the last media entry matching the current day/night theme
                mediaList?.takeWhile {
                    // Every call returns true, so takeWhile visits each entry and the loop runs
                    // only for its effects. nightFlag 1 matches the dark theme and 0 the light
                    // one. If no entry matches, reMediaBean.element stays null and that null is
                    // passed to load.
                    if (ThemeUtils.isDarkTheme()) {
                        when (it.nightFlag) {
                            1 -> {
                                width = max(width, ValueFormatUtils.toInt(it.width))
                                reMediaBean.element = it
                            }
                        }
                    } else {
                        when (it.nightFlag) {
                            0 -> {
                                width = max(width, ValueFormatUtils.toInt(it.width))
                                reMediaBean.element = it
                            }
                        }
                    }
                    true
                }
                binding.picImage?.load(reMediaBean.element?.media)
                // DispatchClickAction receives the Ref holder itself rather than the chosen entry.
                binding.picImage?.setClick(
                    DispatchClickAction(
                        12,
                        reMediaBean,
                        this@EconomicArticleActivity
                    )
                )
            } else {
                binding.picImage?.show()
                binding.picImage?.load(media)
                binding.picImage?.setClick(
                    EconomicArticleClick(this@EconomicArticleActivity, 4)
                )
            }

            // Joins paragraphs with <br/> only between shown items, bolds "last" and drops
            // "disclaimer". Support1 "A" followed by last "B" gives "A<br/>&lt;b&gt;B&lt;/b&gt;"
            // as markup, that is A, a line break, then bold B. Content is inserted into the HTML
            // as-is.
            val paragraphSb = StringBuilder().apply {
                // As with the media loop, takeWhile always continues, so every paragraph is
                // processed and the list it returns is dropped.
                paragraphList?.takeWhile {
                    when (it.type) {
                        "support1",
                        "support2",
                        "support3",
                        "resistance1",
                        "resistance2",
                        "resistance3" -> {
                            if (isNotEmpty()) append("<br/>")
                            append(it.content)
                        }

                        "last" -> {
                            if (isNotEmpty()) append("<br/>")
                            append("<b>").append(it.content).append("</b>")
                        }

                        "disclaimer" -> {
                            // disclaimer paragraphs are not shown
                        }

                        else -> {
                            if (isNotEmpty()) append("<br/>")
                            append(it.content)
                        }
                    }
                    true
                }
            }
            binding.paragraphText?.text = Html.fromHtml(paragraphSb.toString())
        }
    }

    /**
     * Code passed with the share action to EconomicArticleClick.
     */
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Logged-in users get the share menu, whose action view opens EconomicArticleClick;
        // everyone else gets an empty menu, so no share action appears.
        if (UserHelper.isLoggedIn()) {
            menuInflater.inflate(R.menu.menu_share, menu)
            val shareItem = menu.findItem(R.id.item_share)
            shareItem?.actionView?.run {
                this.setClick(EconomicArticleClick(this@EconomicArticleActivity, DEFAULT_FLAG))
            }
        } else {
            menuInflater.inflate(R.menu.menu_empty, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same check as the subscribe step in initView, so a screen opened from the
        // chart, or with a null flag, sends no cancel.
        if (isFromChart == false) SocketSend.tickChartCancel()
    }
}
