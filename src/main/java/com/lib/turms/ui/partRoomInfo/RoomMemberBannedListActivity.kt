/*
 * Shows a chat room's muted or blacklisted members as a searchable, paged list with
 * pull-to-refresh and load-more, and lets the user move members out of it. The room id, list type,
 * caller's role and fromType come lazily from the intent. The activity passes the id and type to
 * the presenter, then asks it for pages. The presenter reports back through setMemberList,
 * setRemoveMember, loadingStart/loadingEnd and onError. A page cover shows the loading, empty and
 * error states.
 */
package com.lib.turms.ui.partRoomInfo

import com.lib.turms.R
import com.lib.turms.databinding.ChatActivityRoomMemberBinding
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.finish
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.init
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.isLoading
import com.lib.turms.ktUtil.onDone
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.adapter.MemberBannedAdapter
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberBannedContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomMemberBannedPresenter
import com.lib.turms.ui.partUserDetail.helper.ChatroomUserDetailHelper
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.ToolBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import im.turms.client.model.proto.constant.GroupMemberRole

class RoomMemberBannedListActivity :
    BaseMvpVbActivity<RoomMemberBannedContract.Presenter, ChatActivityRoomMemberBinding>(),
    RoomMemberBannedContract.View, OnRefreshLoadMoreListener {
    /**
     * Defaults to -1 when the extra is missing, so both initData and initView stop early and the
     * page stays on the error cover.
     */
    val roomId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", -1) }
    /**
     * A missing extra means the mute list; values outside 0..1 are rejected in initView.
     */
    val type by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("type", TYPE_MUTE) }
    /**
     * as? gives null when the extra is absent or of another type, and that null is passed on to
     * the user popup unchanged.
     */
    val roomRole by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra("role") as? GroupMemberRole }
    val fromType by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("fromType", 0) }
    override fun getLayoutId(): Int {
        return 0
    }

    init {
        // Attached during construction, so the presenter exists before any lifecycle callback
        // calls initData or initView.
        setPresenter(RoomMemberBannedPresenter(this, coroutineContext))
    }

    private val adapter: MemberBannedAdapter by lazy {
        MemberBannedAdapter(
            this,
            type
        )
    }

    private val toolBarUtil: ToolBarUtil by lazy(LazyThreadSafetyMode.NONE) {
        ToolBarUtil(this)
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this, false)
    }

    override fun initData() {
        if (roomId <= 0) return
        presenter.setRoomId(type, roomId)
        presenter.setSearchText(null)
        // true asks for the first page, which replaces the list rather than appending to it.
        presenter.getMemberList(true)
    }

    override fun initView() {
        toolBarUtil.setTitle(
            when (type) {
                TYPE_BLACKLIST -> R.string.chat_roomDetailBlackList
                TYPE_MUTE -> R.string.chat_roomDetailMute
                else -> R.string.chat_roomDetailMember
            }
        ).toolBar.background(R.color.chat_bgDefault)
        FormActivityUtil.setAct(this)
        mViewBind.pageCover.loading()
        // For example, type 2 shows the error cover and returns before the list, refresh layout
        // and listeners are set up.
        if (roomId <= 0 || type !in TYPE_MUTE..TYPE_BLACKLIST) {
            mViewBind.pageCover.error(description = R.string.chat_errorInfo)
            return
        }
        mViewBind.refresh.init(this)
        mViewBind.rvList.initLinearVertical(adapter)
        adapter.onMoveOutClick = { id ->
            presenter.sendMoveOut(id)
        }
        mViewBind.flSearch.gone()
        // The clear button empties the box, drops the search filter and reloads from the first
        // page.
        mViewBind.editSearch.setBtnOnClickListener {
            mViewBind.editSearch.setTextString("")
            presenter.setSearchText(null)
            presenter.getMemberList(true)
            mViewBind.editSearch.getEditText().hideKeyboard()
        }
        // Shows the loading cover first, so loadingStart sees it busy and does not also open the
        // dialog.
        mViewBind.editSearch.getEditText().onDone {
            mViewBind.pageCover.loading()
            presenter.setSearchText(mViewBind.editSearch.getEditText().text.toString())
            presenter.getMemberList(true)
            mViewBind.editSearch.getEditText().hideKeyboard()
        }
        adapter.onItemClickListener = { view, position, bean ->
            when (type) {
                TYPE_MUTE -> {
                    // Items with a null role open nothing, and clicks on blacklist items are
                    // ignored.
                    bean.role?.let { role ->
                        ChatroomUserDetailHelper.showPopup(
                            this,
                            bean.icon,
                            bean.name,
                            roomId,
                            bean.userId,
                            0,
                            role,
                            roomRole,
                            fromType
                        )
                    }
                }
                //TYPE_BLACKLIST 查看黑名单无效果、
                TYPE_BLACKLIST -> {
                }
            }
        }
    }

    override fun loadingEnd() {
        mViewBind.pageCover.fade()
        loadingDialog.dismiss()
    }

    override fun loadingStart() {
        // Opens the dialog only when no other progress indicator is visible. For example, the
        // first load shows the cover, while a move-out click shows the dialog.
        if (!mViewBind.pageCover.isLoading && !mViewBind.refresh.isLoading()) {
            loadingDialog.show()
        }
    }

    override fun onError(code: Int?, msg: String?) {
        // Retrying reruns initData, which clears the search filter and starts again from the first
        // page.
        mViewBind.pageCover.error(true, msg) {
            initData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.getMemberList(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getMemberList(true)
    }

    override fun setMemberList(list: List<RoomMemberBean>, countAll: Int, isRefresh: Boolean) {
        // A refresh replaces the rows and total count, and an empty refresh switches to the
        // no-data cover; other pages are appended.
        if (isRefresh) {
            adapter.refresh(list, countAll)
            if (list.isEmpty()) {
                mViewBind.pageCover.noData()
            }
        } else {
            adapter.insert(list)
        }
        mViewBind.refresh.finish(true)
    }

    override fun setRemoveMember(id: Long) {
        // Called after a move-out succeeds, and drops that user's row by id.
        adapter.removeUser(id)
    }

    companion object {
        /**
         * Kept adjacent because initView treats TYPE_MUTE..TYPE_BLACKLIST as the valid range.
         */
        const val TYPE_MUTE = 0
        const val TYPE_BLACKLIST = 1
    }
}
