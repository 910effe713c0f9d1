/*
 * Shows a paged list of community posts in one of four modes chosen by the "type" argument, and
 * keeps it in step with the presenter and with app-wide events. loadData resets paging on refresh
 * and calls one presenter method per type. The presenter answers through the View callbacks.
 * showPosts and showPostDetail go to renderPosts, which pages with pageRequest. showCenterList and
 * showPostsPage go to renderPostsList, which pages with listRequest and a last-id cursor. Clicks
 * open details, a user center, a photo browser or a menu. Likes go out through the presenter, come
 * back through showFollowResult and are broadcast as an event. The job field holds at most one
 * delayed coroutine at a time.
 */
package com.selvalor.online.ui.community.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.AppDefaultsFunction
import collection.CollectionHelper
import com.selvalor.online.R
import com.selvalor.online.adapter.MultiActionConsumer
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.FragmentCommunityPostsBinding
import com.selvalor.online.ui.assets.fagment.AssetsMultiAction
import com.selvalor.online.ui.community.adapter.CommunityPostsAdapter
import com.selvalor.online.ui.community.adapter.CommunityRecommendAdapter
import com.selvalor.online.ui.community.adapter.CommunityRecommendFollowedAdapter
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.bean.CommunityMessagesBean
import com.selvalor.online.ui.community.bean.CommunityPosts
import com.selvalor.online.ui.community.bean.CommunityPostsBean
import com.selvalor.online.ui.community.bean.CommunityPostsListBean
import com.selvalor.online.ui.community.bean.CommunityPostsListRequestBean
import com.selvalor.online.ui.community.bean.ShieldUserListBean
import com.selvalor.online.ui.community.helper.CancelShieldCallback
import com.selvalor.online.ui.community.helper.CommunityClickListener
import com.selvalor.online.ui.community.helper.PostMenuPopup
import com.selvalor.online.ui.community.helper.CommunityPostsMenuHelper
import com.selvalor.online.ui.community.helper.UserItemClickListener
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.selvalor.online.ui.community.mvp.model.CommunityPostsModel
import com.selvalor.online.ui.community.mvp.presenter.CommunityPostsPresenter
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.dialog.SelectBean
import com.selvalor.online.widget.web.PhotoBrowserActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import app.events.EventBusHelper
import app.analytics.NamedValue
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.LoadingLoadMoreView
import app.util.view.smoothScrollToPosition
import app.util.view.RecyclerViewUtils
import app.util.view.disableItemAnimation
import app.util.view.orFalse
import app.util.view.setClick
import app.util.view.setPaddings
/**
 * Each mode is set only through the "type" argument; newInstance in the companion is the single
 * place in this class that writes it.
 */
@SuppressLint("ValidFragment")
class CommunityPostsFragment : BaseMvpVBFragment<CommunityPostsPresenter, CommunityPostsModel, FragmentCommunityPostsBinding>(), CommunityPostsContract.View {

