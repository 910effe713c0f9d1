/*
 * A side drawer that pages through a live-quiz history list from the server. When a row is tapped,
 * it reports the watch click before handing the chosen record to the caller. onCreate wires up the
 * list, the load-more footer and the close button, then requests page one. Each later load-more
 * request goes through loadData, which keeps one job and moves the page counter forward only after
 * a page arrives. Both requests use a Retrofit service built by ApiClient; a failure shows a toast
 * and yields null.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.adapter.LiveHorizontalHistoryAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.databinding.PopupLiveHistoryHorizontalBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils
import com.lxj.xpopup.core.DrawerPopupView
import app.util.view.RecyclerViewUtils
import app.util.view.isTrue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ssl.ApiClient
import com.selvalor.online.utils.ResourceUtils
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import app.ui.MultiStateLoadMoreView

class LiveHistoryHorizontalPopup(
    var mContext: Context,
    var activityId: Int?,
    val onRecordSelected: ((HistoryRecord) -> Unit)?
) : DrawerPopupView(mContext), BaseQuickAdapter.RequestLoadMoreListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Bound lazily to popupImplView, so it must not be touched before the popup layout exists,
     * which onCreate guarantees.
     */
    private val binding: PopupLiveHistoryHorizontalBinding by lazy {
        PopupLiveHistoryHorizontalBinding.bind(popupImplView)
    }
    private val adapter by lazy {
        LiveHorizontalHistoryAdapter()
    }

    private val pageSize = 10
    /**
     * One-based number of the next page to ask for; it stays put after a failed load, so the retry
     * asks for the same page.
     */
    private var pageNum = 1

    /**
     * Inflated against the list's parent without attaching it; only shown when the first page
     * comes back empty.
     */
    internal val viewEmpty by lazy {
        (mContext as BaseActivity?)?.layoutInflater
            ?.inflate(R.layout.view_recycler_empty_white, binding.rvHistory.parent as ViewGroup, false)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_history_horizontal
    }

    override fun onCreate() {
        viewEmpty?.findViewById<TextView>(R.id.no_data)?.setText(ResourceUtils.getString(R.string.no_data))
        RecyclerViewUtils.setVerticalAdapter(binding.rvHistory, adapter)
        adapter.setOnLoadMoreListener(this, binding.rvHistory)
        adapter.setLoadMoreView(MultiStateLoadMoreView(1))
        loadData()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // This coroutine is not stored in job, so closing the drawer does not cancel a
                // pending click report.
                GlobalScope.launch(Dispatchers.Main) {
                    getClickWatch(activityId, it)
                }
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onLoadMoreRequested() {
        loadData()
    }

    var job: Job? = null
    override fun onDismiss() {
        job?.cancel()
    }

    private fun loadData() {
        // Cancelling first keeps a single page request in flight, so two overlapping loads cannot
        // both append and advance pageNum twice.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // Any null along the chain, from a failed call or a body without a list, falls through
            // to the run branch below.
            getHistoryList(activityId, pageSize, pageNum)?.list?.records?.let {
                if (pageNum == 1) {
                    adapter.setNewData(it)
                    adapter.setEnableLoadMore(true)
                    if (it.isEmpty()) {
                        adapter.setEmptyView(viewEmpty)
                    }
                } else {
                    adapter.addData(it)
                    adapter.loadMoreComplete()
                }
                // A page shorter than the page size is the last one
                if (it.size < pageSize) {
                    adapter.loadMoreEnd()
                }
                // For example, a first page of 4 records replaces the data, ends load-more because
                // 4 is below 10, and leaves pageNum at 2.
                pageNum++
            } ?: run {
                // A later page that failed lets the footer offer another try
                if (pageNum > 1) adapter.loadMoreFail()
            }
        }
    }

    interface LiveHistoryApiService {
        @POST("/msa/api-activity/live-quiz/history-list")
        fun getHistoryList(
            @Body bean: HistoryListRequestBean?
        ): Call<BaseResponseBean<HistoryListBean?>?>?

        @POST("/msa/api-activity/live-quiz/click-watch")
        fun getClickWatch(
            @Body bean: ClickWatchRequestBean?
        ): Call<BaseResponseBean<ErrorBean?>?>?
    }

    private suspend fun getHistoryList(activityId: Int?, pageSize: Int?, pageNum: Int?): HistoryListBean? {
        val historyList = ApiClient.create(LiveHistoryApiService::class.java).getHistoryList(
            HistoryListRequestBean(activityId, pageSize, pageNum)
        )
        // A failure while waiting for the response counts as a failed request
        val response = try {
            historyList?.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Only a response whose isOk() is true returns its data; otherwise the server's errors
        // text, or a generic network message, is shown.
        return if (response?.isOk().isTrue) {
            response?.data
        } else {
            CommonUtils.showToastIfNotNull(response?.data?.errors ?: ResourceUtils.getString(R.string.network_failed))
            null
        }
    }

    private suspend fun getClickWatch(activityId: Int?, record: HistoryRecord?) {
        val clickWatch = ApiClient.create(LiveHistoryApiService::class.java).getClickWatch(
            ClickWatchRequestBean(activityId, record?.id)
        )
        val response = try {
            clickWatch?.await()
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue) {
            // A successful click with a null record does nothing further and leaves the drawer
            // open.
            record ?: return
            onRecordSelected?.invoke(record)
            // The caller gets the record before the drawer closes itself.
            dismiss()
        } else {
            CommonUtils.showToastIfNotNull(response?.data?.errors ?: ResourceUtils.getString(R.string.network_failed))
        }
    }
}
