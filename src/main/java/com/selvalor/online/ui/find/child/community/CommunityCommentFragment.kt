/*
 * Shows the comment thread of one community article as a flat list in which each comment row is
 * followed by its reply rows and, when it has replies, a closing row that loads more of them.
 * Pages come from the presenter through initData, and onArticleDetailsLoaded flattens them into
 * commentList, which commentAdapter displays. Later reply pages are spliced into the list by
 * onReplyListLoaded at the clicked position. Row clicks set replyMode and the reply target fields,
 * which receiveEvent then reads when a send event arrives. Successful posts and deletes clear the
 * list, reset lastId to 0 and reload from the first page.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.SelectionCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.EventBusUtil
import app.analytics.NamedValue
import app.ui.LoadingLoadMoreView
import app.util.view.disableItemAnimation
import popup.PopupConfig
import com.selvalor.online.R
import com.selvalor.online.adapter.CommentAdapter
import com.selvalor.online.ui.find.child.community.CommentLikeCallback
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.Article
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BackgroundListBean
import com.selvalor.online.bean.Comment
import com.selvalor.online.bean.CommunityLikeBean
import com.selvalor.online.bean.CommunitySearchThemeBean
import com.selvalor.online.bean.CommunitySearchUserBean
import com.selvalor.online.bean.DeleteCommentBean
import com.selvalor.online.bean.GrowingUpInfoBean
import com.selvalor.online.bean.HotThemeBean
import com.selvalor.online.bean.LoadReplyBean
import com.selvalor.online.bean.NoShowArticleIdsBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.ReportChartBean
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.bean.request.ArticleDetailsRequestBean
import com.selvalor.online.bean.request.CommentRequestBean
import com.selvalor.online.bean.request.LoadReplyRequestBean
import com.selvalor.online.bean.request.ReplyRequestBean
import com.selvalor.online.databinding.FragmentCommunityCommentBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.widget.popup.CommunityReplyPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  Description : 社区回复列表 Fragment
 */