    /**
     * Read once, on first access. A Bundle returns 0 for a missing int key, so arguments without
     * "type" act as type 0. With no arguments at all the value is null, and no branch in loadData
     * matches it.
     */
    val type: Int? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("type") }
    /**
     * Only type 0 reads this, to choose whose center list to load; when it is null the logged-in
     * user's sid is used instead.
     */
    val sid: String? by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("sid") }
    /**
     * One slot shared by the delayed type-3 load and the delayed view-count bump. Starting either
     * one cancels whichever is pending, and onDestroy cancels the last.
     */
    var job: Job? = null
    val postsAdapter by lazy { CommunityPostsAdapter() }
    /**
     * Paging state passed to the presenter for types 1 and 2 and read back by renderPosts; the
     * else branch of the refresh step also clears it for a null type.
     */
    val pageRequest by lazy { PageRequestBean() }
    /**
     * Paging state for types 0 and 3, read by renderPostsList, which also stores the id of the
     * last loaded item in it as a cursor.
     */
    val listRequest by lazy { CommunityPostsListRequestBean() }
    /**
     * The inflater uses the list's parent only for layout params (attachToRoot is false). The
     * first access happens in initViewToViewCreated, after the binding exists; type 0 gets the
     * variant layout.
     */
    val emptyView by lazy {
        (this._mActivity as BaseActivity?)?.layoutInflater?.inflate(
            if (type == 0) R.layout.view_recycler_empty_white_top else R.layout.view_recycler_empty_white,
            mViewBind.postsList.parent as ViewGroup,
            false
        )
    }
    /**
     * Posts-count header built by setPostsCount and kept so removePost can rewrite its text;
     * showFollows uses a local of the same name and never sets this field.
     */
    var headerView: View? = null
    /**
     * Total posts from the first non-empty page, lowered by one for each local delete.
     */
    private var postsCount: Int? = null
    override fun setLayoutId() = R.layout.fragment_community_posts

    /**
     * First load is a refresh, so headers and paging start from a reset state.
     */
    override fun initData() {
        loadData(true)
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewToViewCreated() {
        emptyView?.findViewById<TextView?>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data)
        mViewBind.apply {
            RecyclerViewUtils.setVerticalAdapter(postsList, postsAdapter)
            postsAdapter.apply {
                // Load-more stays off until a render method receives a non-empty first page.
                setEnableLoadMore(false)
                // Load-more continues from the current paging state, because loadData(false) skips
                // the reset step.
                setOnLoadMoreListener({ loadData(false) }, postsList)
                setLoadMoreView(LoadingLoadMoreView(1))
            }
            postsList.disableItemAnimation()
            // Type 3 gets 65dp of bottom space on the refresh layout; every other type gets none.
            refreshLayout.setPaddings(bottom = ValueFormatUtils.dp2px(if (type == 3) 65 else 0))
            if (type == 0) {
                postsList.setPaddings(bottom = ValueFormatUtils.dp2px(30))
            }
            // Rows that are not CommunityPosts are ignored; a tap on a post opens its details and
            // later bumps its view count.
            postsAdapter.setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? CommunityPosts)?.let { openCommunityDetails(it, position, adapter) }
            }
            postsAdapter.setOnItemChildClickListener { adapter, view, position ->
                val posts = adapter.getItem(position) as? CommunityPosts ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.iv_item_icon -> {
                        // Avatar taps do nothing in type 0 or for articles of type 6.
                        if (type == 0) return@setOnItemChildClickListener
                        if (posts.article?.type == 6) return@setOnItemChildClickListener
                        val sid = posts.article?.sid
                        if (UserHelper.isLoggedIn()) {
                            // own posts open the own community center without a sid
                            if (UserHelper.getSid()?.equals(sid).orFalse()) {
                                InternalJumpHelper.launchActivity(_mActivity, CommunityCenterActivity::class.java, null)
                            } else {
                                InternalJumpHelper.launchActivity(
                                    _mActivity, CommunityCenterActivity::class.java, Bundle().apply {
                                        putString("sid", sid)
                                    }
                                )
                            }
                        } else {
                            // Without a login, an avatar tap opens the login screen instead of a
                            // user center.
                            InternalJumpHelper.launchActivity(_mActivity, LoginHomeActivity::class.java, null)
                        }
                    }

                    R.id.cd_item_content -> {
                        // The first image becomes the starting image, and every non-null image url
                        // is passed as the browsable set. With no image list both extras are null.
                        val curImageUrl = posts.article?.imageUrlJson?.let { CollectionHelper.getOrNull(0, it) }?.imgUrl
                        val imageUrls = posts.article?.imageUrlJson?.let {
                            CollectionHelper.mapNotNullToArrayList(it) { json -> json?.imgUrl }
                        }
                        startActivity(PhotoBrowserActivity::class.java, Bundle().apply {
                            putStringArray("imageUrls", imageUrls?.toTypedArray())
                            putString("curImageUrl", curImageUrl)
                        })
                    }

                    R.id.iv_item_menu -> {
                        // Types 0, 2 and 3 get the full post menu; type 1 gets only the shield
                        // menu. Any other type gets no menu.
                        if (type == 0 || type == 2 || type == 3) {
                            val popup = CommunityPostsMenuHelper(_mActivity as? BaseActivity)
                            // Ids are converted to Int for the menu. A missing sid or name is
                            // passed as an empty string.
                            val postId = ValueFormatUtils.toInt(posts.id)
                            val articleId = ValueFormatUtils.toInt(posts.article?.id)
                            val sid = posts.article?.sid ?: ""
                            val name = posts.userDetail?.name ?: ""
                            val themes = posts.article?.themeJson
                            val isMine = UserHelper.isCurrentUser(posts.article?.sid)
                            val isTypeSix = posts.article?.type == 6
                            val hasReadPermits = posts.article?.readPermits == 1
                            popup.showCommunityPosts(
                                position,
                                postId,
                                articleId,
                                sid,
                                name,
                                themes,
                                isMine,
                                isTypeSix,
                                hasReadPermits,
                                PostMenuAction(this@CommunityPostsFragment, 0),
                                PostMenuAction(this@CommunityPostsFragment, 1),
                                { AppDefaultsFunction(28).invoke() },
                                PostMenuAction(this@CommunityPostsFragment, 2),
                                { MultiActionConsumer(this@CommunityPostsFragment, position, 1).invoke(it) }
                            )
                        } else if (type == 1) {
                            val popup = CommunityPostsMenuHelper(_mActivity as? BaseActivity)
                            val id = posts.article?.id.toString()
                            // The row position is passed into the action so the result can be
                            // matched back to this row.
                            popup.showCommunityShieldMenu(id, PostMenuAction(this@CommunityPostsFragment, 3, position))
                        }
                    }

                    R.id.fl_like -> {
                        // Sends the like state as it was before the tap; showFollowResult receives
                        // the same flag and position, and flips the state.
                        mPresenter?.likeArticle(posts.article?.id, posts.article?.isLike == 1, position)
                    }

                    R.id.tv_item_content -> {
                        openCommunityDetails(posts, position, adapter)
                    }
                }
            }
            // Pull-to-refresh resets paging and headers through loadData(true).
            refreshLayout.setOnRefreshListener { loadData(true) }
        }
    }

    override fun initView(bundle: Bundle?) {
    }

    /**
     * Does nothing when no user is logged in. With isRefresh true it first drops every header and
     * resets the paging state for the type. Type 3 also asks for the first 10 follows, whose
     * answer arrives in showFollows as a new header.
     */
    fun loadData(isRefresh: Boolean) {
        if (!UserHelper.isLoggedIn()) return
        if (isRefresh) {
            postsAdapter.removeAllHeaderView()
            postsAdapter.notifyDataSetChanged()
            when (type) {
                0 -> {
                    listRequest.clear()
                }

                3 -> {
                    listRequest.clear()
                    mPresenter?.loadCommunityFollows(PageRequestBean(1, 10), false)
                }

                else -> {
                    pageRequest.clear()
                }
            }
        }
        when (type) {
            0 -> {
                mPresenter?.let { presenter ->
                    listRequest.apply {
                        // The field filter is cleared on every type-0 load. Sid falls back to the
                        // current user when no sid argument was given.
                        field = null
                        this.sid = this@CommunityPostsFragment.sid ?: UserHelper.getSid()
                        presenter.loadCommunityCenterList(this, isRefresh)
                    }
                }
            }

            1 -> {
                mPresenter?.loadCommunityShields(pageRequest, isRefresh)
            }

            2 -> {
                mPresenter?.loadCommunityLikes(pageRequest, isRefresh)
            }

            3 -> {
                // While this fragment is hidden, the type-3 load waits a second. Example: two
                // hidden loads 500ms apart cancel one another, so only the second request is sent,
                // one second after it was made.
                if (isSupportVisible) {
                    mPresenter?.loadCommunityPostsList(listRequest, isRefresh)
                } else {
                    // not visible yet: load after a short delay
                    job?.cancel()
                    job = GlobalScope.launch(Dispatchers.Main) {
                        delay(1000)
                        mPresenter?.loadCommunityPostsList(listRequest, isRefresh)
                    }
                }
            }
        }
    }

    override fun showBanners(bean: NewBannerListBean?) {
    }

    /**
     * Both post callbacks render through renderPosts, so they share pageRequest paging.
     */
    override fun showPosts(bean: CommunityPostsBean?) {
        renderPosts(bean)
    }

    override fun showPostDetail(bean: CommunityPostsBean?) {
        renderPosts(bean)
    }

    override fun showMessages(bean: CommunityMessagesBean?) {

    }

    /**
     * Both list callbacks render through renderPostsList, so they share listRequest paging and the
     * last-id cursor.
     */
    override fun showCenterList(bean: CommunityPostsListBean?) {
        renderPostsList(bean)
    }

    override fun showPostsPage(bean: CommunityPostsListBean?) {
        renderPostsList(bean)
    }

    @SuppressLint("InflateParams")
    override fun showFollows(bean: CommunityFollowsFansBean?) {
        // Builds the follows header only when both the activity and the bean are present;
        // otherwise the adapter's headers are left as they are.
        val activity = _mActivity
        val clickAction = AssetsMultiAction(this, 1)
        var headerView: View? = null
        if (activity != null && bean != null) {
            headerView = activity.layoutInflater.inflate(R.layout.layout_community_follow_anchor, null)
            // 推荐或已关注
            headerView.findViewById<RecyclerView>(R.id.rvCommunityFollowAnchor).let {
                // If any record has isFollow 1, all records go into a horizontal followed strip.
                // Otherwise at most the first four go into a four-column grid. Example: records
                // with isFollow [0, 1, 0] pick the strip.
                if (bean.records?.firstOrNull { data -> data?.isFollow == 1 } != null) {
                    CommunityRecommendFollowedAdapter().apply {
                        RecyclerViewUtils.setHorizontalAdapter(it, this)
                        it.disableItemAnimation()
                        setOnItemClickListener(UserItemClickListener(activity, 0))
                        setOnItemChildClickListener(CommunityClickListener(1, clickAction, this))
                        setNewData(bean.records)
                    }
                } else {
                    CommunityRecommendAdapter().apply {
                        RecyclerViewUtils.setGridAdapter(it, this, 4)
                        it.disableItemAnimation()
                        setOnItemClickListener(UserItemClickListener(activity, 1))
                        setOnItemChildClickListener(
                            CommunityClickListener(
                                2,
                                clickAction,
                                this
                            )
                        )
                        setNewData(bean.records?.take(4))
                    }
                }
            }
            // The more icon opens the full follow list.
            headerView.findViewById<ImageView>(R.id.ivCommunityFollowAnchorMore)?.setClick { InternalJumpHelper.openFollowAnchorList(activity) }
        }
        if (headerView != null) {
            postsAdapter.setHeaderView(headerView)
            postsAdapter.notifyDataSetChanged()
        }
    }

    override fun showFans(bean: CommunityFollowsFansBean?) {

    }

    override fun showShieldUsers(bean: ShieldUserListBean?) {

    }

    override fun hideLoading() {
    }

    /**
     * Resets listRequest and loads again without the refresh step, so headers and pageRequest stay
     * as they are.
     */
    override fun onRefreshComplete() {
        listRequest.clear()
        loadData(false)
    }

    /**
     * The isLike flag is the state before the tap. Example: isLike true and likeTotal 5 become
     * isLike 0 and likeTotal 4; false and 5 become 1 and 6.
     */
    override fun showFollowResult(articleId: Int?, isLike: Boolean, position: Int) {
        val data = CollectionHelper.getOrNull(position, postsAdapter.data)
        data?.article?.isLike = if (isLike) 0 else 1
        data?.articleCount?.likeTotal = ValueFormatUtils.toInt(data?.articleCount?.likeTotal) + if (isLike) -1 else 1
        // The row index is offset by the header count. The liked list (type 2) is reloaded in full
        // instead of patched in place.
        if (this.type != 2) {
            postsAdapter.notifyItemChanged(postsAdapter.headerLayoutCount + position)
        } else {
            loadData(true)
        }
        // Broadcasts (articleId, previous state). The "event_community_like_id" handler skips it
        // while this fragment is visible, so only hidden instances apply it.
        EventBusHelper.post(NamedValue("event_community_like_id", (articleId to isLike)))
    }

    override fun showErrorCode(code: Int) {
    }

    fun renderPosts(bean: CommunityPostsBean?) {
        val list = bean?.records
        // An empty first page shows the empty view and resets paging, so the next load starts
        // from the beginning. An empty later page ends load-more and keeps the loaded posts.
        if (list.isNullOrEmpty()) {
            if (pageRequest.pageNumber != 1) {
                postsAdapter.loadMoreEnd()
                return
            }
            postsAdapter.setEmptyView(emptyView)
            postsAdapter.setNewData(list)
            pageRequest.clear()
        } else {
            // Page 1 sets the count header, replaces the data and turns load-more on; later pages
            // are appended.
            if (pageRequest.pageNumber == 1) {
                setPostsCount(bean?.total)
                postsAdapter.setNewData(list)
                postsAdapter.setEnableLoadMore(true)
            } else {
                postsAdapter.addData(list)
                postsAdapter.loadMoreComplete()
            }
            // A page shorter than 10 ends load-more. Example: 7 posts on page 2 are appended, then
            // load-more ends, and pageRequest still advances.
            if (list.size < 10) {
                postsAdapter.loadMoreEnd()
            }
            pageRequest.next()
        }
    }

    override fun showPostList(list: List<*>?) {
    }

    fun renderPostsList(bean: CommunityPostsListBean?) {
        // Records are unwrapped to their data, and null data is dropped, so the emptiness test
        // counts only usable posts.
        val list = bean?.records?.let { records ->
            CollectionHelper.mapNotNullToArrayList(records) { it.data }
        }
        if (list.isNullOrEmpty()) {
            if (listRequest.pageNumber != 1) {
                postsAdapter.loadMoreEnd()
                return
            }
            // On an empty first page, types other than 0 replace the list with the empty result.
            // Type 0 only sets the empty view and leaves the current data.
            if (type != 0) {
                postsAdapter.setNewData(list)
            } else {
                postsAdapter.setEmptyView(emptyView)
            }
            listRequest.clear()
        } else {
            if (listRequest.pageNumber == 1) {
                // Only type 0 shows the posts-count header.
                if (type == 0) setPostsCount(bean?.total)
                postsAdapter.setNewData(list)
                postsAdapter.setEnableLoadMore(true)
            } else {
                postsAdapter.addData(list)
                postsAdapter.loadMoreComplete()
            }
            if (list.size < 10) {
                postsAdapter.loadMoreEnd()
            }
            listRequest.next()
            // After advancing the page, the last item's id is stored in the request as the cursor
            // for the next page.
            val last = CollectionHelper.lastOrNull(list)
            last?.id?.let { listRequest.updateLastId(it) }
        }
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    @SuppressLint("SetTextI18n")
    fun setPostsCount(count: Int?) {
        postsCount = count
        headerView = layoutInflater.inflate(R.layout.layout_community_posts_count, null)
        headerView?.findViewById<TextView>(R.id.tvCommunityPosts)?.apply {
            text = AppRes.getFormattedString(R.string.community_posts_count, count.toString())
        }
        if (headerView != null) {
            postsAdapter.setHeaderView(headerView)
            postsAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending delayed load or view-count bump, so neither runs after the fragment is
        // gone.
        job?.cancel()
    }

    override fun regEvent() = true

    @SuppressLint("SetTextI18n")
    override fun receiveEvent(event: NamedValue) {
        // Events from other screens either reload the list or patch matching rows in place; row
        // updates offset the index by the header count where notifyItemChanged is called.
        when (event?.name) {
            "event_community_search_delete" -> {
                loadData(true)
            }
            "event_community_tab_double_click" -> {
                // Acts only when the tag is 1: reloads and scrolls back to the top.
                val position = event?.tag as? Int
                if (position == 1) {
                    loadData(true)
                    mViewBind.postsList.smoothScrollToPosition(0, -1)
                }
            }
            "event_community_refresh_follow" -> {
                // Waits one second before reloading, posted on the list view.
                mViewBind.postsList.postDelayed({
                    loadData(true)
                }, 1000)
            }
            "event_cancel_shield_user" -> {
                // Lifting a shield reloads only the type-0 list.
                if (type != 0) return
                loadData(true)
            }
            "event_refresh_community" -> {
                loadData(true)
            }
            "event_community_comment" -> {
                // Matches on the post id, not the article id. Each matching row gets one more
                // comment, and setData refreshes it.
                val data = event?.tag as? CommunityLikeBean
                postsAdapter.data.forEachIndexed { index, posts ->
                    if (posts?.id == data?.id) {
                        val comment = posts?.articleCount?.commentTotal
                        posts?.articleCount?.apply {
                            commentTotal = ValueFormatUtils.toInt(comment) + 1
                        }
                        posts?.let { postsAdapter.setData(index, it) }
                    }
                }
            }
            "event_community_theme_delete" -> {
                loadData(true)
            }
            "event_community_delete" -> {
                // The tag is compared with the article id converted to Int; only the first
                // matching post is removed.
                val id = event?.tag as? Int
                // find the post first; removing while iterating the adapter's list would fail
                val index = postsAdapter.data.indexOfFirst { posts ->
                    posts?.article?.let { article -> ValueFormatUtils.toInt(article.id) == id } == true
                }
                if (index >= 0) {
                    removePost(index)
                }
            }
            "event_community_read_permits" -> {
                // The tag is a pair of article id and new read-permit value; both must be Ints, or
                // nothing changes.
                val data = event?.tag as? Pair<*, *>
                val first = data?.first as? Int
                val second = data?.second as? Int
                if (first != null && second != null) {
                    postsAdapter.data.forEachIndexed { index, posts ->
                        if (posts != null) {
                            posts.article?.let { article ->
                                val articleId = ValueFormatUtils.toInt(article.id)
                                if (first == articleId) {
                                    article.readPermits = second
                                    postsAdapter.notifyItemChanged(
                                        postsAdapter.headerLayoutCount + index,
                                        posts
                                    )
                                }
                            }
                        }
                    }
                }
            }
            "event_community_delete_comment" -> {
                // Matching rows take the comment total carried by the event, and their reply total
                // drops to zero.
                val data = event?.tag as? CommunityLikeBean
                postsAdapter.data.forEachIndexed { index, posts ->
                    if (posts?.id == data?.id) {
                        posts?.articleCount?.replyTotal = 0
                        posts?.articleCount?.commentTotal = data?.total
                        posts?.let { postsAdapter.setData(index, it) }
                    }
                }
            }
            "event_community_like_id" -> {
                // The visible instance already applied the change in showFollowResult. Hidden
                // instances flip the state and adjust likeTotal the same way, counting a missing
                // total as 0.
                if (isSupportVisible) return
                val pair = event?.tag as? Pair<*, *>
                val id = pair?.first as? Int
                val isLike = pair?.second as? Boolean
                if (id != null && isLike != null) {
                    postsAdapter.data.forEachIndexed { index, posts ->
                        posts?.article?.let { article ->
                            if (ValueFormatUtils.toInt(article.id) == id) {
                                article.isLike = if (isLike) 0 else 1
                                posts.articleCount?.likeTotal = (posts.articleCount?.likeTotal ?: 0) + if (isLike) -1 else 1
                                postsAdapter.notifyItemChanged(
                                    postsAdapter.headerLayoutCount + index,
                                    posts
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens details only when the post has an article. A second later it adds one to browseTotal
     * and refreshes the row, using the given adapter's header offset.
     */
    fun openCommunityDetails(
        posts: CommunityPosts,
        i: Int,
        adapter: BaseQuickAdapter<*, *>
    ) {
        posts.article?.let {
            InternalJumpHelper.openCommunityDetails(
                activity = _mActivity,
                isLike = it.isLike == 1,
                articleId = it.id,
                position = i,
                sid = it.sid,
                avatar = posts.userDetail?.avatar,
                name = posts.userDetail?.name
            )
            // Because job is shared, this also cancels a pending delayed type-3 load.
            job?.cancel()
            // count the view locally once the details page has opened
            job = GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                posts.articleCount?.let {
                    it.browseTotal = ValueFormatUtils.toInt(posts.articleCount?.browseTotal) + 1
                }
                adapter.notifyItemChanged(adapter.headerLayoutCount + i)
            }
        }
    }

    /**
     * Example: with a count of 5, removing a post leaves 4 and rewrites the header text. When the
     * count reaches 0 or below, the whole list reloads instead.
     */
    fun removePost(i: Int) {
        postsAdapter.remove(i)
        postsCount = ValueFormatUtils.toInt(postsCount) - 1
        if (ValueFormatUtils.toInt(postsCount) <= 0) {
            loadData(true)
        } else {
            headerView?.findViewById<TextView>(R.id.tvCommunityPosts)?.apply {
                text = AppRes.getFormattedString(R.string.community_posts_count, postsCount.toString())
            }
        }
    }

    companion object {
        /** A posts list of the given type (1 shielded, 2 liked, 3 followed). */
        @JvmStatic
        fun newInstance(type: Int): CommunityPostsFragment = CommunityPostsFragment().apply {
            // Only "type" is set, so sid stays null and type 0 falls back to the current user's
            // sid.
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
