/*
 * Shows the BDC account details as a paged list that loads when the page first becomes visible and
 * grows through load-more. fetchPage sends the shared pageRequest to the presenter, clearing it
 * first on refresh. showBDCDetailList then replaces or appends rows, chooses between the empty
 * view, more pages and the end, and advances pageRequest only while rows remain.
 * AccountBDCRefreshListener drives both pull-to-refresh and load-more, and onLoadingStateChanged
 * turns a stopped load into a load-more failure.
 */
package com.selvalor.online.ui.position.child

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.adapter.AccountBDCDetailsAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.BDCDetailListBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.FragmentAccountDetailsBdcBinding
import com.selvalor.online.mvp.contract.AccountBDCDetailsContract
import com.selvalor.online.mvp.model.AccountBDCDetailsModel
import com.selvalor.online.mvp.presenter.AccountBDCDetailsPresenter
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.setVerticalAdapter
import io.reactivex.internal.observers.ValueFormatUtils
import account.listeners.AccountBDCRefreshListener
import app.ui.LoadMoreEndView

/**
 * BDC账户明细列表
 */
class AccountBDCDetailsFragment :
    BaseMvpVBFragment<AccountBDCDetailsPresenter, AccountBDCDetailsModel, FragmentAccountDetailsBdcBinding>(),
    AccountBDCDetailsContract.View {

    val adapter by lazy { AccountBDCDetailsAdapter() }

    /**
     * One cursor serves every request: showBDCDetailList moves it forward, and a refresh or an
     * empty result clears it.
     */
    private val pageRequest by lazy { PageRequestBean() }

    private var isFirstLoad = true


    fun fetchPage(isLoadMore: Boolean, isRefresh: Boolean) {
        if (isRefresh) pageRequest.clear()
        mPresenter?.loadBDCDetails(pageRequest,isLoadMore, isRefresh)
    }

    override fun stopRefresh() {
        super.stopRefresh()
        mViewBind.refreshLayout.finishRefresh()
    }


    override fun showBDCDetailList(body: BDCDetailListBean?) {
        val array = body?.records ?: emptyList()
        // Page 1 replaces the rows, so a refresh drops the old list, while later pages are
        // appended.
        if (pageRequest.pageNumber == 1) {
            adapter.setNewData(array)
        } else {
            adapter.addData(array)
        }
        mViewBind.llEmpty.visibility = View.GONE
        mViewBind.rv.visibility = View.VISIBLE
        // With total 25 and 10 rows loaded, 10 < 25 keeps load-more open and moves to the next
        // page. Once 25 rows are held, load-more ends, and a total of 0 shows the empty view
        // instead.
        if (ValueFormatUtils.toInt(body?.total) == 0) {
            pageRequest.clear()
            mViewBind.llEmpty.visibility = View.VISIBLE
            mViewBind.rv.visibility = View.GONE
        } else if (adapter.data.size < ValueFormatUtils.toInt(body?.total)) {
            adapter.loadMoreComplete()
            pageRequest.next()
        } else {
            adapter.loadMoreEnd()
        }
        // 停止刷新
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
        // Whenever loading stops, the load-more footer is marked as failed, and the refresh
        // spinner stops either way.
        if (!isLoading) {
            adapter.loadMoreFail()
        }
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Data waits for the page to become visible, so initData stays empty and the first fetch
        // happens here once.
        if (isVisibleToUser && isFirstLoad) {
            isFirstLoad = false
            // 首次加载
            fetchPage(isLoadMore = true, isRefresh = true)
        }
    }


    /************************************************************/

    override fun initPresenter() {
        // 数据，view 绑定
        mPresenter?.setMV(mModel, this)
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        // 初始化适配器
        mViewBind.rv.setVerticalAdapter(adapter)
        // 设置刷新和加载更多监听
        mViewBind.refreshLayout.setOnRefreshListener(AccountBDCRefreshListener(this))
        adapter.setOnLoadMoreListener(
            AccountBDCRefreshListener(this),
            mViewBind.rv
        )
        adapter.setLoadMoreView(LoadMoreEndView(0))
        initLanguageText()
    }

    override fun initLanguageText() {
        // Returns early when the fragment has no view, since there is then no binding to set text
        // on.
        if (view == null) return
        mViewBind.noDataText.text = AppRes.getStringById(R.string.no_data)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /************************************************************/
    override fun setLayoutId(): Int = R.layout.fragment_account_details_bdc

    override fun initData() {}
}
