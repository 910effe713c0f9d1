/*
 * Shows one community article in detail: author, text, images, topics, like and read counts, a
 * comments tab and a reward tab, plus a trading header and buy/sell bar for opinion articles. The
 * article is not loaded here but arrives as an "event_set_community_comment" event; receiveEvent
 * stores it in article and renders it through setDetail, and for opinion content it also switches
 * on trade mode and builds a CommunityDetailManager once. Presenter requests (follow, like, reward
 * settings, gifts) come back through the contract callbacks, which update the same article object
 * and the views. getParams has to fill articleId and sid before initView, because initView builds
 * the page adapter from them. tickStarted records whether this screen has started a single-variety
 * tick, so that a trade jump, a "deal_chart_back" event or onDestroy ends it at most once.
 */
package com.selvalor.online.ui.find.child.community

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.EventBus
import com.selvalor.online.R
import com.selvalor.online.adapter.ActionClick
import com.selvalor.online.adapter.CommentImageAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppSettings
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.Article
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.EconomicArticleListBean
import com.selvalor.online.bean.ItemBDCGiftBean
import com.selvalor.online.bean.MediaBean
import com.selvalor.online.bean.RewardArticle
import com.selvalor.online.bean.RewardSettingBean
import com.selvalor.online.bean.request.ArticleLikeRequestBean
import com.selvalor.online.bean.request.FollowRequestBean
import com.selvalor.online.bean.request.SendBDCGiftRequestBean
import com.selvalor.online.databinding.ActivityCommunityDetailsBinding
import com.selvalor.online.mvp.contract.CommunityDetailsContract
import com.selvalor.online.mvp.model.CommunityDetailsModel
import com.selvalor.online.mvp.presenter.CommunityDetailsPresenter
import com.selvalor.online.ui.community.popup.GuideCommunityLikePopup
import com.selvalor.online.ui.find.child.community.detail.CommunityDetailManager
import com.selvalor.online.ui.find.child.community.utils.LinkMovementUtil
import com.selvalor.online.ui.mine.child.ViewClickDispatcher
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.selvalor.online.utils.helper.PhoneBindCheckHelper
import com.selvalor.online.utils.helper.SymbolMapping
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.adapter.CommunityDetailsPageAdapter
import com.selvalor.online.widget.dialog.SimpleBottomDialog
import com.selvalor.online.widget.popup.RewardPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.bumptech.glide.request.RequestOptions
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.config.Constant
import com.selvalor.online.utils.NightModeUtil
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.VarietyConfig
import com.lib.socket.interf.SocketRequest
import com.lib.turms.ui.partChat.DispatchClickAction
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.analytics.NamedValue
import app.util.view.clickWithAlpha
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import app.util.view.show
import highlight.PatternHighlight
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.data.filter.CollectionUtils
import com.selvalor.online.utils.ResourceUtils as ResExt
import app.util2.AppUtils
import com.selvalor.online.utils.ResourceUtils as Common
import utils.ViewUtils
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * The MVP view for the detail screen and the pull-to-refresh listener; most of its state is filled
 * by bus events rather than by initView or initData.
 */
@SocketRequest
class CommunityDetailsActivity: BaseMvpActivity<CommunityDetailsPresenter, CommunityDetailsModel>(),CommunityDetailsContract.View, OnRefreshListener {
    /**
     * Lazy with no locking, so it must first be read on the main thread, and only once the base
     * class has set mContainerView; reading it earlier fails on the non-null assertion.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommunityDetailsBinding.bind(mContainerView!!)
    }

    private val commentAdapter by lazy { CommentImageAdapter(this) }
    /**
     * Avatar and name come from the launching intent so the header is filled at once; setDetail
     * later overwrites them with the article's own user details when those are non-empty.
     */
    private val avatarUrl by lazy { intent.getStringExtra("avatar") }
    internal val userName by lazy { intent.getStringExtra("name") }
    private lateinit var gestureDetector: GestureDetectorCompat
    /**
     * Time in milliseconds of the last double tap that was handled; double taps that come less
     * than 1000 ms after it are ignored.
     */
    private var lastTapTime = 0L
    /**
     * Resolved from opinionBean's ticker in applyTradeMode; while null, tick updates and the trade
     * buttons do nothing.
     */
    internal var symbolBean: VarietiesBean.SymbolListBean? = null
    private var pageAdapter: CommunityDetailsPageAdapter? = null
    /**
     * Read from the "article_id" extra and handed to the page adapter in initView.
     */
    @JvmField var articleId: Int? = null
    /**
     * Sid from the "sid" extra; it is matched against the sid carried by follow events and against
     * the signed-in user's sid in reward events.
     */
    private var sid: String? = null
    /**
     * The last article that was rendered; like, follow and back handling read and change it in
     * place.
     */
    internal var article: Article? = null

    /**
     * Comments plus replies as set by setDetail, or the count carried by a delete-refresh event,
     * which replaces it.
     */
    private var commentCount: Int? = null

    /**
     * Taken from the extras; its type, position and id are copied into like and delete events so
     * whoever sent them can match the event to its own item.
     */
    internal var likeBean: CommunityLikeBean? = null

    /**
     * The xmlContent of the last detail event; its codeTICKER selects the trade symbol.
     */
    private var opinionBean: EconomicArticleListBean? = null

    /**
     * Built on the first opinion detail event; once it is set, later events skip building the
     * opinion content.
     */
    private var detailManager: CommunityDetailManager? = null

    // 关注/取消关注提示中 "@" 后显示的名称
    private var msgFrom: String? = null

    /*打赏相关字段*/
    @JvmField var rewardSetting: RewardSettingBean? = null
    /**
     * Type and amount used in the reward result text when the send result reports failure.
     */
    @JvmField var giftType: String? = null
    @JvmField var giftAmount: Int? = null

    /**
     * The most recent menu dialog, kept so onDestroy can dismiss it.
     */
    private var bottomDialog: SimpleBottomDialog? = null

    /** Checks the bound phone before a reward is sent (RewardPopupCallback). */
    @JvmField
    val phoneBindCheckHelperLazy = lazy { PhoneBindCheckHelper(this, lifecycle) }

    /**
     * The pending delayed job started when the comment input loses focus.
     */
    private var coroutineJob: Job? = null

    /**
     * True only while this screen has a single-variety tick running that it has not yet ended;
     * each place that ends the tick checks or clears it first.
     */
    private var tickStarted = false

