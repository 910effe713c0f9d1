/*
 * Loads one post's reward history page by page and shows it in a list. initData requests page
 * pageIndex, and showRewardHistory renders the response and then advances pageIndex. That one
 * counter is shared by the first load, later pages and refreshes. onActivityCreated sets up the
 * list with load-more off until the first page arrives. A refresh event resets the counter to 1
 * and reloads, so the next response replaces the rows instead of appending to them. Each response
 * also re-posts the post data as "event_reward_article".
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.EventHelper
import com.selvalor.online.R
import com.selvalor.online.adapter.RewardAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.RewardHistoryBean
import com.selvalor.online.bean.request.RewardHistoryRequestBean
import com.selvalor.online.databinding.FragmentCommunityRewardBinding
import com.selvalor.online.mvp.contract.RewardContract
import com.selvalor.online.mvp.model.RewardModel
import com.selvalor.online.mvp.presenter.RewardPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.helper.UserHelper
import app.analytics.NamedValue
import com.selvalor.online.utils.ResourceUtils
import app.util.view.show
import app.ui.LoadMoreEndView

/**
 * Paged reward history of one post, 20 rows per request. The total amount is shown only when the
 * viewer is the post's author.
 */
class CommunityRewardFragment : BaseMvpVBFragment<RewardPresenter, RewardModel, FragmentCommunityRewardBinding>(),
    RewardContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read once from the "article_id" argument. getInt gives 0 when the key is missing, and the
     * value is null when there are no arguments.
     */
    private val userIdLazy by lazy { arguments?.getInt("article_id") }
    /**
     * The "sid" argument; it is compared with the signed-in user's sid to decide whether the total
     * is shown.
     */
    private val currentUserIdLazy by lazy { arguments?.getString("sid") }
    private val pageSize = 20
    /**
     * One-based, and advanced only after a response that carries a list.
     */
    private var pageIndex = 1
    private val rewardAdapter: RewardAdapter by lazy {
        RewardAdapter(R.layout.item_reward)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Do nothing
    }

    override fun initData() {
        // Sends the current pageIndex, which a refresh event has just reset to 1.
        mPresenter?.loadRewardHistory(RewardHistoryRequestBean(userIdLazy, pageIndex, pageSize))
    }

    override fun showRewardHistory(bean: RewardHistoryBean) {
        //判断是否是本人 显示总金额
        val sUId = UserHelper.getSid()
        // Both sids must be non-null and equal; otherwise the total text is left as it is.
        if (sUId != null && sUId == currentUserIdLazy) {
            mViewBind.selfRewardText.show()
            // A missing amount is shown as "<total_amount>: 0".
            mViewBind.selfRewardText.text =
                if (bean?.article?.rewardAmtStr == null) {
                    "${ResourceUtils.getString(R.string.total_amount)}: 0"
                } else {
                    "${ResourceUtils.getString(R.string.total_amount)}: ${bean.article?.rewardAmtStr}"
                }
        }
        //发送打赏文章事件
        EventHelper.post(NamedValue("event_reward_article", bean?.article))
        // 列表
        val articles = bean?.article?.rewardList
        // A null list leaves both the adapter and pageIndex unchanged, so the same page would be
        // requested again.
        if (articles != null) {
            // 数据源更新
            if (pageIndex == 1) {
                // The first page replaces all rows and turns load-more on.
                rewardAdapter.setNewData(articles)
                rewardAdapter.setEnableLoadMore(true)
            } else {
                rewardAdapter.addData(articles)
                rewardAdapter.loadMoreComplete()
            }

            // A short page ends paging: 13 rows (fewer than 20) calls loadMoreEnd, while exactly
            // 20 rows leaves load-more open.
            if (articles.size < pageSize) {
                rewardAdapter.loadMoreEnd()
            }

            pageIndex++
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_community_reward

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBind.rewardList.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)

        rewardAdapter.apply {
            setHasStableIds(true)
            // Stays off until the first page enables it in showRewardHistory.
            setEnableLoadMore(false)
            setOnLoadMoreListener(this@CommunityRewardFragment, mViewBind.rewardList)
            setLoadMoreView(LoadMoreEndView(0))
        }
        mViewBind.rewardList.adapter = rewardAdapter
        val topView = layoutInflater.inflate(
            R.layout.view_recycler_empty_white_top,
            mViewBind.rewardList.parent as ViewGroup,
            false
        )
        topView.findViewById<TextView>(R.id.no_data).text = ResourceUtils.getString(R.string.no_data)
        // Shown whenever the adapter holds no rows.
        rewardAdapter.setEmptyView(topView)
    }

    override fun onLoadMoreRequested() {
    }

    override fun regEvent(): Boolean = true

    override fun receiveEvent(event: NamedValue) {
        if (event != null && (event.name == "event_refresh_reward" || event.name == "event_community_comment_refresh")) {
            // Resetting to 1 makes the reloaded response replace the list rather than append to
            // it.
            pageIndex = 1
            initData()
        }
    }
}
