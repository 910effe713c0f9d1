/*
 * Shows a paged list of message-center entries requested with type 0 in a pull-to-refresh list.
 * initData asks the presenter for page pageNumber, and the presenter answers through
 * showMessageCenter, which fills or extends the adapter and advances pageNumber. Pull-to-refresh
 * and the EVENT_FRESH_MSG event reset pageNumber to 1 first, so their response replaces the list.
 * AnnouncementListListener forwards the adapter and refresh callbacks back to the fragment.
 */
package com.selvalor.online.ui.discover.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.events.EventBusHelper
import app.analytics.NamedValue
import app.ui.LoadMoreEndView
import app.util.view.RecyclerViewUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.MessageCenterAdapter
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.MessageCenterBean
import com.selvalor.online.bean.request.MessageCenterRequestBean
import com.selvalor.online.databinding.FragmentAnnouncementBinding
import com.selvalor.online.mvp.contract.MessageCenterContract
import com.selvalor.online.mvp.model.MessageCenterModel
import com.selvalor.online.mvp.presenter.MessageCenterPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.utils.DeviceIdUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AnnouncementFragment :
    BaseMvpVBFragment<MessageCenterPresenter, MessageCenterModel, FragmentAnnouncementBinding>(),
    MessageCenterContract.View {


    private val adapterLazy: Lazy<MessageCenterAdapter> = lazy { MessageCenterAdapter() }
    /**
     * Next page to request; 1 means the next response replaces the list instead of appending to
     * it.
     */
    private var pageNumber = 1

    override fun setLayoutId(): Int = R.layout.fragment_announcement

    /**
     * Does nothing while mPresenter is null. Page size 10 here must match the size check in
     * showMessageCenter.
     */
    override fun initData() {
        mPresenter?.let {
            MessageCenterRequestBean().apply {
                pageNumber = this@AnnouncementFragment.pageNumber
                pageSize = 10
                uniqueId = DeviceIdUtils.deviceId2
                type = 0
            }.let(it::getMessageCenter)
        }
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        RecyclerViewUtils.setVerticalAdapter(mViewBind.recyclerView, getMessageAdapter())
        getMessageAdapter().apply {
            // Load-more stays off until the first page arrives, at which point showMessageCenter
            // turns it on.
            setEnableLoadMore(false)
            setOnLoadMoreListener(
                AnnouncementListListener(this@AnnouncementFragment),
                mViewBind.recyclerView
            )
            setLoadMoreView(LoadMoreEndView(0))
        }
        mViewBind.recyclerView.adapter = getMessageAdapter()
        // Item clicks reach an empty handler, so tapping a row has no effect.
        getMessageAdapter().onItemClickListener = AnnouncementListListener(this)
        mViewBind.refreshLayout.setOnRefreshListener(AnnouncementListListener(this))
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    private fun getMessageAdapter(): MessageCenterAdapter {
        return adapterLazy.value
    }
    /**
     * Only a failure on the first page switches to the error view. Later failures keep the loaded
     * rows and put the load-more footer in its failed state.
     */
    override fun showLoadMoreError() {
        getMessageAdapter().loadMoreFail()
        if (pageNumber == 1) {
            showError()
        }
    }
    override fun regEvent() = true

    override fun showMessageCenter(bean: MessageCenterBean?) {
        // Sorting happens in place and only within this page, comparing createdStr as strings, so
        // later pages are appended below without re-sorting earlier rows. A null bean or list
        // returns without touching the adapter or pageNumber.
        val data = bean?.list?.list?.apply { sortByDescending { it.createdStr } } ?: return
        if (pageNumber == 1) {
            getMessageAdapter().setNewData(data)
            getMessageAdapter().setEnableLoadMore(true)
            if (data.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }
        } else {
            getMessageAdapter().addData(data)
            getMessageAdapter().loadMoreComplete()
        }
        // Fewer than 10 rows means there is no further page; for example, a page of 7 ends
        // load-more, while a full page of 10 leaves it open.
        if (data.size < 10) {
            getMessageAdapter().loadMoreEnd()
        }
        // Advanced after every delivered page, even an empty one. The flag posted next is true
        // when any row on this page has a non-zero uid and isRead 0.
        pageNumber++
        EventBusHelper.post(
            NamedValue(
                "event_refresh_discover_tab_message_tab_announcement",
                data.any { it != null && it.uid != 0 && it.isRead == 0 })
        )
    }

    override fun receiveEvent(event: NamedValue) {
        // Any other event name is ignored; this one reloads from the first page.
        if (TextUtils.equals("EVENT_FRESH_MSG", event.name)) {
            pageNumber = 1
            initData()
        }
    }

    private class AnnouncementListListener(private val fragment: AnnouncementFragment) :
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
        }

        override fun onLoadMoreRequested() {
            fragment.initData()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Resetting before initData makes the response replace the list rather than append to
            // it.
            fragment.pageNumber = 1
            fragment.initData()
        }
    }
}
