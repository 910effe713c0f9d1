/*
 * Shows a paged list of playback records for one activity and opens the one the user picks.
 * initData asks the presenter for the current page, and the answer comes back through
 * getHistoryList, which fills or extends the adapter and advances page. Pull-to-refresh resets
 * page to 1 and reloads, and reaching the list end calls onLoadMoreRequested for the next page. A
 * tap stores the record in selectedRecord and reports the click through clickWatch, and
 * getClickWatch then opens that stored record.
 */
package com.selvalor.online.ui.live

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.value.getIntParam
import com.lib.turms.ktUtil.safeGet
import com.selvalor.libframework.extraFunction.value.toValueString
import app.util.view.setGridAdapter as bindAdapter
import com.selvalor.online.R
import com.selvalor.online.adapter.LivePlaybackAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.bean.Add
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.LiveCountBean
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.ScrollListBean
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.utils.ResourceUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class LivePlaybackActivity : BaseMvpActivity<LivePresenter, LiveModel>(), LivePlaybackView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Records requested per page. A response with fewer records than this is treated as the last
     * page.
     */
    private val pageSize = 12
    /**
     * Next page to request, starting at 1. It advances only when a response carries a non-null
     * record list.
     */
    private var page = 1
    private val adapter by lazy { LivePlaybackAdapter(this) }
    private val activityId: Int by lazy { getIntParam("activityId") }
    private val liveId: Int by lazy { getIntParam("liveId") }
    /**
     * Inflated with the list's parent as layout root but not attached. It is handed to the adapter
     * only when the first page comes back empty.
     */
    private val emptyView by lazy {
        layoutInflater.inflate(R.layout.layout_empty_view, findViewById<RecyclerView>(R.id.recycler_view)?.parent as ViewGroup, false)
    }
    /**
     * Record from the latest tap. A second tap before the click response arrives replaces it, so
     * the newer record is the one opened.
     */
    private var selectedRecord: HistoryRecord? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_live_playback
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.live_playback))

        emptyView?.findViewById<TextView>(R.id.tv_empty_content)?.text = ResourceUtils.getString(R.string.playback_empty)
        findViewById<RecyclerView>(R.id.recycler_view)?.bindAdapter(adapter, 2)
        adapter.setOnLoadMoreListener(this, findViewById(R.id.recycler_view))
        adapter.setLoadMoreView(com.selvalor.online.widget.CommonLoadMoreView())
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            (quickAdapter.data.safeGet(position) as HistoryRecord?)?.let {
                selectedRecord = it
                // The device id is sent only when no user is logged in, and a logged-in user sends
                // null in its place.
                mPresenter?.clickWatch(ClickWatchRequestBean(activityId, liveId, if (UserHelper.isLogin()) null else DeviceIdUtils.deviceId2))
            }
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.setOnRefreshListener { refreshLayout ->
            page = 1
            initData()
        }
    }

    override fun initData() {
        mPresenter?.loadLiveHotHistoryList(HistoryListRequestBean(activityId, pageSize, page))
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.swipe_layout)?.finishRefresh()
    }

    override fun onLoadMoreRequested() {
        initData()
    }

    override fun getLiveData(bean: LiveDataBean?) {

    }

    override fun getWinnerList(bean: WinnerListBean?) {

    }

    override fun getScrollList(bean: ScrollListBean?) {

    }

    override fun getLiveSubscribe(bean: BaseResponseBean<ErrorBean>?) {

    }

    override fun getWatchDuration(bean: BaseResponseBean<ErrorBean>?) {

    }

    /**
     * Opens the stored record whatever the response holds. Nothing happens if no item has been
     * tapped yet.
     */
    override fun getClickWatch(bean: BaseResponseBean<ErrorBean>?) {
        selectedRecord?.let {
            InternalJumpHelper.openLivePlayback(this, activityId, it.id.toValueString())
        }
    }

    override fun getLiveInfo(bean: LiveInfoBean?, isSentMessage: Boolean?) {

    }

    override fun getLiveCount(bean: LiveCountBean?) {

    }

    override fun getCheckAward(bean: CheckAwardBean?) {

    }

    override fun getLiveAdd(bean: Add?) {

    }

    /**
     * With pageSize 12: page 1 returns 12 records, so the list is replaced, load more stays
     * enabled and page becomes 2. The next load returns 5 records, which are appended, load more
     * is ended because 5 < 12, and page becomes 3. A null list leaves both page and the adapter
     * unchanged.
     */
    override fun getHistoryList(bean: HistoryListBean?) {
        val records = bean?.list?.records
        if (records != null) {
            if (page == 1) {
                adapter.setNewData(records)
                adapter.setEnableLoadMore(true)
                if (records.isEmpty()) {
                    adapter.setEmptyView(emptyView)
                }
            } else {
                adapter.addData(records)
                adapter.loadMoreComplete()
            }
            if (records.size < pageSize) {
                adapter.loadMoreEnd()
            }
            page ++
        }
    }

}
