/*
 * Shows one community theme: its participants, a paged list of its articles and, when the theme
 * has a cached trading symbol, a live price card. initData and onRefresh ask the presenter for the
 * people count, and onThemePeopleJoinCountLoaded then calls requestArticles. Each page comes back
 * in onArticleThemesLoaded, which moves the lastId cursor used by onLoadMoreRequested. The article
 * list and the adapter are updated together, so the positions carried by like and comment events
 * in receiveEvent index both the same way. Price ticks arrive as bus events after
 * SocketSend.tickChart subscribes, and every exit path cancels that subscription first.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.NamedValue
import app.events.EventBus
import app.ui.LoadMoreEndView
import app.util.view.ViewExtensions as ViewClickUtils
import com.selvalor.online.utils.ResourceUtils as DrawableUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.CommunityAdapter
import com.selvalor.online.adapter.ParticipateAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.Article
import com.selvalor.online.bean.ArticleThemesBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.HotTheme
import com.selvalor.online.bean.ThemePeopleJoinCountBean
import com.selvalor.online.bean.request.ArticleThemesRequestBean
import com.selvalor.online.bean.request.ThemePeopleJoinCountRequestBean
import com.selvalor.online.databinding.FragmentCommunityThemeBinding
import com.selvalor.online.mvp.contract.CommunityThemeContract
import com.selvalor.online.mvp.model.CommunityThemeModel
import com.selvalor.online.mvp.presenter.CommunityThemePresenter
import com.selvalor.online.ui.community.fragment.DefaultValueFactory
import com.selvalor.online.ui.community.helper.PostMenuPopup
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import common.CommonUtils
import com.meltelor.library_base.utils.DateUtils
import com.selvalor.online.utils.ResourceUtils
import com.lib.socket.SocketSend
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.internal.observers.NumberUtils

@SocketRequest
class CommunityThemeFragment :
    BaseMvpVBFragment<CommunityThemePresenter, CommunityThemeModel, FragmentCommunityThemeBinding>(),
    CommunityThemeContract.View,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener,

    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Backing copy of the adapter rows; the like and comment branches of receiveEvent index it by
     * the event's position before rebinding that adapter row.
     */
    private val articleListHolder: MutableList<Article> by lazy { DefaultValueFactory(18).invoke() as MutableList<Article> }
    /**
     * Cursor for the next article page; 0 means the first page. onRefresh and the refresh event
     * reset it, and onArticleThemesLoaded sets it from the response's lastID.
     */
    private var lastId = 0

    /**
     * Set from the people-count response; its symbolsName drives the tick subscription, the price
     * card and the exit cleanup.
     */
    internal var hotTheme: HotTheme? = null
    /**
     * Read from the "community_theme_id" argument; it stays null only when getParams gets no
     * bundle.
     */
    internal var themeId: Int? = null
    private val communityAdapterHolder: CommunityAdapter by lazy { CommunityAdapter(_mActivity) }
    private val participateAdapterHolder: ParticipateAdapter by lazy { ParticipateAdapter(_mActivity) }
    /**
     * Records the row of the last tapped child view, set before the click is dispatched by view
     * id.
     */
    @JvmField var clickedPosition: Int? = null
    /**
     * Set when a refresh event arrives while the fragment is hidden; setUserVisibleHint then
     * loads, and requestArticles clears it.
     */
    private var pendingRefresh = false
    /**
     * Page size sent with each request; a page shorter than this ends load-more, e.g. 7 articles
     * against 10.
     */
    private val pageSize = 10
    /**
     * Stays true until requestArticles first reaches the presenter, so the first visible hint
     * triggers a load.
     */
    private var firstLoad = true

    private val tickHelper = PriceChangeFilter()
    /**
     * Defaults to 2; getParams replaces it with the "page" argument when one is present.
     */
    private var page = 2

    /**
     * Applies the theme header, follow state, price card and participants. Articles are requested
     * only at the end of the participant branch, so the article list always follows this response.
     */
    override fun onThemePeopleJoinCountLoaded(bean: ThemePeopleJoinCountBean) {
        if (bean?.themeInfo != null) {
            hotTheme = bean.themeInfo
            val isFollowTheme = hotTheme?.isFollowTheme
            // Only an isFollowTheme of exactly 1 counts as followed; null or any other value gives
            // false.
            val followCheck = isFollowTheme != null && isFollowTheme == 1
            (_mActivity as? CommunityThemeActivity)?.updateFollowState(!ViewClickUtils.isTrue(followCheck))
            // The price card is shown only when SymbolCache knows the theme's symbol.
            val symbols = SymbolCache.getSymbol(hotTheme?.symbolsName)
            if (symbols != null) {
                ViewClickUtils.show(mViewBind.varietiesLayout)
                if (!hotTheme?.symbolsName.isNullOrEmpty()) {
                    // Fills the card with the last cached tick, then subscribes; later ticks reach
                    // updateTickPrice through event_socket_chart_tick.
                    val bean = WebSocketLib.getVarietyTick(hotTheme?.symbolsName)
                    updateTickPrice(bean)
                    SocketSend.tickChart(hotTheme?.symbolsName.orEmpty())
                    mViewBind.nameText.text = hotTheme?.name
                    mViewBind.stateText.text = SymbolCache.getSymbol(hotTheme?.symbolsName)?.comment?.get(0)
                    ViewClickUtils.setClick(mViewBind.whatIcon,
                        ThemeActionFunction(hotTheme, this, 1)
                    )
                }
            }
            val communityActivity = _mActivity as? CommunityThemeActivity
            // Wraps the theme name in hash marks, e.g. "Gold" becomes "#Gold#".
            communityActivity?.binding?.tvTitle?.text = "#" + hotTheme?.name + "#"
            ViewClickUtils.setClick(mViewBind.followFab, ThemeActionFunction(hotTheme, this, 0))
        }
        // Only an explicit total of 0 hides the participants and skips the article request; a null
        // total takes the else branch.
        if (bean?.peopleTotal != null && bean.peopleTotal == 0) {
            ViewClickUtils.setGone(mViewBind.participateList)
            ViewClickUtils.setGone(mViewBind.participateText)
        } else {
            participateAdapterHolder.setNewData(bean?.userDetails)
            // Joins the count and two strings with no separator, e.g. 12 followed by the people
            // and participate strings.
            mViewBind.participateText.text =
                "${bean?.peopleTotal}${ResourceUtils.getString(
                    R.string.people
                )}${ResourceUtils.getString(R.string.participate)}"
            requestArticles()
        }
    }

    /**
     * Shows the cancel_success message and passes true to the host's follow state;
     * onRefreshComplete is the counterpart that passes false.
     */
    override fun onJoinSuccess() {
        CommonUtils.showShortToast(ResourceUtils.getString(R.string.cancel_success))
        (_mActivity as? CommunityThemeActivity)?.updateFollowState(true)
    }

    override fun getParams(bundle: Bundle?) {
        super.getParams(bundle)
        themeId = bundle?.getInt("community_theme_id")
        // Keeps the current page when the bundle is null or has no "page" key.
        page = bundle?.getInt("page", page) ?: page
    }

    override fun initData() {
        // Starts the load chain; articles come only after the people response arrives.
        mPresenter?.loadThemePeople(ThemePeopleJoinCountRequestBean(themeId))
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(bundle: Bundle?) {
    }

    override fun initViewToViewCreated() {
        mViewBind.communityRefresh.setOnRefreshListener(this)
        // Opens the theme's symbol; the page closes unless posting is disabled for this theme
        ViewClickUtils.setClick(mViewBind.varietiesLayout) {
            if (!hotTheme?.symbolsName.isNullOrEmpty()) {
                SocketSend.tickChartCancel()
                EventBus.post(NamedValue("deal_chart_back"))
                BeanHelper.putBundleValue("name", hotTheme?.symbolsName, "Direction_Community_Theme")
            }
            val bundle = Bundle()
            bundle.putParcelable("symbol_list", SymbolCache.getSymbol(hotTheme?.symbolsName))
            bundle.putString("source", "CommunityTheme")
            NavigationHelper.openDealChartFromFragment(this, bundle)
            // The theme id for which posting is disabled, read from a string resource, with 0 when
            // it does not parse.
            val disableId = NumberUtils.parseIntOrDefault(
                ResourceUtils.getString(R.string.community_theme_post_disable_id), 0
            )
            if (themeId != disableId) {
                _mActivity?.finish()
            }
        }
        // For the same disabled theme id the follow button is hidden; a null themeId never
        // matches.
        val communityThemePostDisableId = NumberUtils.parseIntOrDefault(
            ResourceUtils.getString(R.string.community_theme_post_disable_id), 0
        )
        if (themeId != null && themeId == communityThemePostDisableId) {
            ViewClickUtils.setGone(mViewBind.followFab)
        }
        val participateLayoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        // Stacks the participant avatars from the end of the row when they do not fill it.
        participateLayoutManager.stackFromEnd = true
        participateLayoutManager.reverseLayout = false
        mViewBind.participateList.layoutManager = participateLayoutManager
        participateAdapterHolder.setHasStableIds(true)
        mViewBind.participateList.adapter = participateAdapterHolder
        mViewBind.participateList.addItemDecoration(ParticipateItemDecoration())
        var manager = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
        mViewBind.communityList.layoutManager = manager
        // Load-more stays off until onArticleThemesLoaded gets a non-empty first page.
        getCommunityAdapter().setEnableLoadMore(false)
        getCommunityAdapter().setOnLoadMoreListener(this, mViewBind.communityList)
        getCommunityAdapter().setLoadMoreView(LoadMoreEndView(0))
        getCommunityAdapter().onItemClickListener = this
        getCommunityAdapter().onItemChildClickListener = this
        mViewBind.communityList.adapter = getCommunityAdapter()
        // Turns off change animations so the setData calls in receiveEvent rebind a row without a
        // cross-fade; the cast assumes the animator is a SimpleItemAnimator.
        if (mViewBind.communityList.itemAnimator != null) {
            (mViewBind.communityList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val noDataView = layoutInflater.inflate(
            R.layout.view_recycler_empty, mViewBind.communityList.parent as? ViewGroup, false
        )
        val noDataText = noDataView?.findViewById<TextView>(R.id.no_data)
        noDataText?.text = ResourceUtils.getString(R.string.no_data)
        // The adapter shows this view while its data is empty, which is the state an empty first
        // page leaves.
        getCommunityAdapter().emptyView = noDataView
        // Each callback holds this fragment so the adapter can reach back into it.
        getCommunityAdapter().likeCallBack = CommunityThemeLikeCallback(this)
        getCommunityAdapter().themeCallBack = CommunityThemeCallback(this)
        getCommunityAdapter().showImgBack = CommunityThemeImageCallback(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast assumes every adapter row is an Article.
        val item = adapter?.data?.get(position) as Article
        val name = item.userDetai?.name
        clickedPosition = position
        when (view?.id) {
            R.id.iv_item_icon -> {
                val sid = UserHelper.getSid()
                // Your own avatar opens the center with no sid; anyone else's passes their sid.
                if (sid != null && sid == item.article?.sid) {
                    startActivity(CommunityCenterActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("sid", item.article?.sid)
                    startActivity(CommunityCenterActivity::class.java, bundle)
                }
            }
            R.id.cd_item_content -> {
                val bundle = Bundle()
                // Only the first image is sent, as both the image list and the current image.
                val arrayOf = arrayOf(item.article?.imageUrlJson?.get(0)?.imgUrl)
                bundle.putStringArray("imageUrls", arrayOf)
                bundle.putString("curImageUrl",arrayOf[0])
                startActivity(PhotoBrowserActivity::class.java,bundle)
            }
            R.id.iv_item_menu -> {
                // The four CommunityThemeActionHandler modes are bound to this fragment;
                // DefaultValueFactory(19) fills the remaining handler slot.
                PostMenuPopup(_mActivity as? BaseActivity).show(
                    0,
                    NumberUtils.toInt(item.id),
                    NumberUtils.toInt(item.article?.id),
                    item.article?.sid ?: "",
                    item.userDetai?.name ?: "",
                    item.article?.themeJson,
                    UserHelper.isSameUser(item.article?.sid),
                    item.article?.type == 6,
                    item.article?.readPermits == 1,
                    CommunityThemeActionHandler(this, 1)::invoke,
                    CommunityThemeActionHandler(this, 2)::invoke,
                    DefaultValueFactory(19)::invoke,
                    CommunityThemeActionHandler(this, 3)::invoke,
                    CommunityThemeActionHandler(this, 4)::invoke
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.data?.get(position) as Article
        // Cancels the tick subscription before leaving, as exitTheme and the price card click do.
        if (!hotTheme?.symbolsName.isNullOrEmpty()) {
            SocketSend.tickChartCancel()
            EventBus.post(NamedValue("deal_chart_back"))
        }

        // The row position is passed on; the like and comment events handled in receiveEvent index
        // the list by a position field.
        InternalJumpHelper.openCommunityDetails(_mActivity,item.article?.isLike,NumberUtils.toInt(item.article?.id),position,item.article?.sid,item.userDetai?.avatar,item.userDetai?.name)

    }

    override fun onLoadMoreRequested() {
        // Reuses the cursor set by the previous page, so pages follow one another without overlap.
        mPresenter?.loadThemeArticles(ArticleThemesRequestBean(lastId, themeId, pageSize))
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts from the first page and reruns the whole chain: people first, then articles.
        lastId = 0
        mPresenter?.loadThemePeople(ThemePeopleJoinCountRequestBean(themeId))
    }

    override fun onLikeResult(bean: CommunityLikeBean) {
        EventBus.post(NamedValue("event_community_theme_like", bean))
        // The second event pairs the article id with the negated isTrue result of isLike.
        EventBus.post(
            NamedValue(
                "event_community_like_id",
                Pair(
                    bean.id, !ViewClickUtils.isTrue(bean.isLike)
                )
            )
        )
    }


    fun getArticleList(): MutableList<Article> = articleListHolder

    fun getCommunityAdapter(): CommunityAdapter = communityAdapterHolder

    private fun requestArticles() {
        // A logged-out user gets no request, and firstLoad and pendingRefresh stay unchanged, so a
        // later visible hint tries again.
        if (!UserHelper.isLoggedIn()) {
            return
        }
        mPresenter?.let {
            firstLoad = false
            pendingRefresh = false
            it.loadThemeArticles(ArticleThemesRequestBean(lastId, themeId, pageSize))
        }
    }

    /** The host's back button. */
    fun onActionClick() = exitTheme()

    /** The host's follow (true) and unfollow (false) buttons: join or leave the theme. */
    fun onSwitchClick(follow: Boolean) = loadThemeInfo(follow)

    /**
     * Cancels the symbol tick subscription when the theme has one, then closes the host.
     */
    fun exitTheme() {
        if (!hotTheme?.symbolsName.isNullOrEmpty()) {
            SocketSend.tickChartCancel()
            EventBus.post(NamedValue("deal_chart_back"))
        }
        _mActivity.finish()
    }

    override fun receiveEvent(event: NamedValue) {
        event ?: return
        val tag = event.tag
        // A refresh while hidden is deferred through pendingRefresh and run by setUserVisibleHint.
        if (TextUtils.equals("event_refresh_community", event.name)) {
            lastId = 0
            if (userVisibleHint) {
                requestArticles()
            } else {
                pendingRefresh = true
            }
        } else if (TextUtils.equals("event_socket_chart_tick", event.name)) {
            val bean = tag as? TickBean
            // Only ticks for this theme's symbol update the card; updateTickPrice ignores a null
            // tick.
            if (hotTheme?.symbolsName == bean?.name) {
                updateTickPrice(bean)
            }
        } else if (TextUtils.equals("event_community_like", event.name)) {
            // The event position must be a valid index into the article list. An isLike of false
            // decrements the count and anything else increments it, e.g. 5 becomes 4 on unlike.
            val likeBean = tag as CommunityLikeBean
            val articleX = getArticleList()[NumberUtils.toInt(likeBean.position)]
            articleX.article?.isLike = likeBean.isLike
            val likeTotal = NumberUtils.toInt(articleX.articleCount?.likeTotal)
            if (likeBean.isLike == false) {
                articleX.articleCount?.likeTotal = likeTotal - 1
            } else {
                articleX.articleCount?.likeTotal = likeTotal + 1
            }
            getCommunityAdapter().setData(NumberUtils.toInt(likeBean.position), articleX)
        } else if (TextUtils.equals("event_community_delete", event.name)) {
            // Deletes by article id at the same index in the list and the adapter so they stay
            // aligned; an unknown id is ignored.
            val id = tag as Int
            val index = getArticleList().indexOfFirst { it.id == id }
            if (index >= 0) {
                getArticleList().removeAt(index)
                getCommunityAdapter().remove(index)
            }
        } else if (TextUtils.equals("event_community_comment", event.name)) {
            // One new comment adds 1 to the stored comment total.
            val commentBean = tag as CommunityLikeBean
            val articleX = getArticleList()[NumberUtils.toInt(commentBean.position)]
            articleX.articleCount?.commentTotal = (
                NumberUtils.toInt(
                    articleX.articleCount?.commentTotal
                ) + 1
            )
            getCommunityAdapter().setData(NumberUtils.toInt(commentBean.position), articleX)
        } else if (TextUtils.equals("event_community_delete_comment", event.name)) {
            // Deleting a comment zeroes the reply count and takes the new comment total from the
            // event.
            val commentBean = tag as CommunityLikeBean
            val articleX = getArticleList()[NumberUtils.toInt(commentBean.position)]
            articleX.articleCount?.replyTotal = 0
            articleX.articleCount?.commentTotal = commentBean.total
            getCommunityAdapter().setData(NumberUtils.toInt(commentBean.position), articleX)
        }
    }

    override fun regEvent(): Boolean = true

    /**
     * Shows the follow_success message and passes false to the host's follow state.
     */
    override fun onRefreshComplete() {
        CommonUtils.showShortToast(ResourceUtils.getString(R.string.follow_success))
        (_mActivity as? CommunityThemeActivity)?.updateFollowState(false)
    }

    fun loadThemeInfo(joinCount: Boolean) {
        // true asks for the join count and false for the hot theme, matching the host's follow and
        // unfollow buttons.
        if (joinCount) {
            mPresenter?.loadThemeJoinCount(ThemePeopleJoinCountRequestBean(themeId))
        } else {
            mPresenter?.loadThemeHot(ThemePeopleJoinCountRequestBean(themeId))
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_community_theme
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Runs the first load or a deferred refresh once the page becomes visible.
            if (firstLoad || pendingRefresh) {
                requestArticles()
            }
            // Compares as text, so a null themeId becomes "null" and never matches.
            if (themeId.toString() == ResourceUtils.getString(R.string.community_theme_post_disable_id)) {
                EventBus.post(NamedValue("event_community_show_float_button", false))
            }
        }
    }

    override fun startRefresh() {
        mViewBind.communityRefresh.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.communityRefresh.finishRefresh()
    }

    /**
     * Draws a tick on the price card. During deal time the background follows the tick direction;
     * outside it the background is gray.
     */
    private fun updateTickPrice(bean: TickBean?) {
        bean ?: return

        val now: Long = DateUtils.getCurrentTime()
        if (SymbolCache.getSymbol(hotTheme?.symbolsName)?.isDealTime(now) == true) {
            hotTheme?.symbolsName?.let { name ->
                val digits = SymbolCache.getSymbol(name)?.digits?.replace("\n", "")?.toInt()

                bean.bid?.let {
                    mViewBind.closePriceText.text = ResourceUtils.formatPrice(NumberUtils.toInt(digits),4,it.toDouble())
                }

                // The change percentage gets a suffix, e.g. "1.25" becomes "1.25 %".
                mViewBind.profitText.text = bean.percentChangeString + " %"
                mViewBind.profitLossText.text = bean.valueChangeString


                if (tickHelper.isTickRising(bean)) {
                    // isRedGreenOff swaps the colors: a rising tick is green normally and red when
                    // it is on.
                    if (SymbolCache.isRedGreenOff()) {
                        mViewBind.symbolLayout.background =
                            DrawableUtils.getDrawable(R.drawable.shape_red_radius7, _mActivity)
                    } else {
                        mViewBind.symbolLayout.background =
                            DrawableUtils.getDrawable(R.drawable.shape_green_radius7, _mActivity)
                    }
                } else {
                    if (SymbolCache.isRedGreenOff()) {
                        mViewBind.symbolLayout.background =
                            DrawableUtils.getDrawable(R.drawable.shape_green_radius7, _mActivity)
                    } else {
                        mViewBind.symbolLayout.background =
                            DrawableUtils.getDrawable(R.drawable.shape_red_radius7, _mActivity)
                    }
                }
            }
        } else {
            hotTheme?.symbolsName?.let { name ->
                val digits = SymbolCache.getSymbol(name)?.digits?.replace("\n", "")?.toInt()
                bean.bid?.let {
                    mViewBind.closePriceText.text = ResourceUtils.formatPrice(NumberUtils.toInt(digits),4,it.toDouble())
                }
                mViewBind.profitText.text = "${bean.percentChangeString} %"
                mViewBind.profitLossText.text = bean.valueChangeString
                mViewBind.symbolLayout.background =
                    DrawableUtils.getDrawable(R.drawable.shape_gray8, _mActivity)
            }
        }
    }

    /**
     * Handles one page of articles: a first page replaces the list and a later page is appended to
     * it.
     */
    override fun onArticleThemesLoaded(bean: ArticleThemesBean) {
        bean ?: return
        val articles = bean.article ?: return
        // A lastId of 0 means this response is the first page, from a refresh or the initial load.
        // An empty first page clears the backing list and sets the adapter to the empty list so
        // the empty view shows. It returns before lastId is updated and before load-more is ended.
        if (lastId == 0) {
            if (articles.isEmpty()) {
                getArticleList().clear()
                getCommunityAdapter().setNewData(articles)
                return
            } else {
                getArticleList().clear()
                getArticleList().addAll(articles)
                getCommunityAdapter().setNewData(articles)
                getCommunityAdapter().setEnableLoadMore(true)
            }
        } else {
            getArticleList().addAll(articles)
            getCommunityAdapter().addData(articles)
            // Ends the current load-more request before a short page may end loading for good.
            getCommunityAdapter().loadMoreComplete()
        }
        // Example with a page size of 10: a page of 10 keeps load-more open, and if the next page
        // is empty it is appended and then ends loading, since 0 is less than 10.
        if (articles.size < pageSize) {
            getCommunityAdapter().loadMoreEnd()
        }
        // Moves the cursor so the next onLoadMoreRequested asks for the following page.
        lastId = NumberUtils.toInt(bean.lastID)
    }
}
