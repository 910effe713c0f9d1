/*
 * Shows the community feed as a paged RecyclerView, with one header view on top and a ranking row
 * mixed into the posts. A refresh clears the shared request state, drops the header and asks the
 * presenter for banners and for the first page. The presenter answers through the View callbacks:
 * showBanners sets the header, showCenterList fills or appends posts and then asks for the
 * ranking, and showPostList inserts that ranking. Clicks reach the companion functions, and
 * app-wide NamedValue events patch like, comment, delete and read-permit state on the loaded items
 * in place.
 */
package com.selvalor.online.ui.community.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.R
import com.selvalor.online.adapter.ImageBannerAdapter
import com.selvalor.online.adapter.MultiActionConsumer
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.databinding.FragmentCommunityPostsBinding
import com.selvalor.online.ui.community.adapter.CommunityPostsListAdapter
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.bean.CommunityMessagesBean
import com.selvalor.online.ui.community.bean.CommunityPosts
import com.selvalor.online.ui.community.bean.CommunityPostsBean
import com.selvalor.online.ui.community.bean.CommunityPostsList
import com.selvalor.online.ui.community.bean.CommunityPostsListBean
import com.selvalor.online.ui.community.bean.CommunityPostsListRequestBean
import com.selvalor.online.ui.community.bean.ImageUrlJson
import com.selvalor.online.ui.community.bean.ShieldUserListBean
import com.selvalor.online.bean.NewRankingBean
import com.selvalor.online.ui.community.helper.CommunityClickListener
import com.selvalor.online.ui.community.helper.PostMenuPopup
import com.selvalor.online.ui.community.helper.TaskBannerClickListener
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.model.CommunityPostsModel
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.CommunityThemeAction
import com.selvalor.online.utils.helper.IndexBannerHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.TaskBanner
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.ListUtils
import app.ui.LoadingLoadMoreView
import app.events.EventHelper
import app.util.view.smoothScrollToPosition
import app.util.view.RecyclerViewUtils
import app.util.view.disableItemAnimation
import app.util.view.orTrue
import app.util.view.setClick
class CommunityPostsListFragment :
    BaseMvpVBFragment<CommunityPostsPresenter, CommunityPostsModel, FragmentCommunityPostsBinding>(),
    CommunityPostsContract.View {
    /**
     * Holds the single pending delayed view-count update. A new detail open cancels the previous
     * one, and onDestroy cancels whatever is still waiting.
     */
    var detailJob: Job? = null
    val postsAdapter: CommunityPostsListAdapter by lazy { CommunityPostsListAdapter(mutableListOf()) }

    /**
     * Gets the records of the latest non-empty page that showCenterList received, null entries
     * included, because it is cleared before each fill. showPostList uses its size as the insert
     * index for the ranking row.
     */
    val itemList by lazy { mutableListOf<CommunityPostsList?>() }

    /**
     * Paging state shared by every list request. loadPosts(true) clears it, showCenterList
     * advances it after each non-empty page and records the last id, and the same instance goes to
     * the presenter each time.
     */
    val requestBean:CommunityPostsListRequestBean by lazy {
        CommunityPostsListRequestBean()
    }


    override fun setLayoutId(): Int {
        return R.layout.fragment_community_posts
    }
    override fun initData() {
        // The first load counts as a refresh, so the banners and page one are requested together.
        loadPosts(true)
    }


    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }


    override fun initViewToViewCreated() {
        RecyclerViewUtils.setVerticalAdapter(mViewBind.postsList, postsAdapter)
        // Load-more stays off until showCenterList has a first page to show, so an empty list
        // can't start a load-more request.
        postsAdapter.setEnableLoadMore(false)
        postsAdapter.setOnLoadMoreListener(CommunityPostsListFragmentListener(this), mViewBind.postsList)
        postsAdapter.setLoadMoreView(LoadingLoadMoreView(1))
        mViewBind.postsList.disableItemAnimation()

        // All four listeners are separate CommunityPostsListFragmentListener instances, each bound
        // to this fragment.
        postsAdapter.setOnItemClickListener(CommunityPostsListFragmentListener(this))
        postsAdapter.onItemChildClickListener=CommunityPostsListFragmentListener(this)
        mViewBind.refreshLayout.setOnRefreshListener(CommunityPostsListFragmentListener(this))
    }

    /**
     * Opens the detail screen for an article item and, one second later, adds one to the shown
     * view count locally without asking the server. The position is a data index, so the header
     * count is added before notifying.
     */
    fun openCommunityDetail(
        item: CommunityPostsList,
        position: Int,
        adapter: BaseQuickAdapter<*, *>
    ) {
        item.data?.article?.let { genericData ->
            var isLike = false
            genericData.isLike?.let {
                // Only a stored 1 counts as liked; null or any other value opens the detail as not
                // liked.
                isLike = it == 1
            }
            InternalJumpHelper.openCommunityDetails(
                _mActivity,
                isLike,
                genericData.id,
                position,
                genericData.sid,
                item.data?.userDetail?.avatar ,
                item.data?.userDetail?.name
            )
            detailJob?.cancel()
            // count the view locally once the detail page has had time to open
            detailJob = GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                item.data?.articleCount?.let {
                    it.browseTotal = ValueFormatUtils.toInt(item.data?.articleCount?.browseTotal)+1
                }
                // The notification targets headerLayoutCount + position. With a banner header and
                // position 4, row 5 is redrawn.
                adapter.notifyItemChanged(adapter.headerLayoutCount + position)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        detailJob?.cancel()
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun hideLoading() {
    }

    override fun showFollows(bean: CommunityFollowsFansBean?) {
    }

    /**
     * Adds the ranking as one extra item of type 3 with all ranking beans inside it. A null or
     * empty ranking list adds nothing.
     */
    override fun showPostList(data: List<*>?) {
        @Suppress("UNCHECKED_CAST") val bean = data as MutableList<NewRankingBean>?
        bean?.takeIf { it.isNotEmpty() }?.let {
            // Inserts at itemList.size, so after a 10-record first page the ranking sits at data
            // index 10, right after those posts.
            postsAdapter.addData(
                itemList.size,
                CommunityPostsList(itemType = 3, data = CommunityPosts(rankingList = bean))
            )
        }
    }

    /**
     * isLike is the state before the request, so the stored state is flipped. A liked post with
     * likeTotal 5 becomes isLike 0 and likeTotal 4, and an unliked one with 5 becomes isLike 1 and
     * 6.
     */
    override fun showFollowResult(id: Int?, isLike: Boolean, position: Int) {
        ListUtils.getOrNullSafe(position, postsAdapter.data)?.apply {
            data?.apply {
                article?.let {
                    it.isLike = if (isLike) 0 else 1
                }
                articleCount?.let {
                    it.likeTotal = ValueFormatUtils.toInt(it.likeTotal) + (if (isLike) -1 else 1)
                }
            }
        }
        postsAdapter.notifyItemChanged(postsAdapter.headerLayoutCount + position)
        // The same id and prior state go out as an event so other list screens can apply the
        // change. receiveEvent skips the event while this fragment is visible, so its own change
        // is not applied twice.
        EventHelper.post(NamedValue("event_community_like_id", id to isLike))
    }

    override fun showErrorCode(code: Int) {

    }

    override fun showPostsPage(bean: CommunityPostsListBean?) {

    }

    override fun showPostDetail(bean: CommunityPostsBean?) {
    }

    override fun showPosts(bean: CommunityPostsBean?) {
    }

    override fun showShieldUsers(bean: ShieldUserListBean?) {
    }

    override fun showFans(bean: CommunityFollowsFansBean?) {
    }

    override fun onRefreshComplete() {
    }

    /**
     * Handles one page of posts. Page 1 replaces the adapter data and turns load-more on, and a
     * later page appends and ends the load-more spinner. In both cases it then moves the request
     * to the next page and records the last id.
     */
    override fun showCenterList(bean: CommunityPostsListBean?) {
        bean?.records?.takeIf { it.isNotEmpty() }?.apply {
            itemList.clear()
            // map is used only to walk the records; each one gets an item type and goes into
            // itemList, and the mapped result is discarded.
            map { item ->
                item?.apply {
                    // map the post type to the adapter's item type
                    itemType = when (type) {
                        // Post type 1 becomes item type 0, 2 becomes 1 and 3 becomes 2. Any other
                        // type, null included, becomes 3, the same view type as the ranking row.
                        1 -> 0
                        2 -> 1
                        3 -> 2
                        else -> 3
                    }
                }
                itemList.add(item)
            }

            if (requestBean.pageNumber ==1) {
                postsAdapter.setNewData(this)
                postsAdapter.setEnableLoadMore(true)
                // The ranking is fetched only after page 1 is in the adapter, so its insert index
                // refers to the fresh first page.
                mPresenter?.loadPositionRanking()
            } else {
                postsAdapter.addData(this)
                postsAdapter.loadMoreComplete()
            }
            // A page with fewer than 10 records is taken as the last one. For example, 7 records
            // mark load-more as ended and no further page is requested.
            if (this.size < 10) {
                postsAdapter.loadMoreEnd()
            }
            requestBean.next()

            // Only records of type 1 count here. If the last type-1 record is null-free and has
            // data id 55, 55 is stored; with no type-1 record, null is passed.
            requestBean.updateLastId(
                ListUtils.lastOrNullSafe(filterIsInstance<CommunityPostsList>().filter { it.type == 1 })
                    ?.data
                    ?.id
            )
        } ?: apply {
            // A null or empty first page resets paging, and the ranking is still requested;
            // on a later page it ends load-more.
            if (requestBean.pageNumber == 1) {
                requestBean.clear()
                mPresenter?.loadPositionRanking()
            } else {
                postsAdapter.loadMoreEnd()
            }
        }
    }

    override fun showMessages(messagesBean: CommunityMessagesBean?) {
    }

    /**
     * Builds the list header. A cached live banner takes priority: it gets a live-room header and
     * returns without looking at the banner list. Otherwise the banners filtered with type 36 fill
     * an image carousel, and an empty result leaves the list without a header.
     */
    override fun showBanners(bean: NewBannerListBean?) {
        var headerView:View? = null
        val liveBanner: TaskBanner? = SymbolCache.currentBanner
        if (liveBanner != null) {
            _mActivity?.let {
                // Inflated with a null parent because BaseQuickAdapter gets the view as a header
                // rather than through a container.
                headerView = it.layoutInflater.inflate(R.layout.item_community_living, null)
                val imgView = headerView?.findViewById<ImageView>(R.id.iv_item_icon)
                // ic_head_pro is used both as the placeholder and as the error image for the live
                // cover.
                AppRes.loadUrl(it, liveBanner.imgUrl, imgView, R.drawable.ic_head_pro, R.drawable.ic_head_pro, 152)

                val mTitle = headerView?.findViewById<TextView>(R.id.tv_item_title)
                mTitle?.text = AppRes.getFormattedString(R.string.someone_living, liveBanner.anchorName ?: "")
                val mContent = headerView?.findViewById<TextView>(R.id.tv_item_content)
                mContent?.text = liveBanner.name ?: ""

                val mTime = headerView?.findViewById<TextView>(R.id.tvLive)
                mTime?.text = AppRes.getStringById(R.string.live)

                headerView?.findViewById<ConstraintLayout>(R.id.cl_community)?.setClick(
                    TaskBannerClickListener(
                        it,
                        liveBanner
                    )
                )
            }
            // headerView stays null when the activity is null, and then no header is set.
            if(headerView!=null){
                postsAdapter.setHeaderView(headerView)
                postsAdapter.notifyDataSetChanged()
            }
            return
        }
        _mActivity?.let {
            // IndexBannerHelper decides which banners of the bean pass; a null bean is passed
            // through as is.
            var mList = IndexBannerHelper.filterBannersByType(36, bean?.indexBanner)
            if (mList.isNotEmpty()) {
                headerView = it.layoutInflater.inflate(R.layout.item_community_banner, null)
                headerView?.findViewById<Banner<com.selvalor.online.bean.IndexBanner, ImageBannerAdapter>>(R.id.bannerCommunityBanner)?.apply {
                    setAdapter(ImageBannerAdapter(mList))
                    setIndicator(CircleIndicator(it))
                    setIndicatorGravity(1)
                    // The click listener gets the same filtered list as the adapter, so a click
                    // position maps to the banner shown.
                    setOnBannerListener(
                        CommunityClickListener(
                            0,
                            mList,
                            it
                        )
                    )
                }

            }
        }
        if(headerView!=null){
            postsAdapter.setHeaderView(headerView)
            postsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A refresh resets paging, removes the old header and reloads the banners before asking for
     * posts. Without removeAllHeaderView a refresh would stack a second header. A non-refresh call
     * reuses the current request state for the next page.
     */
    fun loadPosts(isRefresh: Boolean) {
        if (isRefresh) {
            requestBean.clear()
            postsAdapter.removeAllHeaderView()
            mPresenter?.loadBanners()
        }
        mPresenter?.loadCommunityPostsList(requestBean, isRefresh)
    }

    override fun receiveEvent(event: NamedValue) {
        when (event?.name.toString()) {
            "event_community_tab_double_click" -> {
                // Only a tag of 0 reacts. Any other tab index, or a tag that is not an Int, is
                // ignored.
                val tag = (event?.tag as? Int)
                if ((tag == 0)) {
                    loadPosts(true)
                    // Scrolls to the top while the reload is in flight.
                    mViewBind.postsList.smoothScrollToPosition(0, -1)
                }
            }
            "event_community_comment" -> {
                val likeBean = event?.tag as? CommunityLikeBean
                // Every item whose data id matches gets one more comment, and setData rebinds that
                // row.
                postsAdapter.data.forEachIndexed { index, data ->
                    if (data?.data?.id == likeBean?.id) {
                        data?.data?.articleCount?.let {
                            it.commentTotal = ValueFormatUtils.toInt(it.commentTotal) + 1
                        }
                        data?.let { postsAdapter.setData(index, it) }
                    }
                }
            }
            "event_community_delete_comment" -> {
                val likeBean = event?.tag as? CommunityLikeBean
                postsAdapter.data.forEachIndexed { index, data ->
                    if (data?.data?.id == likeBean?.id) {
                        // Reply count is zeroed, and the comment count is taken from the event's
                        // total rather than worked out locally.
                        data?.data?.articleCount?.replyTotal = 0
                        data?.data?.articleCount?.commentTotal = likeBean?.total
                        data?.let { postsAdapter.setData(index, it) }
                    }
                }
            }
            "event_refresh_community", "event_community_theme_delete", "event_refresh_community_live", "event_community_search_delete" -> {
                loadPosts(true)
            }
            "event_community_like_id" -> {
                // The visible fragment is the one that posted this event from showFollowResult and
                // has already updated its item.
                if (isSupportVisible) {
                    return
                }
                // Any malformed tag (not a Pair, not an Int id or not a Boolean) ends handling
                // with no change.
                val likePair = (event?.tag as? Pair<*, *>) ?: return
                val likeId = likePair.first as? Int ?: return
                val isLike = likePair.second as? Boolean ?: return
                postsAdapter.data.forEachIndexed { index, data ->
                    val posts = data?.data ?: return@forEachIndexed
                    val article = posts.article ?: return@forEachIndexed
                    // article.id goes through ValueFormatUtils.toInt before the comparison so it
                    // can match the Int id from the event. The flip is the same as in
                    // showFollowResult: a prior state of true means unlike and minus one.
                    if (likeId == ValueFormatUtils.toInt(article.id)) {
                        article.isLike = if (isLike) 0 else 1
                        posts.articleCount?.let { articleCount ->
                            articleCount.likeTotal = (articleCount.likeTotal ?: 0) + if (isLike) -1 else 1
                        }
                        // The data item is passed as a payload, so the adapter can update that row
                        // partly instead of rebinding it fully.
                        postsAdapter.notifyItemChanged(index + postsAdapter.headerLayoutCount, data)
                    }
                }
            }
            "event_community_delete" -> {
                // A tag that is not an Int leaves deletedId null, and then nothing is removed.
                val deletedId = ((event?.tag as? Int))
                // walk backwards so that removing an item leaves the remaining indices valid
                for (index in postsAdapter.data.indices.reversed()) {
                    val article = postsAdapter.data[index]?.data?.article ?: continue
                    if (deletedId != null && ValueFormatUtils.toInt(article.id) == deletedId) {
                        postsAdapter.remove(index)
                    }
                }
            }
            "event_community_read_permits" -> {
                // The tag carries the article id and the new permit value; anything else is
                // ignored.
                val readPair = (event?.tag as? Pair<*, *>) ?: return
                val themeId = readPair.first as? Int ?: return
                val readPermits = readPair.second as? Int ?: return
                postsAdapter.data.forEachIndexed { index, data ->
                    val article = data?.data?.article ?: return@forEachIndexed
                    if (themeId == ValueFormatUtils.toInt(article.id)) {
                        article.readPermits = readPermits
                        postsAdapter.notifyItemChanged(index + postsAdapter.headerLayoutCount, data)
                    }
                }
            }
        }
    }

    override fun regEvent(): Boolean = true


    companion object {

        /**
         * Routes a row tap by the item type set in showCenterList or showPostList: 0 opens the
         * article detail, 1 a live screen, 2 a theme for logged-in users and 3 the ranking page.
         * Any other type does nothing.
         */
        fun onItemClick(
            item: CommunityPostsList,
            communityPostsListFragment: CommunityPostsListFragment,
            position: Int,
            adapter: BaseQuickAdapter<*, *>
        ) {
            when(item.itemType){
                0 ->{
                    communityPostsListFragment.openCommunityDetail(item, position, adapter)
                }
                1 -> {
                    val activity = communityPostsListFragment._mActivity
                    val liveId = item.data?.liveId
                    // live status: 0 not started, 1 live, 2 finished
                    when ((item.data?.status ?: 1).toInt()) {
                        0 -> InternalJumpHelper.openLivePreview(activity, 1004, liveId, null)
                        1 -> InternalJumpHelper.openLiveRoom(activity, 1004, liveId, null)
                        2 -> InternalJumpHelper.openLiveReplay(activity, 1004, liveId, null)
                    }
                }
                2 -> {
                    val activity = communityPostsListFragment._mActivity
                    InternalJumpHelper.runIfLoggedIn(activity, CommunityThemeAction(item.data?.themeId, activity))
                }
                3 -> {
                    InternalJumpHelper.openRanking(communityPostsListFragment._mActivity, null, null)
                }
            }
        }

        /**
         * Handles taps on views inside a row, keyed by the view id; taps on other ids are ignored.
         */
        fun onItemChildClick(
            view: View,
            item: CommunityPostsList,
            communityPostsListFragment: CommunityPostsListFragment,
            position: Int,
            adapter: BaseQuickAdapter<*, *>
        ) {
            when (view.id) {
                R.id.iv_item_menu -> {
                    item.data?.let { data ->
                        PostMenuPopup(communityPostsListFragment._mActivity as? BaseActivity).show(
                            position,
                            ValueFormatUtils.toInt(data.id),
                            ValueFormatUtils.toInt(data.article?.id),
                            data.article?.sid.orEmpty(),
                            data.userDetail?.name.orEmpty(),
                            data.article?.themeJson,
                            UserHelper.isSameUser(data.article?.sid),
                            data.article?.type == 6,
                            data.article?.readPermits == 1,
                            PostsListItemRemover(communityPostsListFragment, 0)::invoke,
                            PostsListItemRemover(communityPostsListFragment, 1)::invoke,PostsListInitializer(communityPostsListFragment, 1)::invoke,PostsListItemRemover(communityPostsListFragment, 2)::invoke,MultiActionConsumer(communityPostsListFragment, position, 2)::invoke
                        )
                    }
                }
                R.id.tv_item_content -> {
                    communityPostsListFragment.openCommunityDetail(item, position, adapter)
                }
                R.id.cd_item_content -> {
                    // The first image opens as the current one, and every image URL in order
                    // becomes the browsable set. Null entries become null URLs in the array.
                    val curUrl = item.data?.article?.imageUrlJson
                        ?.let { ListUtils.getOrNullSafe(0, it) }
                        ?.imgUrl
                    val urlList = item.data?.article?.imageUrlJson?.let { list ->
                        ListUtils.mapSafe(list) { json: ImageUrlJson? -> json?.imgUrl }
                    }
                    communityPostsListFragment.startActivity(PhotoBrowserActivity::class.java, Bundle().apply {
                        putStringArray("imageUrls", urlList?.toTypedArray())
                        putString("curImageUrl", curUrl)
                    })
                }
                R.id.iv_item_icon -> {
                    // Avatar taps do nothing for a type-1 item whose article type is 6.
                    if(item.type == 1&&item.data?.article?.type == 6){
                        return
                    }
                    val activity = communityPostsListFragment._mActivity
                    val sid = item.data?.article?.sid
                    if (UserHelper.isLoggedIn()) {
                        // A matching sid opens the user's own center without arguments. When
                        // getSid() returns null, the ?. chain gives null and orTrue decides the
                        // branch.
                        if (UserHelper.getSid()?.equals(sid).orTrue()) {
                            InternalJumpHelper.launchActivity(activity, CommunityCenterActivity::class.java, null)
                        } else {
                            InternalJumpHelper.launchActivity(
                                activity,
                                CommunityCenterActivity::class.java,
                                Bundle().apply { putString("sid", sid) }
                            )
                        }
                    } else {
                        InternalJumpHelper.launchActivity(activity, LoginHomeActivity::class.java, null)
                    }
                }

                R.id.fl_like -> {
                    // The current like state is sent as is, and the presenter's answer comes back
                    // through showFollowResult, which flips it locally.
                    communityPostsListFragment.mPresenter?.likeArticle(
                        item.data?.article?.id,
                        item.data?.article?.isLike == 1,
                        position
                    )
                }
            }
        }
    }
}
