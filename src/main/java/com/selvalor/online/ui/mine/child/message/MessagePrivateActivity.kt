/*
 * Shows a paged list of private message contents for one contentType. Tapping a row opens a detail
 * screen or a deep link. initView wires up the list, pull-to-refresh and load-more, and both
 * refresh and load-more ask the presenter for the current pageIndex. onArticleGroupListLoaded
 * assigns each row's view type, appends the page and advances pageIndex. contentList collects
 * every loaded row so that click positions map back to items.
 */
package com.selvalor.online.ui.mine.child.message

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvalor.online.R
import com.selvalor.online.adapter.MessagePrivateContentAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.ArticleGroupContents
import com.selvalor.online.bean.ArticleGroupListContentsBean
import com.selvalor.online.bean.request.ArticleGroupListRequestBean
import com.selvalor.online.databinding.ActivityMessagePrivateBinding
import com.selvalor.online.mvp.contract.MessagePrivateContract
import com.selvalor.online.mvp.model.MessagePrivateModel
import com.selvalor.online.mvp.presenter.MessagePrivatePresenter
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.fasterxml.jackson.annotation.AppRes

import app.ui.LoadMoreEndView

class MessagePrivateActivity :
    BaseMvpActivity<MessagePrivatePresenter, MessagePrivateModel>(), MessagePrivateContract.View {

    /**
     * The binding needs mContainerView to be set before first access, and the unsynchronised lazy
     * is only safe when read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMessagePrivateBinding.bind(mContainerView!!)
    }

    private val pageSize : Int = 10
    /**
     * Holds the next page to request. Refresh resets it to 1, and it goes up by one after each
     * non-null page arrives.
     */
    private var pageIndex : Int = 1
    /**
     * Read once from the launching intent, and 0 when the extra is absent.
     */
    private val contentType : Int by lazy {
        intent.getIntExtra("contentType",0)
    }
    private val pageTitle : String by lazy {
        intent.getStringExtra("title")?:""
    }
    private val adapter : MessagePrivateContentAdapter by lazy {
        MessagePrivateContentAdapter(null)
    }
    private val contentList : MutableList<ArticleGroupContents> by lazy {
        mutableListOf()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_message_private
    }

    override fun initView() {
        setTitle(pageTitle)
        // Inflated against the list's parent to get layout params but not attached, and the
        // adapter shows it while it holds no data.
        val emptyView = layoutInflater
            .inflate(R.layout.view_recycler_empty_white, binding.messageList.parent as ViewGroup, false)
        emptyView?.findViewById<TextView>(R.id.no_data)?.let {
            it.text = AppRes.getStringById(R.string.no_data)
        }

        binding.messageList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        with(adapter) {
            setHasStableIds(true)
            // Load-more stays off until the first page has arrived, and then
            // onArticleGroupListLoaded turns it on.
            setEnableLoadMore(false)
            // Load-more reuses initData, which requests whatever page pageIndex holds at that
            // moment.
            setOnLoadMoreListener({ initData() }, binding.messageList)
            setLoadMoreView(LoadMoreEndView(0))
            binding.messageList.adapter = this
            setEmptyView(emptyView)
            setOnItemClickListener { _, _, position ->
                if (position < contentList.size) {
                    handleContentClick(contentList[position])
                }
            }
        }
        binding.rootLayout.setOnRefreshListener {
            // Refresh restarts from page 1, so the result replaces the list and contentList is
            // cleared instead of appended to.
            pageIndex = 1
            mPresenter?.loadArticleGroupList(ArticleGroupListRequestBean(pageIndex, pageSize, contentType))
        }
    }

    override fun initData() {
        mPresenter?.loadArticleGroupList(ArticleGroupListRequestBean(pageIndex, pageSize, contentType))
    }

    override fun startRefresh() {
        binding.rootLayout.autoRefresh()
    }

    override fun stopRefresh() {
        binding.rootLayout.finishRefresh()
    }

    override fun onStop() {
        super.onStop()
        // Posted on every stop, including when another screen opens on top of this one.
        com.google.common.base.SharedHelpers.postEvent("EVENT_FRESH_MSG")
    }

    override fun onArticleGroupListLoaded(bean: ArticleGroupListContentsBean) {
        // A null bean, inner list or page leaves the rows and pageIndex unchanged, so the next
        // request asks for the same page again.
        bean?.list?.list?.let {
            if (pageIndex == 1) contentList.clear()
            it.forEach { item ->
                // item type follows the extends type; items without extends data use the default type
                item.itemType = when {
                    // Example: extendsType 7 with a non-empty extendsJson gives type 2, while an
                    // empty or null extendsJson gives 0 whatever the extendsType.
                    item.extendsJson.isNullOrEmpty() -> 0
                    else -> {
                        when (item.extendsType) {
                            4 -> 1
                            6, 7 -> 2
                            24, 25, 26 -> 3
                            21, 23, 51 -> 4
                            107 -> 5
                            else -> 0
                        }
                    }
                }
                contentList.add(item)
            }
            if (pageIndex == 1) {
                // Page 1 replaces the adapter data, and later pages append and close the pending
                // load-more.
                adapter.setNewData(it)
                adapter.setEnableLoadMore(true)
            } else {
                adapter.addData(it)
                adapter.loadMoreComplete()
            }
            // Example with pageSize 10: a page of 10 items keeps load-more open and moves
            // pageIndex from 1 to 2, while a page of 4 ends load-more.
            if (it.size < pageSize)
                adapter.loadMoreEnd()
            pageIndex++
        }
    }

    private fun handleContentClick(contents: ArticleGroupContents) {
        when (contents.listUrlType) {
            0 -> {
                val bundle = Bundle().apply {
                    putString("web_title", AppRes.getStringById(R.string.personal_message))
                    putString("message_content_id", contents.id.toString())
                    putString("msg_from","msg_from")
                    putBoolean("is_msg", true)
                    // A null urlType counts as 0, so the URL extra is added only for urlType 1 or
                    // 2 with a non-null androidUrl.
                    if((contents.urlType ?: 0) == 1||(contents.urlType ?: 0) == 2) contents.androidUrl?.run { putString("private_msg_url", this) }
                }
                startActivity(MessageContentActivity::class.java, bundle)
            }
            // The deep-link path does nothing when androidUrl is null, and any other listUrlType
            // ignores the tap.
            1 -> contents.androidUrl?.let {
                InternalJumpHelper.openDeepLink(this, Uri.parse(it), "")
            }
            else -> {}
        }
    }
}
