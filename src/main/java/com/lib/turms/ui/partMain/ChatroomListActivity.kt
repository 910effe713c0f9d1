/*
 * Shows the signed-in user's chat rooms and keeps that list current through presenter callbacks.
 * Construction registers a ChatroomListPresenter, and initData asks it for the list. The set
 * callbacks pass rooms, joins, leaves, read times, mentions and new messages on to
 * ChatroomAdapter. Loading progress is shown by one of three indicators: the full-page cover, a
 * modal LoadingDialog or the pull-to-refresh header. loadingEnd and onError both close the dialog
 * and the header. Joining a room first asks for confirmation, and pressing back also runs the
 * optional Turms.onListBack hook.
 */
package com.lib.turms.ui.partMain

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatActivityListBinding
import com.lib.turms.ktUtil.finish
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.init
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.isLoading
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity
import com.lib.turms.ui.partGeneral.bean.ChatroomListBaseBean
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partMain.adapter.ChatroomAdapter
import com.lib.turms.ui.partMain.contract.ChatroomListContract
import com.lib.turms.ui.partMain.presenter.ChatroomListPresenter
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ChatroomListActivity : BaseMvpVbActivity<ChatroomListContract.Presenter, ChatActivityListBinding>(),
    ChatroomListContract.View,OnRefreshLoadMoreListener{

    /**
     * Created on first access with no locking, which assumes every access comes from one thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ChatroomAdapter(this) }
    private val toolbarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this,R.string.chat_hint) }

    /**
     * Registers the presenter while the activity is being constructed, giving it this view and the
     * activity's coroutineContext.
     */
    init {
        setPresenter(ChatroomListPresenter(this,coroutineContext))
    }

    private val loadingDialog by lazy { LoadingDialog(this, false) }

    override fun initData() {
        presenter.getChatroomList()
    }

    override fun initView() {
        val isLogIn = TurmsUser.isAccountAvailable()
        // Without an available account, the screen closes at once and none of the list, refresh or
        // click wiring below is set up.
        if (!isLogIn){
            finish()
            return
        }
        mViewBind.rvList.initLinearVertical(adapter)
        mViewBind.pageCover.loading()
        mViewBind.refresh.init(this)

        // A zero change duration makes in-place item updates, such as new messages, redraw without
        // a cross-fade.
        mViewBind.rvList.itemAnimator?.changeDuration = 0

        toolbarUtil.setTitle(R.string.chat_mainTitle)
            .setRightImgBtn(R.mipmap.chat_icon_more_group, getDp(30),R.color.chat_textPrimary){
                JumpTo.moreRoom(this)
            }
            .setBackBtn {
                onBackPressed()
            }
        adapter.setOnRoomClickListener { position, item ->
            JumpTo.chat(this,item.id, item.name, item.icon)
        }
        adapter.setOnJoinClickListener { position, item ->
            dialog.showWithMessage(R.string.chat_roomJoinDialog) {
                presenter.joinRoom(item.id.getOrZero())
            }
        }
    }

    override fun loadingEnd() {
        mViewBind.pageCover.fade()
        loadingDialog.dismiss()
        mViewBind.refresh.finish(true)
    }

    override fun loadingStart() {
        // The modal dialog appears only when neither the page cover nor the pull-to-refresh header
        // already shows progress, so only one indicator is visible at a time.
        if (mViewBind.pageCover.isLoading || mViewBind.refresh.isLoading()){

        }else{
            loadingDialog.show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Turms.onListBack?.invoke()
    }

    override fun onError(code: Int?, msg: String?) {
        loadingDialog.dismiss()
        mViewBind.refresh.finish(true)
        // The retry on the error cover reruns initData, which requests the whole list again.
        mViewBind.pageCover.error(true,msg){
            initData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This list has no paging, so a load-more gesture is simply ended.
        mViewBind.refresh.finish(true)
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
        adapter.joinRoom(id)
    }

    override fun setLastReadTime(roomId: Long) {
        adapter.setLastReadTime(roomId)
    }

    override fun setLeaveRoom(id: Long) {
        adapter.leaveRoom(id)
    }

    override fun setMentioned(bean: MessageBean) {
        // A message missing its roomId or createTime is dropped without touching the adapter.
        adapter.setMentionTime(bean.roomId?:return,bean.createTime?:return)
    }

    override fun setNewMessages(vararg msg: MessageBean) {
        adapter.setNewMessages(*msg)
    }

    override fun setRoomInfoChanged(bean: RoomBean) = adapter.refreshRoomInfo(bean)
}