    /**
     * setDetail runs on every detail event, so this flag keeps the app bar at one offset listener.
     */
    private var appBarListenerAdded = false

    /**
     * Set true in onStart and false in onStop; detail events that arrive while it is false are
     * ignored.
     */
    private var isResumed = true
    /**
     * Decides from each tick whether the price is rising, which picks the colour of the trade
     * state background.
     */
    private val priceFilter = PriceChangeFilter()

    override fun setLayoutId(): Int {
        return R.layout.activity_community_details
    }

    /**
     * Handles each event by its name; the tag is cast straight to the type that name expects, so a
     * tag of any other type throws.
     */
    override fun receiveEvent(baseEvent: NamedValue) {
        baseEvent?.let {
            val obj = it.tag
            when(it.name){
                "event_community_theme_like" -> {
                    (obj as CommunityLikeBean).run {
                        // Runs only when isLike is non-null. Each event moves the stored and shown
                        // count by one: with likeTotal 10, a like makes it 11 and an unlike makes
                        // it 9.
                        isLike?.let {
                            var likeCounts = article?.articleCount?.likeTotal.run {
                                ValueFormatUtils.toInt(this)
                            }

                            if (obj.isLike ?: false) {
                                binding.likeButton.setDrawable(R.drawable.iv_community_like)
                                article?.article?.isLike = true
                                likeCounts += 1
                                article?.articleCount?.likeTotal = likeCounts
                                binding.likeButton.setText(likeCounts.toString())
                            } else {
                                binding.likeButton.setDrawable(R.drawable.iv_community_un_like)
                                article?.article?.isLike = false
                                likeCounts -= 1
                                article?.articleCount?.likeTotal = likeCounts
                                binding.likeButton.setText(likeCounts.toString())
                            }
                        }
                    }
                }
                "event_community_delete" -> {
                    // The article was deleted, so the screen closes.
                    finish()
                }
                // A trade entry (the header's buttons, and the opinion's buy and sell through
                // ViewClickDispatcher and ActionClick) posts this before the chart opens and
                // subscribes its own ticks; this screen's single-variety tick ends first.
                "deal_chart_back" -> {
                    // Ends the tick only if this screen still owns it; jumpToTrade clears the flag
                    // before it posts this same event, so the tick is not ended twice.
                    if (tickStarted) {
                        tickStarted = false
                        VarietyConfig.endSingleVarietyTick()
                    }
                }
                "event_community_focusable" ->{
                    // Lets the input take focus from code and from touch, then opens the soft
                    // keyboard on it.
                    binding.commentInput.run {
                        isFocusable = true
                        isFocusableInTouchMode = true
                        requestFocus()
                        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.commentInput, 0)
                    }
                }
                //刷新社区评论列表
                "event_set_community_comment" ->{
                    // The detail payload; it is skipped while the screen is stopped, so only a
                    // visible screen re-renders.
                    if (isResumed) {
                        val bean = obj as ArticleDetailsBean?
                        article =  bean?.articleDetails
                        // Rendered first, so the plain content exists before the opinion branch
                        // hides it.
                        setDetail(article)
                        val detailOpinionBean = bean?.articleDetails?.xmlContent
                        opinionBean = detailOpinionBean

                        // Opinion content means article type 4 with xmlContent; type 6 is the
                        // tweet kind. Both get only the comments tab.
                        val isOpinionContent = detailOpinionBean != null && bean != null
                            && bean.articleDetails?.article?.type == 4

                        val isTwitterContent = bean != null
                            && bean.articleDetails?.article?.type == 6


                        // Removes the reward tab at index 1. The tab-count guard keeps repeated
                        // events from removing the comments tab, and the adapter count is matched
                        // so the pager drops its second page.
                        if ((isOpinionContent || isTwitterContent) && binding.tabLayout.tabCount > 1) {
                            binding.tabLayout.removeTabAt(1)
                            pageAdapter?.let { adapter ->
                                adapter.count = binding.tabLayout.tabCount
                                adapter.notifyDataSetChanged()
                            }
                        }

                        // Shows the trade header and buy/sell bar and moves the opinion body into
                        // flTc, hiding every plain-article content view.
                        if (isOpinionContent) {
                            applyTradeMode(true)
                            binding.flTc.visibility = View.VISIBLE

                            binding.tvTitle.visibility = View.GONE
                            binding.tvContent.visibility = View.GONE
                            binding.cdContent.visibility = View.GONE
                            binding.rvContent.visibility = View.GONE
                            binding.tflTheme.visibility = View.GONE
                            binding.tvHint.visibility = View.GONE

                            // The manager is built once; later opinion events only re-apply trade
                            // mode and the hiding above.
                            if (null == detailManager) {
                                // 观点文章的内容区域由 CommunityDetailManager 填充
                                val lifecycles = lifecycle
                                val articleBean = opinionBean
                                // The manager follows this screen's lifecycle and is registered on
                                // the bus so it gets events directly.
                                val manager = CommunityDetailManager(lifecycles, this)
                                manager.articleList = articleBean
                                lifecycles.addObserver(manager)
                                EventBus.register(manager)
                                // Without an activity on the manager, no content is filled, but it
                                // is still given pageType 2 and stored.
                                val activity = manager.activity
                                if (activity != null) {
                                    if (articleBean != null) {
                                        // The tick starts only for a non-empty mapped symbol; an
                                        // empty one leaves the buttons without colours or click
                                        // handlers.
                                        val symbol = SymbolMapping.toTradeSymbol(articleBean.codeTICKER)
                                        manager.symbol = symbol
                                        if (!symbol.isNullOrEmpty()) {
                                            // The header follows this symbol's chart ticks until a trade entry or leaving the screen ends them.
                                            VarietyConfig.startSingleVarietyTick(symbol)
                                            tickStarted = true
                                            // Colour mode 0 gives buy red and sell green; any
                                            // other mode swaps them. The press colours follow the
                                            // same rule.
                                            if (AppSettings.colorMode == 0) {
                                                (manager.findView(R.id.stvBuy) as SuperTextView?)?.setSolid(activity.resources.getColor(R.color.marquee_red_color))
                                                (manager.findView(R.id.stvBuy) as SuperTextView?)?.setPressBgColor(activity.resources.getColor(R.color.colorRedPress))
                                                (manager.findView(R.id.stvSell) as SuperTextView?)?.setSolid(activity.resources.getColor(R.color.marquee_green_color))
                                                (manager.findView(R.id.stvSell) as SuperTextView?)?.setPressBgColor(activity.resources.getColor(R.color.colorGreenPress))
                                            } else {
                                                (manager.findView(R.id.stvBuy) as SuperTextView?)?.setSolid(activity.resources.getColor(R.color.marquee_green_color))
                                                (manager.findView(R.id.stvBuy) as SuperTextView?)?.setPressBgColor(activity.resources.getColor(R.color.colorGreenPress))
                                                (manager.findView(R.id.stvSell) as SuperTextView?)?.setSolid(activity.resources.getColor(R.color.marquee_red_color))
                                                (manager.findView(R.id.stvSell) as SuperTextView?)?.setPressBgColor(activity.resources.getColor(R.color.colorRedPress))
                                            }
                                            (manager.findView(R.id.stvBuy) as SuperTextView?)?.setOnClickListener(ViewClickDispatcher(manager, 9))
                                            (manager.findView(R.id.stvSell) as SuperTextView?)?.setOnClickListener(ActionClick(5, manager, activity))
                                        }
                                        // Seeds the header from the last cached tick so prices
                                        // show before the next push; this runs even when the
                                        // symbol is empty.
                                        manager.onTick(WebSocketLib.getVarietyTick(manager.symbol))
                                        // 日内观点：-2/-1 看跌，1/2 看涨，其余为中性
                                        when (ValueFormatUtils.toInt(articleBean.opinionIntraDay)) {
                                            -2 -> {
                                                (manager.findView(R.id.tvOpinionIntraDay) as TextView?)?.text = Common.getString(R.string.homeNewsTabIntraDayMinus2)
                                                manager.findView(R.id.llOpinionIntraDay)?.let { layout ->
                                                    if (AppSettings.colorMode != 0) {
                                                        layout.setBackgroundResource(R.drawable.shape_economic_red)
                                                    } else {
                                                        layout.setBackgroundResource(R.drawable.shape_economic_green)
                                                    }
                                                }
                                                manager.findView(R.id.ivOpinionIntraDay)?.show()
                                                (manager.findView(R.id.ivOpinionIntraDay) as ImageView?)?.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_chart_down))
                                            }
                                            -1 -> {
                                                (manager.findView(R.id.tvOpinionIntraDay) as TextView?)?.text = Common.getString(R.string.homeNewsTabIntraDayMinus1)
                                                manager.findView(R.id.llOpinionIntraDay)?.let { layout ->
                                                    if (AppSettings.colorMode != 0) {
                                                        layout.setBackgroundResource(R.drawable.shape_economic_red)
                                                    } else {
                                                        layout.setBackgroundResource(R.drawable.shape_economic_green)
                                                    }
                                                }
                                                manager.findView(R.id.ivOpinionIntraDay)?.show()
                                                (manager.findView(R.id.ivOpinionIntraDay) as ImageView?)?.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_chart_down))
                                            }
                                            1 -> {
                                                (manager.findView(R.id.tvOpinionIntraDay) as TextView?)?.text = Common.getString(R.string.homeNewsTabIntraDayPlus1)
                                                manager.findView(R.id.llOpinionIntraDay)?.let { layout ->
                                                    if (AppSettings.colorMode == 0) {
                                                        layout.setBackgroundResource(R.drawable.shape_economic_red)
                                                    } else {
                                                        layout.setBackgroundResource(R.drawable.shape_economic_green)
                                                    }
                                                }
                                                manager.findView(R.id.ivOpinionIntraDay)?.show()
                                                (manager.findView(R.id.ivOpinionIntraDay) as ImageView?)?.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_chart_up))
                                            }
                                            2 -> {
                                                (manager.findView(R.id.tvOpinionIntraDay) as TextView?)?.text = Common.getString(R.string.homeNewsTabIntraDayPlus2)
                                                manager.findView(R.id.llOpinionIntraDay)?.let { layout ->
                                                    if (AppSettings.colorMode == 0) {
                                                        layout.setBackgroundResource(R.drawable.shape_economic_red)
                                                    } else {
                                                        layout.setBackgroundResource(R.drawable.shape_economic_green)
                                                    }
                                                }
                                                manager.findView(R.id.ivOpinionIntraDay)?.show()
                                                (manager.findView(R.id.ivOpinionIntraDay) as ImageView?)?.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_chart_up))
                                            }
                                            else -> {
                                                (manager.findView(R.id.tvOpinionIntraDay) as TextView?)?.text = Common.getString(R.string.homeNewsTabIntraDay0)
                                                manager.findView(R.id.llOpinionIntraDay)?.setBackgroundResource(R.drawable.shape_economic_gray)
                                                manager.findView(R.id.ivOpinionIntraDay)?.gone()
                                            }
                                        }
                                        (manager.findView(R.id.tvTime) as TextView?)?.text = DateUtils.formatTime(ValueFormatUtils.toLong(articleBean.timeStamp))
                                        (manager.findView(R.id.tvTcTitle) as TextView?)?.text = articleBean.title
                                        (manager.findView(R.id.stvContent) as TextView?)?.text = articleBean.summary
                                        (manager.findView(R.id.tvFrom) as TextView?)?.text = Common.getString(R.string.author) + articleBean.author

