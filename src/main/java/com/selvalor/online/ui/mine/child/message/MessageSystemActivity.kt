/*
 * Shows the paged list of system notifications and opens a message's content screen when a row is
 * tapped. pageNumber is the shared state: initData requests whatever page it names, and
 * pull-to-refresh and the EVENT_FRESH_MSG event reset it to 1 first. showMessageCenter advances
 * pageNumber after each page arrives. Load-more stays off until a first page has been shown.
 */
package com.selvalor.online.ui.mine.child.message

import app.analytics.NamedValue

import android.os.Bundle
import android.text.TextUtils
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.toSafeLong
import com.selvalor.libframework.extraFunction.view.setupAdapter
import com.selvalor.online.R
import com.selvalor.online.adapter.MessageCenterAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.MessageCenterBean
import com.selvalor.online.bean.request.MessageCenterRequestBean
import com.selvalor.online.mvp.contract.MessageCenterContract
import com.selvalor.online.mvp.model.MessageCenterModel
import com.selvalor.online.mvp.presenter.MessageCenterPresenter
import com.selvalor.online.utils.DeviceUtils
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.widget.CommonLoadMoreView
import kotlinx.android.synthetic.main.activity_message_system.*

class MessageSystemActivity :
    BaseMvpActivity<MessageCenterPresenter, MessageCenterModel>(),
    MessageCenterContract.View {

    private var pageNumber = 1
    private val pageSize = 10

    private val adapter by lazy { MessageCenterAdapter() }

    private fun initRecyclerView() {
        rv?.setupAdapter(adapter)

        // Kept off at the start so the load-more listener cannot request a later page before page
        // 1 has been requested and shown.
        adapter.setEnableLoadMore(false)
        adapter.setOnLoadMoreListener({ initData() }, rv)
        adapter.setLoadMoreView(CommonLoadMoreView())
        rv.adapter = adapter

        adapter.setOnItemClickListener { adapterView, _, position ->
            (adapterView.data.safeGet(position) as MessageCenterBean.ListBeanX.ListBean?)?.let { bean ->
                Bundle().apply {
                    putString("web_title", resString(R.string.system_notifications))
                    putString("message_content_id", bean.id)
                    putBoolean("is_msg", true)
                }.run {
                    startActivity(MessageContentActivity::class.java, this)
                }
            }
        }
    }

    override fun setLayoutId() = R.layout.activity_message_system

    override fun initView() {
        setTitle(resString(R.string.system_notifications))

        initRecyclerView()

        smartRefresh?.setOnRefreshListener {
            pageNumber = 1
            initData()
        }
    }

    override fun initData() {
        mPresenter?.getMessageCenter(
            MessageCenterRequestBean().apply {
                pageNumber = this@MessageSystemActivity.pageNumber
                pageSize = this@MessageSystemActivity.pageSize
                uniqueId = DeviceUtils.getUniqueId(this@MessageSystemActivity)
                type = 0
            }
        )
    }

    override fun startRefresh() {
        smartRefresh?.autoRefresh()
    }

    override fun stopRefresh() {
        smartRefresh?.finishRefresh()
    }

    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("EVENT_FRESH_MSG", event.name)) {
            pageNumber = 1
            initData()
        }
    }

    override fun showMessageCenter(bean: MessageCenterBean?) {
        bean?.list?.list?.let { list ->
            // newest first
            list.sortWith { o1, o2 ->
                o2.createdStr.toSafeLong().compareTo(o1.createdStr.toSafeLong())
            }

            // Page 1 replaces the rows and switches load-more on; every later page is appended.
            when (pageNumber) {
                1 -> {
                    adapter.setNewData(list)
                    adapter.setEnableLoadMore(true)
                    if (list.isEmpty()) showEmpty() else showContent()
                }

                else -> {
                    adapter.addData(list)
                    adapter.loadMoreComplete()
                }
            }

            // A short page marks the end: with pageSize 10, a page of 7 rows stops further
            // load-more requests.
            if (list.size < pageSize) {
                adapter.loadMoreEnd()
            }

            // Advanced only after a page is handled, so the next initData asks for the following
            // page; a null bean or list leaves pageNumber unchanged.
            pageNumber++
        }
    }

    override fun showLoadMoreError() {
        adapter.loadMoreFail()

        // A failure does not advance pageNumber, so a retry asks for the same page. Only a failed
        // first page shows the error state.
        if (pageNumber == 1) {
            showError()
        }
    }

    override fun regEvent() = true
}
