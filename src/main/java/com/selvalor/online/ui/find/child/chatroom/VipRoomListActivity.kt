/*
 * Shows VIP rooms loaded page by page through the presenter, a list of discovery entries taken
 * from cached common config, and an embedded private chat list fragment. initView shows loading
 * and binds both lists and pull-to-refresh. initData requests page pageIndex, and showVipRoomList
 * then replaces or appends the rooms and advances pageIndex. Each room response, or the logged-out
 * path, runs initFragments, whose Turms callback chooses the empty view and dismisses loading.
 * Refresh, load-more and the response handler all share pageIndex.
 */
package com.selvalor.online.ui.find.child.chatroom

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.visible
import app.util.view.isTrue
import com.lib.turms.ktUtil.gone
import app.util.view.RecyclerViewUtils as RecyclerViewExt
import com.selvalor.online.R
import com.selvalor.online.adapter.FindLiveAdapter
import com.selvalor.online.adapter.FindMoreAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.meltelor.library_base.bean.CommonBean
import com.selvalor.online.bean.ArticleGroupListBean
import com.selvalor.online.bean.EconomicTradeNewsBean
import com.selvalor.online.bean.RecommendArticleBean
import com.selvalor.online.bean.VipRoomBean
import com.selvalor.online.bean.VipRoomListBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.mvp.contract.ProFindContract
import com.selvalor.online.mvp.model.ProFindModel
import com.selvalor.online.mvp.presenter.ProFindPresenter
import com.selvalor.online.utils.ChatroomUtil
import com.selvalor.online.utils.ResourceUtils as StringResourceUtil
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.LoginHelper
import com.meltelor.library_base.helper.CommonConfigCache as CommonConfigHelper
import com.selvalor.online.widget.CommonLoadMoreView as CustomLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.turms.Turms
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class VipRoomListActivity : BaseMvpActivity<ProFindPresenter, ProFindModel>(),
    ProFindContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    // Vip房间列表数据
    private var roomList: MutableList<VipRoomBean?>? = null

    // Vip更多列表数据
    private var vipDiscoveryList: MutableList<CommonBean.CommonDataBean.DiscoveryListBean>? = null

    // Vip房间页数
    private var pageIndex = 1

    // Vip房间每页个数
    private val pageSize = 10

    /**
     * Created on first use, so initLiveList and showVipRoomList work on the same instance.
     */
    private val liveAdapter by lazy { FindLiveAdapter(this) }

    private val moreAdapter by lazy { FindMoreAdapter(R.layout.item_find_more) }

    override fun setLayoutId(): Int {
        return R.layout.activity_vip_room_list
    }

    override fun initData() {
        // A request is sent only while logged in. Otherwise no page is requested and the private
        // chats and empty state are set up directly.
        if (LoginHelper.isLogin()) {
            mPresenter?.loadVipRoomList(
                PageRequestBean(
                    pageIndex,
                    pageSize
                )
            )
        } else {
            initFragments()
        }
    }

    /**
     * Reuses initData, which requests the pageIndex that showVipRoomList has already advanced.
     */
    override fun onLoadMoreRequested() {
        initData()
    }

    fun getRecommendArticle(bean: RecommendArticleBean?) {
    }

    override fun showVipRoomList(bean: VipRoomListBean) {
        // 初始化聊天室Fragment并监听私聊
        initFragments()

        bean?.let {
            it.list?.let { vipRoomList ->
                if (pageIndex == 1 || roomList == null) roomList = vipRoomList.toMutableList() else roomList?.addAll(vipRoomList)
                if (pageIndex == 1) {
                    liveAdapter.setNewData(vipRoomList)
                    liveAdapter.setEnableLoadMore(true)
                } else {
                    liveAdapter.addData(vipRoomList)
                    liveAdapter.loadMoreComplete()
                }
                // A short page ends load-more: 7 items with pageSize 10 call loadMoreEnd, while
                // exactly 10 leave it enabled and the next request may come back empty.
                if (vipRoomList.size < pageSize) {
                    liveAdapter.loadMoreEnd()
                }
                // Runs even on a short page. When the response list is null, pageIndex stays as it
                // was.
                pageIndex++
            }
        }
    }

    fun getEconomicTradeNewsList(bean: EconomicTradeNewsBean?) {

    }

    /**
     * 初始化Vip房间列表
     */
    private fun initLiveList() {
        findViewById<RecyclerView>(R.id.rvLive)?.let {
            RecyclerViewExt.bindAdapter(it, liveAdapter)
        }
        // Load-more is bound to the same RecyclerView that initLiveList bound the adapter to.
        liveAdapter.setOnLoadMoreListener(this, findViewById<RecyclerView>(R.id.rvLive))
        liveAdapter.setLoadMoreView(CustomLoadMoreView())
        liveAdapter.setOnItemClickListener { a, v, p ->
            (a.data.safeGet(p) as VipRoomBean?)?.let {
                val bundle = Bundle()
                bundle.putParcelable("vipRoomBean", it)
                launchActivity(ChatroomActivity::class.java, bundle)
            }
        }
    }

    /**
     * 初始化更多列表
     */
    private fun initMoreList() {
        // Keeps only entries whose discoverType equals 7, copied into a mutable list for the
        // adapter.
        vipDiscoveryList = CommonConfigHelper.getCommon()?.commonData?.discoveryList?.filter { discoveryListBean ->
            discoveryListBean.discoverType == 7
        }?.toMutableList()
        vipDiscoveryList?.let {
            // An empty list returns before tvMore is shown or rvMore gets its adapter.
            if (it.isEmpty()) return
            findViewById<TextView>(R.id.tvMore)?.let { instance ->
                instance.visible()
            }
            findViewById<TextView>(R.id.tvMore)?.let { instance ->
                instance.text = StringResourceUtil.getString(2131821917)
            }
            findViewById<RecyclerView>(R.id.rvMore)?.let { rvMore ->
                RecyclerViewExt.bindAdapter(rvMore, moreAdapter)
            }
            moreAdapter.setNewData(it)
            // Listens for clicks on item child views rather than on whole items, and jumps using
            // the entry's androidUrl and discovery.
            moreAdapter.setOnItemChildClickListener { a, v, p ->
                (a.data.safeGet(p) as CommonBean.CommonDataBean.DiscoveryListBean?)?.let { discoveryBean ->
                    InternalJumpHelper.jumpByUrl(this, discoveryBean.androidUrl, discoveryBean.discovery)
                }
            }
        }
    }

    /**
     * 初始化聊天室Fragment并监听私聊
     */
    private fun initFragments() {
        ChatroomUtil.createPrivateChatListFragment()?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                // Shows the fragment if it is already added and otherwise adds it into flMain, so
                // repeated calls do not add it twice. commitAllowingStateLoss lets the commit go
                // through even after the activity state has been saved.
                if (fragment.isAdded) {
                    show(fragment)
                } else {
                    add(R.id.flMain, fragment)
                }
            }.commitAllowingStateLoss()
        }
        // Opens PrivateChatroomActivity with the clicked chat under the key "privateRoomBean".
        Turms.clickPrivate { privateRoomBean: PrivateChatListBean? ->
            val bundle = Bundle()
            bundle.putParcelable("privateRoomBean", privateRoomBean)
            launchActivity(PrivateChatroomActivity::class.java, bundle)
        }
        Turms.isPrivateEmpty { privateEmpty ->
            val isEmpty = ((roomList.isNullOrEmpty() && vipDiscoveryList.isNullOrEmpty()) && privateEmpty.isTrue())
            updateEmptyView(isEmpty)
            // Ends the loading shown in initView, so loading lasts until Turms reports on private
            // chats.
            dismissLoading()
        }
    }

    /**
     * 刷新空视图
     * @param isEmpty 是否为空
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        // Shows the empty image and text and hides the scroll view, or does the reverse.
        if (isEmpty) {
            findViewById<ImageView>(R.id.ivEmpty)?.let {
                it.visible()
            }
            findViewById<TextView>(R.id.tvEmpty)?.let {
                it.visible()
            }
            findViewById<TextView>(R.id.tvEmpty)?.let {
                it.text = resString(2131822012)
            }
            findViewById<NestedScrollView>(R.id.nsvVipRoom)?.let {
                it.gone()
            }
        } else {
            findViewById<ImageView>(R.id.ivEmpty)?.let {
                it.gone()
            }
            findViewById<TextView>(R.id.tvEmpty)?.let {
                it.gone()
            }
            findViewById<NestedScrollView>(R.id.nsvVipRoom)?.let {
                it.visible()
            }
        }
    }

    override fun initView() {
        // Binds the lists before any data arrives, so the first response fills adapters that are
        // already attached.
        setTitle(StringResourceUtil.getString(R.string.mine_vip))
        showLoading()
        initLiveList()
        initMoreList()
        findViewById<SmartRefreshLayout>(R.id.srlVipRoom)?.let { smartRefreshLayout ->
            smartRefreshLayout.setOnRefreshListener {
                // Starts again from page 1, which makes showVipRoomList replace the rooms instead
                // of appending.
                pageIndex = 1
                initData()
            }
        }
    }

    override fun showArticleGroupList(data: ArticleGroupListBean?) {
    }

    override fun onRefreshComplete() {
        stopRefresh()
    }

    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlVipRoom)?.autoRefresh()
    }

    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlVipRoom)?.finishRefresh()
    }

}
