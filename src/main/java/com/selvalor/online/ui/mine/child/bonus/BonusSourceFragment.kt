/*
 * A paged list of bonus records, 15 per page, starting at page 1. initData asks the presenter for
 * the current page. showBonusRecord replaces the list for page 1 or appends later pages, stops
 * load-more when a page comes back short, and then advances pageIndex. Pull-to-refresh resets to
 * page 1, and tapping a row opens BonusSourceActivity with that record's id.
 */
package com.selvalor.online.ui.mine.child.bonus

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvalor.online.R
import com.selvalor.online.adapter.BonusSourceAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.BonusDetailBean
import com.selvalor.online.bean.BonusRecordBean
import com.selvalor.online.bean.BonusRecordList
import com.selvalor.online.bean.CashRecordsBean
import com.selvalor.online.bean.ThawRecordsBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.databinding.FragmentBonusSourceBinding
import com.selvalor.online.mvp.contract.BonusAccountContract
import com.selvalor.online.mvp.model.BonusAccountModel
import com.selvalor.online.mvp.presenter.BonusAccountPresenter
import com.selvalor.online.utils.helper.InternalJumpHelper
import app.ui.LoadMoreEndView
import app.data.filter.getOrNullSafe
import com.selvalor.online.utils.ResourceUtils
class BonusSourceFragment : BaseMvpVBFragment<BonusAccountPresenter, BonusAccountModel, FragmentBonusSourceBinding>(),
    BonusAccountContract.View {
    private val adapter by lazy {
        BonusSourceAdapter()
    }
    override fun initPresenter() {
        // Connects the presenter to this fragment's model and view; the presenter's callbacks
        // depend on this.
        mPresenter?.setMV(mModel, this)
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_bonus_source
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    private val pageSize = 15
    /**
     * pageIndex holds the next page to request. It only advances in showBonusRecord, after a
     * response that contains records.
     */
    private var pageIndex = 1

    override fun initViewToViewCreated() {
        // The empty view is inflated with the RecyclerView's parent for layout params but is not
        // attached; the adapter attaches it as its empty view.
        val defaultView = layoutInflater.inflate(R.layout.view_recycler_empty_white, mViewBind.rvBonusSource.parent as ViewGroup, false)
        defaultView?.findViewById<TextView>(R.id.no_data)?.apply {
            text = ResourceUtils.getString(R.string.no_data)
        }
        mViewBind.rvBonusSource.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false)
        adapter.setHasStableIds(true)
        // Load-more stays off until the first page arrives, where showBonusRecord turns it on.
        // This stops a load-more request from firing on an empty list.
        adapter.setEnableLoadMore(false)
        // Load-more calls initData again. Because pageIndex was already advanced, this requests
        // the following page.
        adapter.setOnLoadMoreListener({
            initData()
        }, mViewBind.rvBonusSource)
        adapter.setLoadMoreView(LoadMoreEndView(0))
        mViewBind.rvBonusSource.adapter = adapter
        adapter.emptyView = defaultView
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val item = position.getOrNullSafe(baseAdapter.data) as BonusRecordList?
            if (item != null) {
                val bundle = Bundle()
                // The id is passed as a String because BonusSourceActivity reads it with
                // getStringExtra("id").
                bundle.putString("id", item.id.toString())
                InternalJumpHelper.startActivity(_mActivity, BonusSourceActivity::class.java, bundle)
            }
        }

        mViewBind.smartRefreshLayout.setOnRefreshListener {
            // The index is reset before the request so that the response replaces the list instead
            // of being appended.
            pageIndex = 1
            initData()
        }
    }
    override fun startRefresh() {
        mViewBind.smartRefreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.smartRefreshLayout.finishRefresh()
    }

    override fun initData() {
        mPresenter?.loadBonusRecord(PageRequestBean(pageIndex, pageSize))
    }

    override fun showBonusRecord(data: BonusRecordBean?) {
        data?.run {
            // If records is null, nothing changes: pageIndex does not advance and loadMoreComplete
            // is not called.
            this.records?.let {
                if (pageIndex == 1) {
                    adapter.setNewData(it)
                    adapter.setEnableLoadMore(true)
                } else {
                    adapter.addData(it)
                    adapter.loadMoreComplete()
                }
                // Example: pages of 15 and then 7 items. After the second page, 7 < 15 ends
                // load-more and pageIndex becomes 3. If the last page holds exactly 15 items,
                // load-more stays on until a later, shorter response ends it.
                if (it.size < pageSize) {
                    adapter.loadMoreEnd()
                }
                pageIndex += 1
            }
        }
    }

    override fun showCashRecords(data: CashRecordsBean) {}
    override fun showBonusRecordList(data: BonusRecordList) {}
    override fun showBonusDetail(bonusDetailBean: BonusDetailBean?) {}
    override fun getOldFriendRecieveCash() {}
    override fun showThawRecords(data: ThawRecordsBean?) {}
}
