/*
 * Shows the popular topics as a vertical list with an empty-state view and pull-to-refresh. On the
 * first lazy init the presenter is asked to load all tags, and onCommunityListLoaded puts the
 * returned items into the adapter. Item taps are not handled directly. They are wrapped in a
 * DeferredAction and passed to LoginGate. startRefresh and stopRefresh drive the refresh layout's
 * state, and the remaining contract callbacks are empty.
 */
package com.selvalor.online.ui.find.child.community

import com.selvalor.online.bean.ItemCommunityHotSymbolBean
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.DeferredAction
import com.selvalor.online.R
import com.selvalor.online.adapter.CommunityPopularTopicsAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.ArticleDetailsBean
import com.selvalor.online.bean.BackgroundListBean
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
import com.selvalor.online.databinding.FragmentCommunityPopularTopicsBinding
import com.selvalor.online.mvp.contract.CommunityContract
import com.selvalor.online.mvp.model.CommunityModel
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.utils.extra.LoginGate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions

class CommunityPopularTopicsFragment :
    BaseMvpVBFragment<CommunityPresenter, CommunityModel, FragmentCommunityPopularTopicsBinding>(),
    CommunityContract.View, BaseQuickAdapter.OnItemClickListener {

    private val topicsAdapter by lazy { CommunityPopularTopicsAdapter() }
    /**
     * Built on first access in initViewToViewCreated. It is null only when mContext is null, and
     * then the adapter gets no empty view.
     */
    private val emptyView by lazy { createEmptyView() }

    override fun setLayoutId(): Int = R.layout.fragment_community_popular_topics

    override fun initView(bundle: Bundle?) {
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initData() {
    }

    /**
     * The empty view's text is set before the view is handed to the adapter. The refresh listener
     * receives this fragment.
     */
    override fun initViewToViewCreated() {
        //初始化列表
        RecyclerViewUtils.setVerticalAdapter(mViewBind.topicsList, topicsAdapter)
        ViewExtensions.disableItemAnimation(mViewBind.topicsList)
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = AppRes.getStringById(R.string.no_data)     // 暂无数据
        topicsAdapter.emptyView = emptyView

        topicsAdapter.setOnItemClickListener(this)
        //初始化刷新容器
        val refreshListener = CommunityListListener(this)
        mViewBind.refreshLayout.setOnRefreshListener(refreshListener)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The adapter, position, this fragment and 4 are packaged into a DeferredAction and given
        // to LoginGate.requireLoginFragment. This method opens nothing itself.
        LoginGate.requireLoginFragment(this, DeferredAction(adapter, position, this, 4))
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Topics are requested here, on the first lazy init, because initData and initView are
        // empty.
        mPresenter?.loadAllTags()
    }

    private fun createEmptyView(): View? {
        // The cast throws if mContext is a non-null context that is not a BaseActivity.
        val activity = mContext as BaseActivity?
        val layoutInflater = activity?.layoutInflater
        return if (layoutInflater != null) {
            // The list's parent is used only for layout parameters. attachToRoot is false, so the
            // adapter decides where the view is shown.
            layoutInflater.inflate(
                R.layout.view_recycler_empty,
                mViewBind.topicsList.parent as? ViewGroup,
                false
            )
        } else null
    }

    override fun onLikeResult(collectBean: CommunityLikeBean?) {

    }

    override fun onBackgroundListLoaded(bean: BackgroundListBean?) {

    }

    override fun onSearchUserResult(bean: CommunitySearchUserBean?) {

    }

    override fun onCommunityListLoaded(communityList: List<*>?) {
        // Element types are not checked, so each item is assumed to be an
        // ItemCommunityHotSymbolBean. A null list is passed on to setNewData unchanged.
        @Suppress("UNCHECKED_CAST") topicsAdapter.setNewData(communityList as List<ItemCommunityHotSymbolBean>?)
    }

    override fun onArticleDetailsLoaded(articleDetailsBean: ArticleDetailsBean?) {

    }

    override fun onHotThemeLoaded(hotThemeBean: HotThemeBean?) {

    }

    override fun onRecommendArticleLoaded(recommendArticleBean: RecommendArticleBean?) {

    }

    override fun onNoShowArticleIds(result: NoShowArticleIdsBean?) {

    }

    override fun onUpdateSuccess() {

    }

    override fun onRefreshComplete() {

    }

    override fun onFollowSuccess() {

    }

    override fun onUserCenterInfoLoaded(userCenterInfoBean: UserCenterInfoBean?) {

    }

    override fun onGrowingUpInfoLoaded(info: GrowingUpInfoBean?) {

    }

    override fun onBlockSuccess() {

    }

    override fun onShieldUserSuccess() {

    }

    override fun onDeleteArticleSuccess() {

    }

    override fun onPublishSuccess() {

    }

    override fun onReplyListLoaded(replyBean: LoadReplyBean?) {

    }

    override fun onCommentSuccess() {

    }

    override fun onDeleteCommentSuccess(bean: DeleteCommentBean?) {

    }

    override fun onCreateArticleSuccess() {

    }

    override fun onReportSuccess() {

    }

    override fun showReportChart(reportChart: ReportChartBean?) {

    }

    override fun showReportChartSummary(reportChart: ReportChartBean?) {

    }

    override fun showReportChartDetail(reportChart: ReportChartBean?) {

    }

    override fun showReportChartList(reportChart: ReportChartBean?) {

    }

    override fun onSearchThemeResult(t: CommunitySearchThemeBean?) {

    }

    /**
     * Puts the layout into its refreshing state on request rather than by a user pull.
     */
    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    /**
     * Ends the refreshing state shown by a pull or by startRefresh.
     */
    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }
}
