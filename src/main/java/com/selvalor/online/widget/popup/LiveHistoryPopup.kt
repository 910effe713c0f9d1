/*
 * Shows a bottom sheet that pages through history records for one activity and reports which
 * record the user picks. onCreate sets up the list, the load-more hook and the close button, then
 * asks for page 1. loadData fetches one page through getHistoryList, feeds it to the adapter, and
 * moves the page counter forward only after a page arrives. Tapping a row sends a click-watch
 * request through getClickWatch; onItemSelected runs and the popup closes only when the server
 * accepts it. The page-load coroutine is kept in job so that a new load or a dismissal cancels it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.adapter.LiveHistoryAdapter
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.HistoryListRequestBean
import com.selvalor.online.databinding.PopupLiveHistoryBinding
import com.selvalor.online.widget.CustomDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.dp2px
import com.meltelor.library_base.utils.showToastIfNotNull
import com.lxj.xpopup.core.BottomPopupView
import app.util.view.isTrue
import app.util.view.setVerticalAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.selvalor.online.utils.ResourceUtils
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST
import ssl.ApiClient

class LiveHistoryPopup(var mContext: Context, var activityId: Int?, val onItemSelected: ((HistoryRecord) -> Unit)?) : BottomPopupView(mContext), BaseQuickAdapter.RequestLoadMoreListener {
    companion object {
        const val UNUSED_ZERO = 0
    }

    /**
     * Bound lazily because popupImplView only exists once the popup has inflated the layout from
     * getImplLayoutId, so the first use must be in onCreate or later.
     */
    private val binding by lazy {
        PopupLiveHistoryBinding.bind(popupImplView)
    }
    private val adapter: LiveHistoryAdapter by lazy { LiveHistoryAdapter() }

    /**
     * Inflated against the list's parent without attaching it, so the adapter can place it; it is
     * only set when page 1 comes back empty.
     */
    internal val viewEmpty by lazy {
        (mContext as BaseActivity?)?.layoutInflater?.inflate(
            R.layout.view_recycler_empty_white,
            binding.rvHistory.parent as ViewGroup,
            false
        )
    }

    private val pageSize = 10
    /**
     * The 1-based number of the next page to request. It only advances after a successful
     * response, so a failed request retries the same page.
     */
    private var page = 1
    /**
     * Holds only the page-load coroutine; the click-watch coroutines are not stored here.
     */
    var job: Job? = null

    override fun getImplLayoutId(): Int = R.layout.popup_live_history

    override fun onCreate() {
        viewEmpty?.run {
            findViewById<TextView>(R.id.no_data)?.text = ResourceUtils.getString(R.string.no_data)
        }
        binding.rvHistory.setVerticalAdapter(adapter)
        // Scrolling to the footer calls onLoadMoreRequested, which calls loadData with the current
        // page.
        adapter.setOnLoadMoreListener(this, binding.rvHistory)
        binding.rvHistory.addItemDecoration(
            CustomDecoration(
                mContext,
                R.drawable.shape_custom_decoration,
                15f.dp2px()
            )
        )
        loadData()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Runs in its own coroutine, separate from job, so page loads do not cancel it.
            GlobalScope.launch(Dispatchers.Main) {
                getClickWatch(activityId, item)
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onLoadMoreRequested() {
        loadData()
    }

    override fun onDismiss() {
        job?.cancel()
    }

    // Loads the next page of history records, cancelling any request still running
    fun loadData() {
        // Cancelling first keeps one page request in flight at a time; otherwise two responses
        // could both append rows and advance page twice.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            val response = getHistoryList(activityId, pageSize, page)

            // A null result adds nothing. After page 1 it marks the load-more footer as failed; on
            // page 1 the list is left unchanged. In both cases page stays the same.
            val records = response?.list?.records ?: run {
                if (page > 1) {
                    adapter.loadMoreFail()
                }
                return@launch
            }
            // Page 1 replaces all rows and turns load-more back on, in case an earlier run had
            // ended it.
            if (page == 1) {
                adapter.setNewData(records)
                adapter.setEnableLoadMore(true)
                if (records.isEmpty()) {
                    adapter.setEmptyView(viewEmpty)
                }
            } else {
                adapter.addData(records)
                adapter.loadMoreComplete()
            }

            // A short page means there is no more data. For example, with pageSize 10, page 1
            // returns 10 rows and page becomes 2; page 2 returns 4, which are appended, then
            // loadMoreEnd runs and page becomes 3.
            if (records.size < pageSize) {
                adapter.loadMoreEnd()
            }

            page++
        }
    }

    interface LiveHistoryApiService {

        @POST("/msa/api-activity/live-quiz/history-list")
        fun getHistoryList(@Body body: HistoryListRequestBean?): Call<BaseResponseBean<HistoryListBean>?>?

        @POST("/msa/api-activity/live-quiz/click-watch")
        fun getClickWatch(@Body body: ClickWatchRequestBean?): Call<BaseResponseBean<ErrorBean>?>?
    }

    private suspend fun getHistoryList(
        activityId: Int?,
        pageSize: Int?,
        page: Int?,
    ): HistoryListBean? {
        val response = (BeanHelper.resolveInstance(ApiClient.instance, LiveHistoryApiService::class.java, "clazz", LiveHistoryApiService::class.java) as LiveHistoryApiService)
            .getHistoryList(HistoryListRequestBean(activityId, pageSize, page))
        // Any exception from the call other than cancellation becomes null, so the user sees the
        // generic network toast instead of a crash.
        val responseResult = try {
            response?.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Data is returned only when isOk().isTrue holds. Otherwise the user sees the server's
        // errors text, or the network_failed string when there is none, and the caller gets null.
        return if (responseResult?.isOk().isTrue) {
            responseResult?.data
        } else {
            showToastIfNotNull(responseResult?.data?.errors ?: ResourceUtils.getString(R.string.network_failed))
            null
        }
    }

    private suspend fun getClickWatch(
        activityId: Int?,
        record: HistoryRecord?,
    ) {
        val response = (BeanHelper.resolveInstance(ApiClient.instance, LiveHistoryApiService::class.java, "clazz", LiveHistoryApiService::class.java) as LiveHistoryApiService)
            .getClickWatch(ClickWatchRequestBean(activityId, record?.id))
        val responseResult = try {
            response?.await()
        } catch (e: Exception) {
            null
        }
        // Only an accepted request passes the record to onItemSelected and then dismisses; a null
        // record ends here without either.
        if (responseResult?.isOk().isTrue) {
            if (record == null) {
                return
            }
            onItemSelected?.invoke(record)
            dismiss()
        } else {
            showToastIfNotNull(responseResult?.data?.errors ?: ResourceUtils.getString(R.string.network_failed))
        }
    }
}