class CommunityCommentFragment : BaseMvpVBFragment<CommunityPresenter, CommunityModel, FragmentCommunityCommentBinding>(),
    CommunityContract.View, BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     *  文章id
     */
    private val articleId by lazy {
        // Read once on first access; Bundle.getInt gives 0 when the key is missing, and the whole
        // value is null when the fragment has no arguments.
        arguments?.getInt("article_id")
    }

    /**
     * Page size sent with each article request; a page with fewer comments than this ends
     * load-more.
     */
    private val pageSize = 50

    /**
     * Reply page size sent to loadReplies; a reply page shorter than this marks the thread as
     * fully expanded.
     */
    private val replyPageSize = 5

    // 上一页最后一个id,首次为0
    private var lastId = 0

    /**
     * Adapter position of the closing row last clicked, which is where onReplyListLoaded inserts
     * the next replies.
     */
    private var parentPosition = 0

    private var article: Article? = null

    /**
     * Set by every row click or long click; onDeleteCommentSuccess reloads only once this is
     * non-null.
     */
    private var selectedPosition: Int? = null

    /**
     * 回复模式
     * 0-评论，1-回复评论，2-回复回复
     */
    @JvmField var replyMode = 0

    /**
     * 回复用户信息
     */
    @JvmField var replyUserSid: String? = null
    /**
     * These three, with replyId, are filled only by a reply click on a type 2 row, and only
     * replyMode 2 sends them.
     */
    @JvmField var replyUserId: Int? = null
    @JvmField var replyUserName: String? = null

    /**
     * Holds the delayed reload; the old job is cancelled before each new one and in onDestroy, so
     * at most one reload is pending.
     */
    private var loadJob: Job? = null

    // 回复的最后一条id
    private val replyLastIds by lazy {
        // Maps a comment id to the id of its last loaded reply, which is the cursor for that
        // comment's next reply page.
        mutableMapOf<Int?, Int?>()
    }

    // 列表
    private val commentList by lazy {
        // Flattened rows that the adapter shows directly, so positions here are adapter positions.
        mutableListOf<Comment>()
    }

    // 列表适配器
    private val commentAdapter by lazy {
        // Type 1 is a comment, type 2 a reply and type 3 the closing row of a reply thread.
        CommentAdapter(commentList).apply {
            addItemType(1, R.layout.item_comment_first)
            addItemType(2, R.layout.item_comment_second)
            addItemType(3, R.layout.item_comment_end)
        }
    }

    // 评论回复对应的评论id
    @JvmField
    var replyCommentId: Int? = 0

    // 评论回复对应的回复评论id
    @JvmField
    var replyId: Int? = 0

    /**
     * These empty overrides satisfy CommunityContract.View; this screen takes no action for these
     * results.
     */
    override fun onLikeResult(bean: CommunityLikeBean?) {

    }

    override fun showReportChartSummary(bean: ReportChartBean?) {

    }

    override fun showReportChartList(bean: ReportChartBean?) {

    }

    override fun showReportChart(bean: ReportChartBean?) {

    }

    override fun showReportChartDetail(bean: ReportChartBean?) {

    }

    override fun initData() {
        // Asks for the article with one comment page after lastId; with lastId 0 this is the first
        // page.
        mPresenter?.requestArticleDetails(ArticleDetailsRequestBean(ValueFormatUtils.toInt(articleId), pageSize, lastId))
    }

    /**
     * 重写事件接收方法，用于列表刷新、回复模式重置及发送评论
     */
    override fun receiveEvent(event: NamedValue) {
        event?.let {
            // Both refresh events clear the rows first because onArticleDetailsLoaded only appends
            // to commentList.
            if (TextUtils.equals("event_community_comment_refresh", it.name)) {
                commentList.clear()
                lastId = 0
                initData()
            } else if (TextUtils.equals("event_community_reply_refresh", it.name)) {
                commentList.clear()
                replyMode = 0
                lastId = 0
                initData()
            } else if (TextUtils.equals("event_community_reply_type", it.name)) {
                // Returns later sends to plain comments without touching the stored reply target.
                replyMode = 0
            }else if (TextUtils.equals("event_community_comment_send", it.name)&&isSupportVisible) {
                val content = it.tag as String
                when (replyMode) {
                    0 -> {
                        // Mode 0 posts a top-level comment on the article.
                        mPresenter?.submitComment(CommentRequestBean(ValueFormatUtils.toInt(article?.id), content))
                    }
                    1 -> {
                        // Mode 1 replies to the comment in replyCommentId.
                        mPresenter?.replyComment(ReplyRequestBean(ValueFormatUtils.toInt(article?.id), content, ValueFormatUtils.toInt(replyCommentId)))
                    }
                    2 -> {
                        // Mode 2 also passes the reply and user being answered, as captured from a
                        // type 2 row.
                        mPresenter?.replyComment(ReplyRequestBean(ValueFormatUtils.toInt(article?.id), content, ValueFormatUtils.toInt(replyCommentId), replyId, replyUserSid, replyUserId, replyUserName))
                    }
                }
            }
        }
    }

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {
        if (selectedPosition != null) {
            commentList.clear()
            lastId = 0
            initData()
            // Passes the count from the delete result on to other listeners.
            EventBusUtil.post(NamedValue("event_community_delete_refresh", bean?.count))
        }
    }

    override fun onPublishSuccess() {

    }

    override fun onBlockSuccess() {

    }

    override fun onCommentSuccess() {
        // The loading indicator stays up until the delayed reload below has requested the first
        // page again.
        showLoading()
        EventBusUtil.post(NamedValue("event_community_comment", CommunityLikeBean(id = article?.id)))
        loadJob?.cancel()
        // 延迟1秒后重新加载列表
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // The reload waits one second; if this job is cancelled first, the list is left as it
            // was.
            delay(1000)
            commentList.clear()
            lastId = 0
            initData()
            dismissLoading()
        }
    }

    override fun onDeleteArticleSuccess() {
        showLoading()
        // Posts the same event as a new comment, then reloads after the same one second delay,
        // also resetting replyMode to 0.
        EventBusUtil.post(NamedValue("event_community_comment", CommunityLikeBean(id = article?.id)))
        loadJob?.cancel()
        // 延迟1秒后重置回复模式并重新加载列表
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            commentList.clear()
            replyMode = 0
            lastId = 0
            initData()
            dismissLoading()
        }
    }

    override fun onCreateArticleSuccess() {

    }

    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {

    }

    override fun onSearchThemeResult(bean: CommunitySearchThemeBean?) {

    }

    override fun onReportSuccess() {

    }

    override fun onFollowSuccess() {

    }

    override fun onNoShowArticleIds(bean: NoShowArticleIdsBean?) {

    }

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {

    }

    override fun onGrowingUpInfoLoaded(bean: GrowingUpInfoBean?) {

    }

    override fun onHotThemeLoaded(bean: HotThemeBean?) {

    }

    override fun onUserCenterInfoLoaded(bean: UserCenterInfoBean?) {

    }

    override fun onCommunityListLoaded(list: List<*>?) {

    }

    override fun onArticleDetailsLoaded(bean: ArticleDetailsBean?) {
        // The whole result is forwarded to other listeners before any rows are built.
        EventBusUtil.post(NamedValue("event_set_community_comment", bean))
        article = bean?.articleDetails
        // With no comment list the adapter is refreshed and, if rows already exist, load-more
        // ends; the code below then runs with an empty page.
        if (bean?.commentList == null) {
            if (commentList.isNotEmpty()) {
                commentAdapter.loadMoreEnd()
            }
            commentAdapter.notifyDataSetChanged()
        }
        val newList = bean?.commentList ?: emptyList()
        for (item in newList) {
            item?.apply {
                // Each comment becomes a type 1 row followed by one type 2 row per reply that came
                // with it.
                itemType = 1
                commentList.add(this)
                if (!replyList.isNullOrEmpty()) {
                    for (replyItem in replyList) {
                        Comment(userDetaiNew = replyItem.userDetai, replyNew = replyItem.reply).apply {
                            itemType = 2
                            commentList.add(this)
                        }
                    }
                    // A closing row is added only when the comment has inline replies and a
                    // positive reply_total; the last inline reply id seeds replyLastIds for that
                    // comment.
                    if (ValueFormatUtils.toInt(this.comment?.reply_total) > 0) {
                        replyLastIds[ValueFormatUtils.toInt(this.comment?.id)] = ValueFormatUtils.toInt(this.replyList[this.replyList.size - 1].reply?.id)
                        // The closing row carries the comment id, which a cl_reply click reads as
                        // item.id, and the reply total.
                        Comment(this.comment?.id, replyTotalNew = this.comment?.reply_total).apply {
                            itemType = 3
                            commentList.add(this)
                        }
                    }
                }
            }
        }
        val list = commentList
        // lastId is still 0 only for the first page, so the adapter's data is replaced and
        // load-more is switched on; later pages just refresh.
        if (lastId == 0) {
            commentAdapter.setNewData(list)
            commentAdapter.setEnableLoadMore(true)
        } else {
            commentAdapter.notifyDataSetChanged()
            commentAdapter.loadMoreComplete()
        }
        // 数据少于pageSize时结束加载更多
        if (newList.size < pageSize) {
            commentAdapter.loadMoreEnd()
        }
        // The server's lastID becomes the cursor for the next page, so it must be updated after
        // the lastId == 0 check above.
        lastId = ValueFormatUtils.toInt(bean?.lastID)
    }

    override fun onReplyListLoaded(bean: LoadReplyBean?) {
        if (bean == null || bean.replyList.isEmpty()) return
        // Keyed by the comment_id of the first reply, which matches the comment id used as the key
        // in onArticleDetailsLoaded.
        replyLastIds[ValueFormatUtils.toInt(bean.replyList[0].reply?.comment_id)] = bean.lastID
        // Inserting in reverse at one index keeps the server order and pushes the closing row
        // down; replies a, b, c at position 10 end as a at 10, b at 11, c at 12, closing row at
        // 13.
        for (replyItem in bean.replyList.asReversed()) {
            Comment(userDetaiNew = replyItem.userDetai,replyNew = replyItem.reply).apply {
                itemType = 2
                commentList.add(parentPosition, this)
            }
        }
        // A short page means no more replies, so the closing row, now at parentPosition plus the
        // page size, gets replyTotalNew set to -1.
        if (bean.replyList.size < replyPageSize) {
            commentList[parentPosition + bean.replyList.size].replyTotalNew = -1
            commentAdapter.notifyItemRangeInserted(parentPosition, bean.replyList.size)
        } else {
            commentAdapter.notifyItemRangeInserted(parentPosition, bean.replyList.size)
        }
    }

    override fun onRecommendArticleLoaded(bean: RecommendArticleBean?) {

    }

    override fun onShieldUserSuccess() {

    }

    override fun onRefreshComplete() {

    }

    override fun onUpdateSuccess() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initPresenter() {
        // Connects the model and this view to the presenter so its results reach the callbacks
        // above.
        mPresenter?.setMV(mModel, this)
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        // After the base handling, shows the message with an empty string in place of null,
        // passing the error code to the dialog callback.
        showDialog(msg.orEmpty(), false, SelectionCallback(code, this))
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_community_comment
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(_mActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBind.recyclerView.layoutManager = linearLayoutManager
        // Stable ids are set before the adapter is attached to the RecyclerView.
        commentAdapter.setHasStableIds(true)
        // Load-more stays off until the first page arrives and onArticleDetailsLoaded enables it.
        commentAdapter.setEnableLoadMore(false)
        commentAdapter.setOnLoadMoreListener(this, mViewBind.recyclerView)
        commentAdapter.setLoadMoreView(LoadingLoadMoreView(1))
        commentAdapter.onItemChildClickListener = this
        commentAdapter.onItemLongClickListener = this
        mViewBind.recyclerView.adapter = commentAdapter
        mViewBind.recyclerView.disableItemAnimation()
        // Empty-state view inflated against the list's parent so its layout params fit, without
        // being attached there.
        val view = layoutInflater.inflate(R.layout.view_recycler_empty_white_top, mViewBind.recyclerView.parent as ViewGroup, false)
        view.findViewById<TextView>(R.id.no_data).text = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.no_data)
        commentAdapter.emptyView = view
        commentAdapter.listener = CommentLikeCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending delayed reload so it does not run on a destroyed view.
        loadJob?.cancel()
    }

    /**
     * Item长按回调，用于回复事件处理
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        // Only reply rows open the action popup, and the long click is always reported as handled.
        val item = adapter?.data?.get(position) as Comment
        selectedPosition = position
        if (item.itemType == 2) {
            // Several fields are assigned twice; the later values apply, so the popup anchors to
            // the row's content text, opens the soft input, has no animation and no shadow.
            val popupConfig = PopupConfig().apply {
                isDarkTheme = true
                isTouchThrough = true
                hasShadowBg = true
                atView = null
                popupAnimation = null
                hasNavigationBar = false
                isLightNavigationBar = true
                popupPosition = null
                touchPoint = null
                isViewMode = false
                isDestroyOnDismiss = true
                hasBlurBg = false
                autoOpenSoftInput = false
                isOpposite = true
                atView = view?.findViewById(R.id.tv_item_content)
                autoOpenSoftInput = true
                popupAnimation = PopupAnimation.NoAnimation
                hasShadowBg = false
            }
            val sid = UserHelper.getSid()
            // Tells the popup whether the reply was written by the signed-in user, by comparing
            // session sids.
            val isSelf = sid != null && sid == item.replyNew?.sid
            val popupView: BasePopupView = CommunityReplyPopup(_mActivity, isSelf, CommentPopupCallback(item, this))
            popupView.popupInfo = popupConfig
            popupView.show()
        }
        return true
    }

    /**
     * Item子组件点击回调处理
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.data?.get(position) as Comment
        selectedPosition = position
        when (view?.id) {
            // Avatar taps open the community center with no sid for the signed-in user's own rows
            // and with the row author's sid otherwise.
            R.id.iv_item_icon -> //打开对应用户的个人主页
                if (item.itemType == 1) {
                    val sid = UserHelper.getSid()
                    if (sid != null && sid == item.comment?.sid) {
                        startActivity(CommunityCenterActivity::class.java)
                    } else {
                        val bundle = Bundle().apply {
                            putString("sid", item.comment?.sid)
                        }
                        startActivity(CommunityCenterActivity::class.java, bundle)
                    }
                } else if (item.itemType == 2) {
                    val sid = UserHelper.getSid()
                    if (sid != null && sid == item.userDetaiNew?.sid) {
                        startActivity(CommunityCenterActivity::class.java)
                    } else {
                        val bundle = Bundle().apply {
                            putString("sid", item.userDetaiNew?.sid)
                        }
                        startActivity(CommunityCenterActivity::class.java, bundle)
                    }
                }

            // Records the reply target for the next send event: a comment row sets mode 1, a reply
            // row sets mode 2 with the reply and its author.
            R.id.tv_item_reply -> {
                if (item.itemType == 1) {
                    replyCommentId = item.id
                    replyMode = 1
                } else if (item.itemType == 2) {
                    replyMode = 2
                    replyCommentId = item.replyNew?.comment_id
                    replyId = item.replyNew?.id
                    replyUserSid = item.userDetaiNew?.sid
                    replyUserId = item.userDetaiNew?.uid
                    replyUserName = item.userDetaiNew?.name
                }
                // Posts an event asking the input to take focus for the reply.
                com.google.common.base.SharedHelpers.postEvent("event_community_focusable")
            }

            R.id.cl_reply -> {
                // Requests the next replies for the closing row's comment, starting after the
                // reply id in replyLastIds, and stores this position for the insert.
                parentPosition = position
                mPresenter?.loadReplies(LoadReplyRequestBean(ValueFormatUtils.toInt(article?.id), ValueFormatUtils.toInt(item.id), ValueFormatUtils.toInt(replyLastIds[item.id]), replyPageSize))
            }
        }
    }
}
