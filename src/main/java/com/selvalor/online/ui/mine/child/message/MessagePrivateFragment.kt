/*
 * Shows the user's private-message groups in a pull-to-refresh list and opens a group's messages
 * on tap. initData asks the presenter for one page of groups, and getArticleGroupList puts the
 * result into the adapter. Pulling down or an EVENT_FRESH_MSG event reruns initData. startRefresh
 * and stopRefresh let the presenter drive the refresh indicator.
 */
package com.selvalor.online.ui.mine.child.message

import app.analytics.NamedValue
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.toSafeInt
import com.selvalor.online.R
import com.selvalor.online.adapter.MessagePrivateAdapter
import com.selvalor.online.base.bean.Event
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.ArticleGroup
import com.selvalor.online.bean.ArticleGroupListBean
import com.selvalor.online.bean.ArticleGroupListContentsBean
import com.selvalor.online.bean.request.ArticleGroupListRequestBean
import com.selvalor.online.mvp.contract.MessagePrivateContract
import com.selvalor.online.mvp.model.MessagePrivateModel
import com.selvalor.online.mvp.presenter.MessagePrivatePresenter
import com.selvalor.online.utils.extra.getResString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout

import kotlinx.android.synthetic.main.fragment_message_private.*

/**
 * 私信分组列表
 */
class MessagePrivateFragment : BaseMvpFragment<MessagePrivatePresenter, MessagePrivateModel>(), MessagePrivateContract.View {

    // page is never changed in this class, so every request asks for page 1 with 20 groups.
    private val pageSize = 20
    private var page = 1

    private val adapter by lazy { MessagePrivateAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        refresh?.setOnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        // The parent is passed only so the empty view gets proper layout params; attachToRoot
        // false leaves it unattached, and the adapter shows it while the list is empty.
        val emptyView = layoutInflater.inflate(R.layout.view_recycler_empty_white, rvMessage?.parent as ViewGroup, false)
        emptyView?.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)
        //设置adapter
        val layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rvMessage?.layoutManager = layoutManager
        // Stable ids must be enabled before the adapter is attached on the next line, because
        // RecyclerView rejects this change once the adapter has observers.
        adapter.setHasStableIds(true)
        rvMessage?.adapter = adapter
        adapter.emptyView = emptyView
        adapter.setOnItemClickListener { adapter1, view, position ->
            onItemClick(adapter1, view, position)
        }
    }

    private fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter1.data.safeGet(position) as ArticleGroup?)?.let {
            // Passes the tapped group's name and id to MessagePrivateActivity under the keys name
            // and groupId.
            val bundle = Bundle()
            bundle.putString("name", it.name)
            bundle.putInt("groupId", it.id.toSafeInt())
            startActivity(MessagePrivateActivity::class.java, bundle)
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_message_private
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun getArticleGroupList(bean: ArticleGroupListBean?) {
        // Rows are replaced only when both the outer list and its inner list are non-null; a null
        // response leaves the current rows showing.
        bean?.list?.let {
            it.list?.let {
                adapter.setNewData(it)
            }
        }
    }

    override fun onArticleGroupListLoaded(bean: ArticleGroupListContentsBean) {

    }

    override fun initData() {
        mPresenter?.getArticleGroupList(ArticleGroupListRequestBean(page, pageSize))
    }

    override fun receiveEvent(event: NamedValue) {
        when(event.name) {
            "EVENT_FRESH_MSG" -> {
                initData()
            }
        }
    }

    override fun startRefresh() {
        // autoRefresh shows the header and fires the refresh listener set in initView, which
        // reloads through initData.
        refresh?.autoRefresh()
    }

    override fun stopRefresh() {
        refresh?.finishRefresh()
    }
}
