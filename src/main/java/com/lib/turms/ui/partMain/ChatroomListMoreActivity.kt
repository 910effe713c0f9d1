/*
 * Lists further chat rooms the user can join, using the same room-list contract with
 * ChatroomListMorePresenter and ChatroomMoreAdapter. initData loads the whole list in one request,
 * pull-to-refresh reloads it, and load-more does nothing. Tapping join on a row goes straight to
 * the presenter without a confirmation step. A successful join removes that room from this list.
 * The read-time, mention and new-message callbacks are empty, so only membership and room-info
 * changes reach the adapter.
 */
package com.lib.turms.ui.partMain

import com.lib.turms.R
import com.lib.turms.databinding.ChatActivityListBinding
import com.lib.turms.ktUtil.finish
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.init
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.noMoreOnInit
import com.lib.turms.ktUtil.paddingClipless
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partMain.adapter.ChatroomMoreAdapter
import com.lib.turms.ui.partMain.contract.ChatroomListContract
import com.lib.turms.ui.partMain.presenter.ChatroomListMorePresenter
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ChatroomListMoreActivity : BaseMvpVbActivity<ChatroomListContract.Presenter, ChatActivityListBinding>(),
    ChatroomListContract.View, OnRefreshLoadMoreListener {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ChatroomMoreAdapter(this) }
    private val toolbarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }

    init {
        // Registers the presenter during construction, giving it this view and the activity's
        // coroutineContext.
        setPresenter(ChatroomListMorePresenter(this,coroutineContext))
    }
    private val loadingDialog by lazy { LoadingDialog(this, false) }

    override fun initData() {
        presenter.getChatroomList()
    }

    override fun initView() {
        mViewBind.rvList.initLinearVertical(adapter)
        mViewBind.rvList.paddingClipless(null,getDp(10))
        mViewBind.pageCover.loading()
        mViewBind.refresh.init(this)
        mViewBind.refresh.noMoreOnInit()

        toolbarUtil.setTitle(R.string.chat_moreRoom)

        adapter.onRoomClickListener = { position, item ->
            JumpTo.chat(this,item.id, item.name, item.icon)
        }
        adapter.onJoinClickListener = { position, item ->
            presenter.joinRoom(item.id.getOrZero())
        }
    }

    override fun loadingEnd() {
        mViewBind.pageCover.fade()
        loadingDialog.dismiss()
        mViewBind.refresh.finish(true)
    }

    override fun loadingStart() {
        // While the page cover is still loading, it is set to loading again; otherwise the modal
        // dialog is shown, even during a pull-to-refresh.
        if (mViewBind.pageCover.isLoading){
            mViewBind.pageCover.loading()
        }else{
            loadingDialog.show()
        }
    }

    override fun onError(code: Int?, msg: String?) {
        loadingDialog.dismiss()
        mViewBind.refresh.finish(true)
        // The retry on the error cover reruns initData.
        mViewBind.pageCover.error(true,msg){
            initData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getChatroomList()
    }

    override fun setChatroomList(list: List<ChatroomListBaseBean>) {
        adapter.refresh(list)

        // The adapter receives the list even when it is empty, and an empty result then also shows
        // the no-data cover.
        if (list.isEmpty())
            mViewBind.pageCover.noData()
    }

    override fun setJoinRoomSuccess(id:Long) {
        // A joined room is removed from this list rather than being marked as joined.
        adapter.deleteRoom(id)
    }

    /**
     * This screen ignores last-read updates, and the two callbacks below ignore mentions and new
     * messages the same way.
     */
    override fun setLastReadTime(roomId: Long) {

    }

    override fun setLeaveRoom(id: Long) {
        adapter.leaveRoom(id)
    }

    override fun setMentioned(bean: MessageBean) {

    }

    override fun setNewMessages(vararg msg: MessageBean) {

    }

    override fun setRoomInfoChanged(bean: RoomBean) = adapter.refreshRoomInfo(bean)
}
