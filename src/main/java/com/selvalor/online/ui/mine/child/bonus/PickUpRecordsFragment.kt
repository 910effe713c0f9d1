/*
 * Shows the user's cash records as a paged list with pull-to-refresh and load-more. initData asks
 * the presenter for page pageNum of pageSize rows, and the presenter answers through
 * showCashRecords, which fills the adapter and advances pageNum. Pull-to-refresh resets pageNum to
 * 1 first, while load-more calls initData with the page already advanced.
 */
package com.selvalor.online.ui.mine.child.bonus

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.PickUpRecordsAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.BonusDetailBean
import com.selvalor.online.bean.BonusRecordBean
import com.selvalor.online.bean.BonusRecordList
import com.selvalor.online.bean.CashRecordsBean
import com.selvalor.online.bean.ThawRecordsBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.FragmentPickUpRecordsBinding
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.selvalor.online.mvp.model.BonusAccountModel
import com.selvalor.online.mvp.presenter.BonusAccountPresenter
import com.selvalor.online.utils.ResourceUtils
import app.ui.LoadMoreEndView

/**
 * 提现记录界面
 */
class PickUpRecordsFragment : BaseMvpVBFragment<BonusAccountPresenter, BonusAccountModel, FragmentPickUpRecordsBinding>(), BonusAccountContract.View {

    private val adapter: PickUpRecordsAdapter by lazy {
        PickUpRecordsAdapter()
    }

    private val pageSize: Int = 15
    /**
     * Next page to request; it is raised only when a response carries a record list, so it stays
     * put when the list is null.
     */
    private var pageNum: Int = 1

    override fun setLayoutId(): Int = R.layout.fragment_pick_up_records

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mPresenter?.loadCashRecords(PageRequestBean(pageNum, pageSize))
    }

    override fun initViewToViewCreated() {
        // Inflated against the RecyclerView's parent only for its layout params, not attached to
        // it; the adapter shows it while there are no rows.
        val emptyView = layoutInflater.inflate(
            R.layout.view_recycler_empty_white, mViewBind.rvPickUpRecords.parent as ViewGroup, false)
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data)
        val pickUpRecordsLayoutManager = LinearLayoutManager(_mActivity,
            LinearLayoutManager.VERTICAL, false)
        mViewBind.rvPickUpRecords.layoutManager = pickUpRecordsLayoutManager
        adapter.setHasStableIds(true)
        // Load-more starts switched off and showCashRecords turns it on after page 1 arrives, so
        // an empty list cannot fire a page request first.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener({ initData() }, mViewBind.rvPickUpRecords)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        mViewBind.rvPickUpRecords.adapter = adapter
        adapter.setEmptyView(emptyView)
        mViewBind.refreshLayout.setOnRefreshListener {
            pageNum = 1
            initData()
        }
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun showCashRecords(cashRecordsBean: CashRecordsBean) {
        cashRecordsBean?.records?.let {
            // Page 1, from the first load or a refresh, replaces every row; later pages are
            // appended and close the pending load-more.
            if (pageNum == 1) {
                run {
                    adapter.setNewData(it)
                    adapter.setEnableLoadMore(true)
                }
            } else {
                run {
                    adapter.addData(it)
                    adapter.loadMoreComplete()
                }
            }
            // A short page marks the end: with pageSize 15, a page of 15 rows keeps load-more open
            // and the next request is page 2, while a page of 7 rows ends it.
            if (it.size < pageSize) {
                adapter.loadMoreEnd()
            }
            // Advanced after each page, so right after a refresh pageNum is 2 and the next
            // load-more asks for the second page.
            pageNum++
        }
    }

    override fun showBonusRecord(bonusRecordBean: BonusRecordBean?) {
    }

    override fun showThawRecords(thawRecordsBean: ThawRecordsBean?) {
    }

    override fun showBonusRecordList(bonusRecordList: BonusRecordList) {
    }

    override fun showBonusDetail(bonusDetailBean: BonusDetailBean?) {
    }

    override fun getOldFriendRecieveCash() {
    }
}
