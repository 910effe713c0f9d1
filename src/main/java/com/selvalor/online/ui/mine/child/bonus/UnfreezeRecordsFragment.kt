/*
 * Shows the user's thaw (unfreeze) records as a paged list with pull-to-refresh and load-more.
 * initData requests page pageNum of size pageSize through the presenter's loadThawRecords, and the
 * answer comes back in showThawRecords, which fills the adapter and steps pageNum on. A
 * pull-to-refresh sets pageNum back to 1 before reloading; load-more reuses initData with the next
 * page.
 */
package com.selvalor.online.ui.mine.child.bonus

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.UnfreezeRecordsAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.BonusDetailBean
import com.selvalor.online.bean.BonusRecordBean
import com.selvalor.online.bean.BonusRecordList
import com.selvalor.online.bean.CashRecordsBean
import com.selvalor.online.bean.ThawRecordsBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.FragmentUnfreezeRecordsBinding
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.selvalor.online.mvp.model.BonusAccountModel
import com.selvalor.online.mvp.presenter.BonusAccountPresenter
import com.selvalor.online.utils.ResourceUtils
import app.ui.LoadMoreEndView

/**
 * 解冻记录
 */
class UnfreezeRecordsFragment : BaseMvpVBFragment<BonusAccountPresenter, BonusAccountModel, FragmentUnfreezeRecordsBinding>(), BonusAccountContract.View {

    private val adapter: UnfreezeRecordsAdapter by lazy {
        UnfreezeRecordsAdapter()
    }

    private val pageSize: Int = 15
    /**
     * Page to request next; only showThawRecords raises it, and only when the response holds a
     * record list.
     */
    private var pageNum: Int = 1

    override fun setLayoutId(): Int = R.layout.fragment_unfreeze_records

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mPresenter?.loadThawRecords(PageRequestBean(pageNum, pageSize))
    }

    override fun initViewToViewCreated() {
        // Inflated with the list's parent for layout params but left unattached; the adapter
        // displays it when there are no rows.
        val emptyView = layoutInflater.inflate(
            R.layout.view_recycler_empty_white, mViewBind.rvUnfreezeRecords.parent as ViewGroup, false)
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data)
        val pickUpRecordsLayoutManager = LinearLayoutManager(_mActivity,
            LinearLayoutManager.VERTICAL, false)
        mViewBind.rvUnfreezeRecords.layoutManager = pickUpRecordsLayoutManager
        adapter.setHasStableIds(true)
        // Kept off until the first page has been shown, where showThawRecords enables it, so no
        // load-more request can come before page 1.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener({ initData() }, mViewBind.rvUnfreezeRecords)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        mViewBind.rvUnfreezeRecords.adapter = adapter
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
    }

    override fun showBonusRecord(bonusRecordBean: BonusRecordBean?) {
    }

    override fun showThawRecords(thawRecordsBean: ThawRecordsBean?) {
        thawRecordsBean?.records?.let {
            // Page 1 (initial load or refresh) replaces the whole list; any later page is appended
            // and finishes the running load-more.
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
            // Fewer rows than pageSize means no more pages: with 15 per page, 15 rows leave
            // load-more open for page 2, while 4 rows end it.
            if (it.size < pageSize) {
                adapter.loadMoreEnd()
            }
            // Raised after every page, so after a refresh the next load-more asks for page 2.
            pageNum++
        }
    }

    override fun showBonusRecordList(bonusRecordList: BonusRecordList) {
    }

    override fun showBonusDetail(bonusDetailBean: BonusDetailBean?) {
    }

    override fun getOldFriendRecieveCash() {
    }
}