                                        // With neither mediaList nor media the picture is hidden;
                                        // a non-empty mediaList takes priority over the single
                                        // media field.
                                        if (articleBean.mediaList.isNullOrEmpty() && articleBean.media.isNullOrEmpty()) {
                                            manager.findView(R.id.ivPic)?.gone()
                                        } else if (!articleBean.mediaList.isNullOrEmpty()) {
                                            (manager.findView(R.id.ivPic) as ImageView?)?.let { pic ->
                                                pic.show()
                                                // 按日间/夜间模式选择对应的配图
                                                val selectedMedia = Ref.ObjectRef<MediaBean?>()
                                                // Picks the last entry whose nightFlag matches the
                                                // current mode (1 at night, 0 by day). For [day A,
                                                // night B, day C] in day mode, C is chosen; if none
                                                // match, the holder stays null and null is loaded.
                                                var maxWidth = 0
                                                articleBean.mediaList?.forEach { media ->
                                                    if (NightModeUtil.isNightMode()) {
                                                        if (media.nightFlag == 1) {
                                                            maxWidth = maxOf(maxWidth, ValueFormatUtils.toInt(media.width))
                                                            selectedMedia.element = media
                                                        }
                                                    } else if (media.nightFlag == 0) {
                                                        maxWidth = maxOf(maxWidth, ValueFormatUtils.toInt(media.width))
                                                        selectedMedia.element = media
                                                    }
                                                }
                                                ResExt.loadImage(pic, selectedMedia.element?.media)
                                                // The click gets the holder itself, so it sees the
                                                // selected media.
                                                pic.clickWithAlpha(DispatchClickAction(10, selectedMedia, activity))
                                            }
                                        } else {
                                            (manager.findView(R.id.ivPic) as ImageView?)?.let { pic ->
                                                pic.show()
                                                ResExt.loadImage(pic, articleBean.media)
                                                pic.clickWithAlpha(DispatchClickAction(9, manager, activity))
                                            }
                                        }

