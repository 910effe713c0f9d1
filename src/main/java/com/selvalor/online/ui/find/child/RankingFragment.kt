/*
 * Shows one ranking list, picked by rankingType, plus a bar with the signed-in user's own rank or
 * a login prompt. loadRankings shows a loader and asks the presenter for type 0, 1 or 2. The
 * presenter answers through showPositionRankingList or showRankingList, and both end in
 * bindRankingList. Errors and pull to refresh call loadRankings again. Type 0 loads from initData,
 * while every type also loads on its first visible hint, which pendingLoad tracks.
 */
package com.selvalor.online.ui.find.child

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.selvalor.online.adapter.NewRankingAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.NewRankingBean
import com.selvalor.online.databinding.FragmentRankingBinding
import com.selvalor.online.mvp.contract.RankingContract
import com.selvalor.online.mvp.model.RankingModel
import com.selvalor.online.mvp.presenter.RankingPresenter
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.utils.extra.getStringById
import com.google.android.play.core.appupdate.loadHead
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.util.view.setClick
import app.util.view.setMargins
import app.util.view.show
import io.reactivex.internal.observers.size

class RankingFragment(@JvmField val rankingType: Int = 0) :
    BaseMvpVBFragment<RankingPresenter, RankingModel, FragmentRankingBinding>(),
    RankingContract.View, OnRefreshListener {

    private val adapter by lazy { NewRankingAdapter(rankingType) }

    private val rankingList = mutableListOf<NewRankingBean>()

    /**
     * Cleared only when the page first becomes visible, so the visibility hint starts at most one
     * load.
     */
    private var pendingLoad: Boolean = true // 是否待加载

    override fun initLanguageText() {
        super.initLanguageText()
        mViewBind.subTitleStartText.text = getStringById(R.string.ranking_subtitle_ranking)
        // Only type 0 labels the middle column as freeze margin; every other type labels it
        // equity.
        mViewBind.subTitleCenterText.text =
            getStringById(if (rankingType == 0) R.string.ranking_subtitle_freeze_margin else R.string.ranking_subtitle_equity)
        mViewBind.subTitleEndText.text = getStringById(R.string.ranking_subtitle_profit)
    }

    override fun setLayoutId(): Int = R.layout.fragment_ranking

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initData() {
        if (rankingType == 0) {
            loadRankings()
        }
    }

    override fun setUserVisibleHint(isVisible: Boolean) {
        super.setUserVisibleHint(isVisible)
        if (isVisible && pendingLoad) {
            pendingLoad = false
            loadRankings()
        }
    }

    private fun loadRankings() {
        showLoading()
        // A type outside 0 to 2 shows the loader but sends no request.
        when (rankingType) {
            0 -> { // 仓位
                mPresenter?.loadPositionRankingList2()
            }

            1 -> { // 今日收益
                mPresenter?.loadRankingData()
            }

            2 -> { // 七日收益
                mPresenter?.loadRankingSummary()
            }
        }
    }

    override fun showPositionRankingList(list: List<*>?) {
        // The cast is unchecked, so a list of another element type fails only when an element is
        // read as NewRankingBean.
        @Suppress("UNCHECKED_CAST") bindRankingList(list as List<NewRankingBean>?)
    }

    override fun showRankingList(list: List<*>?) {
        @Suppress("UNCHECKED_CAST") bindRankingList(list as List<NewRankingBean>?)
    }

    /**
     * Fills the list with at most 20 entries, then works out selfRank from the whole list passed
     * in. The rank can therefore exceed 20; a match at index 34 gives 35.
     */
    fun bindRankingList(list: List<NewRankingBean>?) {
        dismissLoading()
        if (list.isNullOrEmpty()) {
            showEmpty()
        } else {
            // 在非空检查后，可以直接使用 list!!.subList 或者通过 let/run 等作用域函数安全处理
            list.let {
                rankingList.clear()
                // 最多取前20条
                val displayList = it.subList(0, minOf(20, it.size))
                rankingList.addAll(displayList)
                // rankingList is cleared and refilled in place, so the adapter is always handed
                // the same list instance.
                adapter.setNewData(rankingList)
            }
            showContent()
        }

        // Reset on every bind so a rank from an earlier load never lingers. A null or empty list
        // leaves it at -1.
        selfRank = -1
        list?.let {
            it.forEachIndexed { index, item ->
                if ((item.sid ?: "").trim() == (UserHelper.getSid() ?: "").trim()) {
                    selfRank = index + 1
                }
            }
        }
        val isLoggedIn = UserHelper.isLoggedIn()
        if (isLoggedIn) {
            mViewBind.selfRankText.text =
                getStringById(R.string.ranking_self_login_rank) + " " + (if (selfRank > 0) "($selfRank)" else ">(100)")
            mViewBind.keepGoText.text = getStringById(R.string.ranking_self_login_info)
        } else {
            mViewBind.selfRankText.text = getStringById(R.string.ranking_self_un_login_rank)
            mViewBind.keepGoText.text = getStringById(R.string.ranking_self_un_login_info)
            mViewBind.stvLogin.text = getStringById(R.string.login)
        }
        mViewBind.ivUnLogin.isVisible = !isLoggedIn
        mViewBind.stvLogin.isVisible = !isLoggedIn
        mViewBind.ivIcon.isVisible = isLoggedIn
        mViewBind.selfBarLayout.show()
        mViewBind.selfBarLayout.setClick {
            // Login state is checked again at click time, so the bar does nothing once the user is
            // signed in.
            if (!UserHelper.isLoggedIn()) {
                InternalJumpHelper.openLoginHome(_mActivity, null, null, null)
            }
        }
        mViewBind.ivIcon.loadHead()
    }

    /**
     * The 1-based position in the last bound list, or -1 when the user is not in it.
     */
    @JvmField var selfRank = -1

    override fun onErrorClick() {
        loadRankings()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadRankings()
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()

        mViewBind.refreshLayout.setOnRefreshListener(this)

        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mViewBind.recyclerView.layoutManager = layoutManager
        mViewBind.recyclerView.adapter = adapter

        // The parent supplies layout params only; attachToRoot false leaves attaching the view to
        // the adapter.
        adapter.setEmptyView(layoutInflater.inflate(R.layout.view_recycler_empty_white, mViewBind.recyclerView.parent as ViewGroup, false))
        // 初始化语言文本
        initLanguageText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun showEmpty() {
        super.showEmpty()
        getMsv()?.let {
            // Applies start and end margins of 14.size() to the state view, if there is one.
            it.setMargins(start = 14.size(), end = 14.size())
        }
    }
}
