/*
 * Shows one room's members as a searchable, pull-to-refresh list that pages in more on scroll,
 * with a presenter doing the fetching. initView reads the room id and the caller's role from the
 * intent and wires up the list, the search field and member taps. initData hands the room id to
 * the presenter, which reports back through setMemberList, setMyRole, setRemoveMember, the loading
 * hooks and onError. roomRole is read from the intent only in initView, so initData skips
 * presenter.init() only when initView has already run and the role extra was present.
 */
package com.lib.turms.ui.partRoomInfo

import com.lib.turms.R
import com.lib.turms.databinding.ChatActivityRoomMemberBinding
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.finish
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.init
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.isLoading
import com.lib.turms.ktUtil.onDone
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partRoomInfo.adapter.MemberAdapter
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberListContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomMemberListPresenter
import com.lib.turms.ui.partUserDetail.helper.ChatroomUserDetailHelper
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.ToolBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import im.turms.client.model.proto.constant.GroupMemberRole

class RoomMemberListActivity : BaseMvpVbActivity<RoomMemberListContract.Presenter, ChatActivityRoomMemberBinding>(),
	RoomMemberListContract.View, OnRefreshLoadMoreListener {
	
	/**
	 * Defaults to -1 when the extra is absent, and any value of 0 or less stops both initView and
	 * initData early.
	 */
	val roomId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", -1L) }
	
	/**
	 * Defaults to 0 and is used only to pass through to the member detail popup.
	 */
	val fromType by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("fromType",0) }
	
	
	private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) {
		ToolBarUtil(this)
	}
	
	
	private val adapter by lazy {
		MemberAdapter(this)
	}
	
	/**
	 * The viewer's own role in this room, set from the intent or later by setMyRole, and passed to
	 * the popup beside the tapped member's role.
	 */
	var roomRole: GroupMemberRole? = null
	
	init {
		// Set in the constructor so the presenter exists before initView or initData can reach it.
		presenter = RoomMemberListPresenter(this, coroutineContext)
	}
	
	override fun initData() {
		if (roomId <= 0) {
			return
		}
		presenter.setRoomId(roomId)
		// With no known role, presenter.init() is left to set things up; otherwise the role is
		// applied and an unfiltered first page is requested directly.
		if (roomRole == null) {
			presenter.init()
		} else {
			setMyRole(roomRole!!)
			presenter.setSearchText(null)
			presenter.getMemberList(true)
		}
	}
	
	override fun initView() {
		toolBarUtil.setTitle(R.string.chat_roomDetailMember).toolBar.background(R.color.chat_bgDefault)
		FormActivityUtil.setAct(this)
		mViewBind.pageCover.loading()
		if (roomId <= 0) {
			mViewBind.pageCover.error(false, R.string.chat_errorInfo)
			return
		}
		// as? yields null for a missing extra or one of another type, which sends initData down
		// the presenter.init() path.
		roomRole = intent.getSerializableExtra("role") as? GroupMemberRole
		mViewBind.refresh.init(this)
		mViewBind.rvList.initLinearVertical(adapter)
		// Clearing the search resets both the field and the presenter filter, then reloads from
		// the first page.
		mViewBind.editSearch.setBtnOnClickListener {
			mViewBind.editSearch.setTextString("")
			presenter.setSearchText(null)
			presenter.getMemberList(true)
			mViewBind.editSearch.editText.hideKeyboard()
		}
		mViewBind.editSearch.editText.onDone {
			presenter.setSearchText(mViewBind.editSearch.editText.text.toString())
			presenter.getMemberList(true)
			mViewBind.editSearch.editText.hideKeyboard()
		}
		adapter.setOnItemClickListener { view, position, data ->
			val role = data.role ?: return@setOnItemClickListener
			ChatroomUserDetailHelper.showPopup(
				this@RoomMemberListActivity,
				data.icon,
				data.name,
				roomId,
				data.userId,
				0,
				role,
				roomRole,
				fromType
			)
		}
	}
	
	override fun loadingEnd() {
		mViewBind.pageCover.fade()
	}
	
	override fun loadingStart() {
		// The full-page loader is shown only when neither it nor the pull-to-refresh header
		// already shows progress, so a pull refresh is not covered over.
		if (!mViewBind.pageCover.isLoading && !mViewBind.refresh.isLoading()) {
			mViewBind.pageCover.loading()
		}
	}
	
	override fun onError(code: Int?, msg: String?) {
		mViewBind.pageCover.error(true, msg) {
			// Retry reruns the whole initData path, including the room id check.
			initData()
		}
	}
	
	override fun onLoadMore(refreshLayout: RefreshLayout) {
		presenter.getMemberList(false)
	}
	
	override fun onRefresh(refreshLayout: RefreshLayout) {
		presenter.getMemberList(true)
	}
	
	/**
	 * isRefresh true replaces the list and false appends a page; in both cases finish gets true
	 * exactly when the returned page is empty, and only an empty refresh also shows the no-data
	 * cover.
	 */
	override fun setMemberList(list: List<RoomMemberBean>, isRefresh: Boolean) {
		if (isRefresh) {
			adapter.refresh(list)
			if (list.isEmpty()) {
				mViewBind.pageCover.noData()
				mViewBind.refresh.finish(true)
			} else {
				mViewBind.refresh.finish(false)
			}
		} else {
			adapter.insert(list)
			if (list.isEmpty()) {
				mViewBind.refresh.finish(true)
			} else {
				mViewBind.refresh.finish(false)
			}
		}
	}
	
	override fun setMyRole(role: GroupMemberRole?) {
		// A null role leaves any earlier role in place.
		if (role == null) {
			return
		}
		roomRole = role
	}
	
	override fun setRemoveMember(id: Long) {
		adapter.removeUser(id)
	}
}