                                        // Builds HTML from the paragraphs: "last" paragraphs are
                                        // bold, "disclaimer" paragraphs are dropped, and the rest
                                        // are plain, separated by <br/>. For [a, disclaimer, last
                                        // b] the result is "a<br/><b>b</b>". Content is inserted
                                        // as raw HTML.
                                        val builder = StringBuilder()
                                        articleBean.paragraphList?.forEach { paragraph ->
                                            when (paragraph.type) {
                                                "last" -> {
                                                    if (builder.isNotEmpty()) {
                                                        builder.append("<br/>")
                                                    }
                                                    builder.append("<b>")
                                                    builder.append(paragraph.content)
                                                    builder.append("</b>")
                                                }
                                                "disclaimer" -> Unit
                                                else -> {
                                                    if (builder.isNotEmpty()) {
                                                        builder.append("<br/>")
                                                    }
                                                    builder.append(paragraph.content)
                                                }
                                            }
                                        }
                                        (manager.findView(R.id.tvParagraph) as TextView?)?.text = Html.fromHtml(builder.toString())
                                    }
                                    (manager.findView(R.id.tvDisclaimer) as TextView?)?.text = Common.getString(R.string.opinion_disclaimer_detail)
                                    (manager.findView(R.id.tvDisclaimerTitle) as TextView?)?.text = Common.getString(R.string.opinion_disclaimer)
                                    (manager.findView(R.id.stvBuy) as TextView?)?.text = Common.getString(R.string.buy)
                                    (manager.findView(R.id.stvSell) as TextView?)?.text = Common.getString(R.string.sell)
                                }
                                manager.pageType = 2
                                detailManager = manager
                            }
                        }
                    }
                }

                // 删除评论后刷新评论数
                "event_community_delete_refresh" -> {
                    // The tag is the new comment count; it is re-posted with likeBean's fields so
                    // the list can update its row, and it is written into the first tab's title.
                    commentCount = obj as Int?
                    ToastUtils.showShort(AppRes.getStringById(R.string.delete_success))
                    EventBus.post(NamedValue("event_community_delete_comment", CommunityLikeBean(likeBean?.type,likeBean?.position,likeBean?.id,total = ValueFormatUtils.toInt(commentCount))))
                    binding.tabLayout.getTabAt(0)?.text = AppRes.getStringById(R.string.all_comments) + "（" + ValueFormatUtils.toInt(commentCount) + "）"
                }

                "event_reward_article"->{
                    // The reward amount is written on the button only when a user is signed in who
                    // is not this article's sid. An amount of "12.5" shows as "+12.5"; null or
                    // anything that parses to 0.0 shows as "0".
                    val reward = obj as RewardArticle?
                    UserHelper.getSid()?.let {sid ->
                        if(sid != this.sid){
                            binding.rewardButton.text = AppRes.getStringById(R.string.reward_value) + " " + if(reward?.rewardAmtStr != null && ValueFormatUtils.parseDoubleOrDefault(reward.rewardAmtStr,0.0) != 0.0) ("+" + reward.rewardAmtStr) else "0"
                        }
                    }

                    // The second tab shows the reward count, or （0） if it is null. After the
                    // reward tab has been removed, getTabAt returns null and nothing is set.
                    binding.tabLayout.getTabAt(1)?.text = AppRes.getStringById(R.string.reward_value) + (reward?.rewardCount?.let { "（$it）" }
                        ?: "（0）")
                }

                "event_socket_tick" -> {
                    // Picks the tick whose name matches the current symbol out of the pushed list;
                    // without a symbol the event is ignored. An element that is not a TickBean
                    // makes the cast throw.
                    val bean = symbolBean
                    if (bean != null) {
                        val tickBean = ((obj as? SocketBean<*>)?.data as List<*>?)?.find { tick -> (tick as TickBean).name == bean.symbolName } as TickBean?
                        updateTickInfo(tickBean)
                    }
                }

                "event_community_follow" ->{
                    // The pair's first element is the sid that was followed or unfollowed; only
                    // the author shown here matters. The flag is flipped, not set, and then the
                    // whole detail is re-rendered.
                    val pair = obj as? Pair<*, *>
                    if (pair != null) {
                        val followedSid = pair.first as? String
                        if (this.sid.equals(followedSid)) {
                            // 更新文章对象中的 follow 状态
                            article?.article?.isFollow = !article?.article?.isFollow.isTrue()
                            // 重新渲染详情，同步关注按钮状态
                            setDetail(article)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every presenter error is shown in the reward-failure popup, with msg as its body.
     */
    override fun onError(code: Int, msg: String?) {
        XPopup.Builder(this)
            .asCustom(UniversalPopup(this, R.drawable.ic_activation_failed, AppRes.getStringById(R.string.reward_fail), msg, AppRes.getStringById(R.string.know), null, null))
            .show()
    }

    override fun regEvent() : Boolean{
        return true
    }

    /**
     * Re-resolves symbolBean from opinionBean on every call. At initView opinionBean is still
     * null, so the disabled call only lays out the plain article. Enabling shows the trade header,
     * the buy/sell bar and the trade hint; it hides the reward button, both avatars and the plain
     * hint, and turns the menu off.
     */
    fun applyTradeMode(enable: Boolean) {
        symbolBean = SymbolCache.getSymbol(SymbolMapping.toTradeSymbol(opinionBean?.codeTICKER))
        updateTickInfo(WebSocketLib.getVarietyTick(symbolBean?.symbolName))
        // 顶部交易区域
        binding.clVarieties.visibility = if (enable) View.VISIBLE else View.GONE

        // 底部交易按钮 vs 打赏区域
        binding.llTradeButtons.visibility = if (enable) View.VISIBLE else View.GONE
        binding.flReward.visibility = if (!enable) View.VISIBLE else View.GONE
        binding.buyButton.text = AppRes.getStringById(R.string.buy)
        binding.sellButton.text = AppRes.getStringById(R.string.sell)
        binding.viewHint.visibility = if (!enable) View.VISIBLE else View.GONE
        binding.viewTcHint.visibility = if (enable) View.VISIBLE else View.GONE


        // 关注按钮
        ViewUtils.applyToAll(
            binding.stvFollow,
            binding.stvToolFollow,
            binding.ivMenu
        ) { view ->
            view?.let {
                // End margins are set to zero only when trade mode is off; turning it on does not
                // restore them.
                if(!enable){
                    it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        marginEnd = 0
                    }
                }
            }
        }

        binding.ivMenu.isEnabled = !enable

        // The header, buy and sell taps do nothing without a symbol. Otherwise they end the tick
        // first and then open the chart in list, buy or sell mode.
        binding.clVarieties.clickWithAlpha {
            symbolBean ?: return@clickWithAlpha
            VarietyConfig.endSingleVarietyTick()
            jumpToTrade(Constant.TO_CLASS_LIST)
        }

        // 右侧头像
        ViewUtils.applyToAll(binding.vipImage, binding.toolVipImage) {
            it?.run {
                visibility = if (enable) View.GONE else View.VISIBLE
            }
        }

        binding.buyButton.clickWithAlpha {
            symbolBean ?: return@clickWithAlpha
            VarietyConfig.endSingleVarietyTick()
            jumpToTrade(Constant.TO_DEAL_BUTTON_BUY)
        }

        binding.sellButton.clickWithAlpha {
            symbolBean ?: return@clickWithAlpha
            VarietyConfig.endSingleVarietyTick()
            jumpToTrade(Constant.TO_DEAL_BUTTON_SELL)
        }

        // 买入按钮
        binding.buyButton.apply {

            // The marquee and press colours come from the theme helper with true for buy and false
            // for sell, so they follow the same colour mode as the rest of the screen.
            setSolid(ResExt.resolveColor(this@CommunityDetailsActivity, AppUtils.getMarqueeColor(true)))
            val pressColor = ResExt.resolveColor(this@CommunityDetailsActivity, AppUtils.pickColorByTheme(R.color.colorRedPress, R.color.colorGreenPress, true))
            setPressBgColor(pressColor)
        }

        // 卖出按钮
        binding.sellButton.apply {
            setSolid(ResExt.resolveColor(this@CommunityDetailsActivity, AppUtils.getMarqueeColor(false)))
            val pressColor = ResExt.resolveColor(this@CommunityDetailsActivity, AppUtils.pickColorByTheme(R.color.colorRedPress, R.color.colorGreenPress, false))
            setPressBgColor(pressColor)
        }
    }

    /**
     * Needs both a symbol and a tick; if either is missing, the header keeps its previous values.
     */
    fun updateTickInfo(tickBean: TickBean?) {
        val bean = symbolBean ?: return
        val data = tickBean ?: return

        // 更新品种名称
        binding.symbolNameText.text = bean.name
        // 更新品种交易状态
        binding.symbolStateText.text = SymbolCache.getSymbol(bean.symbolName)?.comment?.let { CollectionUtils.getOrNullSafe(0, it) as String? }

        // 价格显示
        val formatDigits = SymbolCache.getDigitsOrDefault(2, data.name)
        data.bid?.toDouble()?.let {
            // Only the bid is shown, formatted with the symbol's digit count, which defaults to 2
            // when the symbol is not cached.
            binding.priceText.text = AppRes.formatDecimal(formatDigits, 4, it)
        }

        // 涨跌数据
        binding.profitText.text = data.percentChangeString + " %"
        binding.profitLossText.text = data.valueChangeString

        // 交易时间内按涨跌显示背景，休市显示灰色
        if(bean.isDealTime(DateUtils.getCurrentTime())){
            // During trading hours the background is red or green depending on the tick direction
            // and the theme; outside them it is grey.
            val isRising = priceFilter.isTickRising(data)
            binding.tradeStateView.background = ResExt.getDrawable(AppUtils.pickColorByTheme(R.drawable.shape_red_radius7,  R.drawable.shape_green_radius7, isRising) ,this)
        } else {
            binding.tradeStateView.background = ResExt.getDrawable(R.drawable.shape_gray8,this)
        }
    }

    /**
     * Clears the flag before posting "deal_chart_back", so this screen's own handler does not end
     * the tick again. Then it opens the deal chart with the symbol, the source tag and the target
     * mode, and closes this screen.
     */
    fun jumpToTrade(symbolTo: Int) {
        // The callers have already ended the tick.
        tickStarted = false
        EventBus.post(NamedValue("deal_chart_back"))
        val bundle = Bundle()
        bundle.putParcelable("symbol_list", symbolBean)
        bundle.putString("source", "CommunityDetails")
        bundle.putInt("symbol_to", symbolTo)
        NavigationHelper.openDealChart(this, bundle)
        finish()
    }

    /**
     * Loading stays visible until setDetail finishes a render. The two tabs are created empty; the
     * comment count shows as whatever toInt gives for the still-null commentCount.
     */
    override fun initView(){
        hideToolBar()
        showLoading()
        applyTradeMode(enable = false)
        // 初始化tab
        binding.tabLayout.apply {
            // 初始化pageAdapter
            removeAllTabs()
            addTab(binding.tabLayout.newTab().setText(AppRes.getStringById(R.string.all_comments) + "（${ValueFormatUtils.toInt(commentCount)}）"))
            addTab(binding.tabLayout.newTab().setText(AppRes.getStringById(R.string.reward_value)))
            // Uses sid and articleId from getParams, so getParams has to run before this. The
            // off-screen limit equal to the tab count keeps every page alive.
            pageAdapter = CommunityDetailsPageAdapter(
                supportFragmentManager,
                sid ?: "",
                binding.tabLayout.tabCount,
                ValueFormatUtils.toInt(articleId)
            )
            // 设置适配器
            binding.viewPager.adapter = pageAdapter
            //设置预加载当前页面的相邻页
            binding.viewPager.offscreenPageLimit = tabCount
            // 设置tabLayout和viewPager进行关联
            binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
            // On the comments tab the tab bar scrolls and can collapse the app bar; on any other
            // tab it is pinned. A copy of the layout params is changed and assigned back so the
            // new flags take effect.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.position == 0) {
                        AppBarLayout.LayoutParams(layoutParams).run {
                            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                            layoutParams = this
                        }
                    }else{
                        AppBarLayout.LayoutParams(layoutParams).run {
                            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                            layoutParams = this
                        }
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        binding.refreshLayout.setOnRefreshListener(this)
        // Action code 8 of CommunityDetailsActionFunction handles the reward tap.
        binding.flReward.clickWithAlpha { CommunityDetailsActionFunction(this, 8)(it) }
        showAvatarAndName(avatarUrl, userName)
        // The like guide shows only while its cached flag is set, and it cannot be closed with
        // back or an outside tap.
        if (AppCacheKeys.showCommunityLike.get()) {
            val customView = GuideCommunityLikePopup(this)
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(customView)
                .show()
        }

        // Double-tapping anywhere plays the like animation. It likes the article only if it is not
        // liked yet: a likeTotal of 4 becomes 5, shown at once, and then the request is sent.
        gestureDetector = GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {

            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (Common.getCurrentTimeMillis() - lastTapTime < 1000) {
                    return true
                }

                lastTapTime = Common.getCurrentTimeMillis()
                // 播放点赞动画
                binding.likeAnimation.apply {
                    show()
                    progress = 0f
                    playAnimation()
                    postDelayed({ gone() }, 1000) // 动画播放完后设置隐藏
                }

                if(!article?.article?.isLike.isTrue()){

                    binding.likeButton.setDrawable(R.drawable.iv_community_like)

                    var likeCounts = article?.articleCount?.likeTotal.run {
                        ValueFormatUtils.toInt(this)
                    }

                    // The stored count changes only when articleCount exists; without it the
                    // button still shows toInt(null) + 0.
                    article?.articleCount?.let { count ->
                        likeCounts += 1
                        count.likeTotal = likeCounts
                    }
                    binding.likeButton.setText(likeCounts.toString())

                    article?.article?.isLike = true
                    mPresenter?.likeArticle(ArticleLikeRequestBean(ValueFormatUtils.toInt(article?.id)), CommunityLikeBean(likeBean?.type,likeBean?.position,likeBean?.id,true))
                    EventBus.post(NamedValue("event_community_like_id", likeBean?.id to false))
                }
                return true
            }
        })
        AnalyticsEvents.logEvent(AnalyticsEvents.buildCommonBundle(), "community_posts_click")
    }

    /**
     * Every touch goes to the gesture detector before normal dispatch, so double taps are seen
     * over any child while the children still get their events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("SetTextI18n")
    fun setDetail(bean: Article?) {
        bean ?:return
        // 设置tab标题中的评论数
        binding.tabLayout.getTabAt(0)?.text = AppRes.getStringById(R.string.all_comments) + "（" + (ValueFormatUtils.toInt(bean.articleCount?.commentTotal) + ValueFormatUtils.toInt(bean.articleCount?.replyTotal)) + "）"
        showAvatarAndName(bean.userDetai?.avatar,bean.userDetai?.name)
        binding.tvContent.text = bean.article?.content
        // 点赞数
        binding.likeButton.setText(ValueFormatUtils.toInt(bean.articleCount?.likeTotal).toString())
        // 文章阅读数
        binding.readButton.setText((ValueFormatUtils.toInt(bean.articleCount?.browseTotal) + 1).toString())
        // 文章评论数
        commentCount = ValueFormatUtils.toInt(bean.articleCount?.commentTotal) + ValueFormatUtils.toInt(bean.articleCount?.replyTotal)

        // 是否关注
        val isFollow = bean.article?.isFollow ?: false

        binding.timeText.text = android.support.v4.media.TextHelper.relativeTimeText(ValueFormatUtils.toLong(bean.article?.createTime?.toLong()))

        if(bean.article?.title.isNullOrEmpty()){
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.show()
            binding.tvTitle.text = bean.article?.title
        }

        val hasTwitterLinkButton = bean.article?.type == 6
        val tweetUrl = bean.article?.twitterExpandContent?.twitterDeepLink
        val twitterHttpUrl = bean.article?.twitterExpandContent?.twitterHttpUrl // 客户端无法打开时使用

        // 控制按钮显隐
        binding.ivTwitter.visibility = if (hasTwitterLinkButton) View.VISIBLE else View.GONE
        // Tries the tweet's deep link first. If no app can handle it, ActivityNotFoundException
        // falls through to the web URL. If the deep link is empty, the web URL is used directly.
        binding.ivTwitter.clickWithAlpha {
            if (hasTwitterLinkButton) {
                if (!tweetUrl.isNullOrEmpty()) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl)))
                        return@clickWithAlpha
                    } catch (e: ActivityNotFoundException) {
                        // 未安装客户端时改用网页链接
                    }
                }
                if (!twitterHttpUrl.isNullOrEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitterHttpUrl)))
                }
            }
        }

        // 作者本人查看时隐藏关注与打赏
        val selfSid = UserHelper.getSid()
        // When the signed-in user wrote the article, follow and reward are hidden. Otherwise the
        // follow state is shown, reward is visible except on the tweet kind, and the reward
        // settings are requested.
        if(selfSid != null && selfSid == bean.article?.sid){
            ViewUtils.applyToAll(binding.stvToolFollow, binding.stvFollow, binding.flReward) {view ->
                view.gone()
            }
        } else {
            binding.stvFollow.setFollowState(isFollow)
            binding.stvToolFollow.setFollowState(isFollow)
            binding.flReward.visibility = if(hasTwitterLinkButton) View.GONE else View.VISIBLE
            mPresenter?.loadRewardSetting()
        }

        // The follow state is read when the tap happens, so after a follow event has flipped it,
        // the same button sends the opposite request.
        ViewUtils.applyToAll(binding.stvFollow, binding.stvToolFollow) {view ->
            view.clickWithAlpha {
                if(bean.article?.isFollow == true){
                    updateFollow(bean,false)
                } else {
                    updateFollow(bean,true)
                }
            }
        }

        // Before closing, records the browse and posts the current article so the list can refresh
        // its counts and like state.
        binding.backButton.clickWithAlpha {
            article?.let {
                mPresenter?.markBrowse(it)
                EventBus.post(NamedValue("event_community_like", article))
            }
            finish()
        }

        binding.iconImage.clickWithAlpha { openAuthorCenter(bean) }

        binding.toolIcon.clickWithAlpha { openAuthorCenter(bean) }

        // The content is set again so link handling and topic highlighting apply to it.
        binding.tvContent.text = bean.article?.content
        LinkMovementUtil.attach(binding.tvContent)

        // 匹配话题
        val pattern = Pattern.compile("#([^#]{1,20})#")
        val highlight = PatternHighlight()
        highlight.pattern = pattern
        highlight.tag = null
        highlight.color = ResExt.getColor(this, R.color.colorPrimaryBlue)
        // A tapped topic becomes a search term posted on the bus; clicked text "abc#" becomes
        // "#abc#".
        highlight.onClick = { clickedText: String ->
            var theme = "#"
            val separator = "#"
            if(clickedText.endsWith("#")){
                theme += clickedText.removeSuffix("#") + separator
            } else {
                theme += clickedText + separator + "#"
            }
            EventBus.post(NamedValue("event_community_search_content", theme))
        }
        AppRes.applyHighlights(binding.tvContent, listOf(highlight))

        // 是否点赞文章
        if(bean.article?.isLike == true){
            binding.likeButton.setDrawable(R.drawable.iv_community_like)
        }else{
            binding.likeButton.setDrawable(R.drawable.iv_community_un_like)
        }

        // 点赞文章
        binding.likeFrame.clickWithAlpha {
            mPresenter?.likeArticle(
                ArticleLikeRequestBean(ValueFormatUtils.toInt(bean.id)), CommunityLikeBean(likeBean?.type,likeBean?.position,likeBean?.id,true))
            EventBus.post(NamedValue("event_community_like_id", likeBean?.id to false))
        }

        // Null or empty lists hide both image views. A single image goes in the card with a grey
        // placeholder. Two to nine images use the grid: 3 columns for 3 and for 5 to 9, 2 columns
        // otherwise, so 4 images form a 2×2 grid.
        val imageUrlJson = bean.article?.imageUrlJson
        if(imageUrlJson == null){
            binding.cdContent.gone()
            binding.rvContent.gone()
        } else {
            if(imageUrlJson.isEmpty()){
                binding.cdContent.gone()
                binding.rvContent.gone()
            } else if(imageUrlJson.size == 1){
                binding.cdContent.show()
                binding.rvContent.gone()
                val requestOptions = RequestOptions().placeholder(R.color.color_gray)
                ResExt.loadImageWithOptions(imageUrlJson[0].imgUrl,binding.contentImage, requestOptions)
            } else {
                val columnNum = when (imageUrlJson.size) {
                    3, 5, 6, 7, 8, 9 -> 3
                    else -> 2
                }
                binding.cdContent.gone()
                binding.rvContent.show()
                binding.rvContent.layoutManager = GridLayoutManager(this,columnNum,RecyclerView.VERTICAL,false)
                binding.rvContent.adapter = commentAdapter
                commentAdapter.setNewData(imageUrlJson)
                // Opens the viewer at the tapped index with every URL; a null URL is passed as an
                // empty string.
                commentAdapter.setOnItemClickListener { _, _, position ->
                    CommunityDetailsUtils.goPhotoViewActivity(position, ArrayList<String>().apply {
                        imageUrlJson.forEach {
                            add(it.imgUrl ?: "")
                        }
                    })
                }
            }
        }

        // 点击图片
        binding.cdContent.clickWithAlpha {
            // The single card opens the viewer at the first image.
            val images = bean.article?.imageUrlJson ?: return@clickWithAlpha
            CommunityDetailsUtils.goPhotoViewActivity(0, ArrayList<String>().apply {
                images.forEach {
                    add(it.imgUrl ?: "")
                }
            })
        }

        val themeJson = bean.article?.themeJson
        val themeCount = themeJson?.size
        // The tag adapter is set when the list is null or non-empty; only an empty list hides the
        // topic row.
        if (themeCount == null || themeCount != 0) {
            val mInflater = LayoutInflater.from(this)
            binding.tflTheme.removeAllViews()
            binding.tflTheme.adapter = CommunityTagAdapter(themeJson, mInflater, this, 1)
            binding.tflTheme.setOnTagClickListener { _, position, _ ->
                CommunityDetailsUtils.goThemeDegreeActivity(themeJson?.get(position)?.themeId, themeJson?.get(position)?.typeId)
                false
            }
        } else {
            binding.tflTheme.gone()
        }

        // Added once. When the app bar is fully expanded, the small toolbar fades out and is then
        // hidden; in every other state it is shown.
        if (!appBarListenerAdded) binding.appBarLayout.addOnOffsetChangedListener( object: BasicAppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when(state){
                    State.EXPANDED -> {
                        CommunityDetailsUtils.getSmallAlphaAnimation(true).apply {
                            setAnimationListener(object : Animation.AnimationListener {

                                override fun onAnimationStart(animation: Animation) {}

                                override fun onAnimationEnd(animation: Animation) {
                                    binding.toolLayout.gone()
                                }

                                override fun onAnimationRepeat(animation: Animation) {}
                            })
                            binding.toolLayout.startAnimation(this)
                        }
                    }
                    else -> {
                        binding.toolLayout.show()
                    }
                }
            }
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                super.onOffsetChanged(appBarLayout, i)
            }
        })
        appBarListenerAdded = true

        // Only losing focus schedules the job; gaining focus does nothing.
        binding.commentInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Runs one second after the input loses focus, so a reply started from a comment's
                // row holds while it is typed. Only the latest job is kept, and it is cancelled in
                // onDestroy.
                coroutineJob = lifecycleScope.launch {
                    delay(1000L)
                    com.google.common.base.SharedHelpers.postEvent("event_community_reply_type")
                }
            }
        }

        // Sends the trimmed input as a comment on this article for this sid, then clears the field
        // and hides the keyboard.
        binding.sendText.clickWithAlpha {
            CommunityDetailsUtils.sendThemeComment(sid = this.sid,
                articleId = bean.article?.id,
                commentInputStr = binding.commentInput.text.toString().trim())
            binding.commentInput.setText("")
            CommunityDetailsUtils.keyboardHiddenForActivity(this@CommunityDetailsActivity)
        }

        // Each tap creates a new menu dialog and keeps only the latest reference.
        binding.ivMenu.clickWithAlpha {
            bottomDialog = SimpleBottomDialog()
            bottomDialog?.show(supportFragmentManager, SimpleBottomDialog::class.java.simpleName)
        }
        binding.refreshLayout.finishRefresh()
        dismissLoading()
    }

    /**
     * Does nothing when the article has no sid. Stores the author name for the result toast and
     * sends a follow or unfollow with the sid and the uid parsed to int.
     */
    fun updateFollow(bean: Article, isFollow: Boolean){
        bean.article?.sid?.let {
            msgFrom = bean.userDetai?.name
            val followReqBean = FollowRequestBean(it, ValueFormatUtils.toInt(bean.article?.uid))
            if(isFollow){
                mPresenter?.followUser(followReqBean)
            } else {
                mPresenter?.unfollowUser(followReqBean)
            }
        }
    }

    /**
     * Updates both follow buttons and the article model to match, and asks community lists to
     * refresh. The toast appends "@" and the author name saved by updateFollow.
     */
    override fun onFollowSuccess() {
        ToastUtils.showShort(AppRes.getStringById(R.string.follow_success) + "@" + msgFrom)
        binding.stvFollow.setFollowState(true)
        binding.stvToolFollow.setFollowState(true)
        article?.article?.isFollow = true
        com.google.common.base.SharedHelpers.postEvent("event_refresh_community")
    }

    override fun onUpdateSuccess() {}

    /**
     * The unfollow result: it mirrors onFollowSuccess with the state set to false.
     */
    override fun onUnblockSuccess() {
        ToastUtils.showShort(AppRes.getStringById(R.string.cancel_success) + "@" + msgFrom)
        binding.stvFollow.setFollowState(false)
        binding.stvToolFollow.setFollowState(false)
        article?.article?.isFollow = false
        com.google.common.base.SharedHelpers.postEvent("event_refresh_community")

    }

    /**
     * Passes the server like result on so other screens can update.
     */
    override fun onLikeResult(bean: CommunityLikeBean) {
        EventBus.post(NamedValue("event_community_like", bean))
    }

    /**
     * Empty or null values leave the current avatar or name as they are, so the intent values stay
     * when the article has no user details.
     */
    fun showAvatarAndName(avatar: String?, name: String?){
        if(!avatar.isNullOrEmpty()){
            ViewUtils.applyToAll(binding.iconImage, binding.toolIcon) { image ->
                ResExt.loadImage(image, avatar)
            }
        }
        if(!name.isNullOrEmpty()){
            ViewUtils.applyToAll(binding.nameText, binding.toolNameText) {textView ->
                textView.text = name
            }
        }
    }

    /**
     * Triggers the refresh layout, which reaches onRefresh and asks the comment page to reload.
     */
    override fun startRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Kept for the reward popup; a popup opened before this arrives gets null settings.
     */
    override fun onRewardSettingLoaded(v : RewardSettingBean) {
        rewardSetting = v
    }

    /**
     * Only ItemBDCGiftBean entries are kept from the list; anything else is dropped before the
     * popup opens in BDC mode.
     */
    override fun onBdcGiftListLoaded(list: List<*>?, bdcInfoBean: BDCAccountInfoBean) {
        showRewardPopup(isBdcMode = true,giftList = list?.filterIsInstance<ItemBDCGiftBean>(), accountInfo = bdcInfoBean)
    }

    /** 打赏 弹窗 UI */
    fun showRewardPopup(isBdcMode: Boolean, giftList: List<ItemBDCGiftBean>?, accountInfo: BDCAccountInfoBean?) {
        // RewardPopupCallback receives the screen and the mode and handles the popup's actions.
        val popup = RewardPopup(
            this,
            rewardSetting,
            isBdcMode,
            giftList,
            accountInfo,
            RewardPopupCallback(this, isBdcMode)
        )

        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    /**
     * A successful send uses the amount and type from the request; a failed one uses the stored
     * fields. Success with 100 and type X reads "reward text, name, 100, X" separated by spaces.
     * Confirming the popup starts a refresh.
     */
    override fun onSendGiftResult(success: Boolean,  bdcSendGiftBean: SendBDCGiftRequestBean?) {
        val amount: String = (if (success) bdcSendGiftBean?.giftAmount else giftAmount).toString()
        val type: String? = if (success) bdcSendGiftBean?.giftType else giftType
        val authorName = article?.userDetai?.name

        val contentTextResult = AppRes.getStringById(R.string.you_reward_success) + " " + authorName + " " + amount + " " + type

        XPopup.Builder(this)
            .asCustom(UniversalPopup(this, R.drawable.ic_deal_success, AppRes.getStringById(R.string.reward_success), contentTextResult, AppRes.getStringById(R.string.know), null, { startRefresh() }))
            .show()
    }

    /**
     * Sets the hint, send label and input hint from the current language resources.
     */
    override fun initLanguageText() {
        binding.tvHint.text = AppRes.getStringById(R.string.community_details_hint)
        binding.sendText.text = AppRes.getStringById(R.string.send)
        binding.commentInput.hint = AppRes.getStringById(R.string.read_comment)
    }

    /**
     * When extras exist but "article_id" is missing, Bundle.getInt gives 0; when extras are null,
     * all three stay null.
     */
    override fun getParams(extras: Bundle?) {
        articleId = extras?.getInt("article_id")
        sid = extras?.getString("sid")
        likeBean = extras?.getParcelable("community_like_bean")
    }

    override fun initData() {

    }

    /**
     * Dismisses the menu dialog, cancels the pending focus job and ends the tick only if this
     * screen still owns it.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomDialog?.dismiss()
        coroutineJob?.cancel()
        if (tickStarted) VarietyConfig.endSingleVarietyTick()
    }

    /**
     * Re-enables handling of detail events when the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        isResumed = true
    }

    /**
     * From here until onStart, detail events are dropped.
     */
    override fun onStop() {
        super.onStop()
        isResumed = false
    }

    /**
     * Only posts a bus event; the refresh spinner is stopped by stopRefresh or by the next
     * setDetail.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        EventBus.post(NamedValue("event_community_comment_refresh"))
    }

    /**
     * Opens the community center: without extras for the signed-in user's own article, otherwise
     * with the author's sid.
     */
    fun openAuthorCenter(article: Article) {
        // 转发的推文不跳转作者主页
        if (article.article?.type == 6) return

        val mySid = UserHelper.getSid()
        if (mySid != null && mySid == article.article?.sid) {
            startActivity(CommunityCenterActivity::class.java)
            return
        }

        val extras = Bundle()
        extras.putString("sid", article.article?.sid)
        startActivity(CommunityCenterActivity::class.java, extras)
    }
}
