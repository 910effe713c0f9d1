/*
 * Shows a chat room's detail screen, with the room's name, icon and the action rows the user's
 * role allows. initView reads the room id, role and room bean from the launching intent, covers
 * the page with a loading state and wires each row to its screen or to the leave dialog. initData
 * then either renders the passed bean and role directly or asks the presenter to fetch the room,
 * whose callbacks (setRoomInfo, setMyRole, loading and error hooks) update the same fields and
 * views. A confirmed leave ends the screen with RESULT_OK.
 */
package com.lib.turms.ui.partRoomInfo

import android.app.Activity
import com.lib.turms.R
import com.lib.turms.databinding.ChatActivityRoomDetailBinding
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.contract.RoomInfoContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomInfoPresenter
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import im.turms.client.model.proto.constant.GroupMemberRole

class RoomInfoActivity : BaseMvpVbActivity<RoomInfoContract.Presenter, ChatActivityRoomDetailBinding>(), RoomInfoContract.View {
    /**
     * Replaced by setRoomInfo and changed in place by setUpdateAnnouncement; the announcement row
     * passes it on when tapped.
     */
    var roomBean: RoomBean? = null
    var roomRole: GroupMemberRole? = null
    /**
     * Falls back to -1 when the extra is missing, and any value of 0 or below stops both initView
     * and initData early.
     */
    val roomId: Long by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("id", -1) }
    val fromType: Int by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("fromType", 0) }
    val dialog by lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }

    init {
        // Set in the constructor, so the presenter exists before any lifecycle callback uses it.
        presenter = RoomInfoPresenter(this, coroutineContext)
    }

    private val loadingDialog by lazy { LoadingDialog(this, false) }

    override fun initData() {
        if (roomId <= 0) return
        presenter.setRoomId(roomId)
        // The fetch is skipped only when both extras arrived; for example, a role with no bean
        // still triggers initRoom.
        if (roomRole == null || roomBean == null) {
            presenter.initRoom()
        } else {
            setRoomInfo(roomBean!!)
            setMyRole(roomRole)
            mViewBind.pageCover.hide()
        }
    }

    override fun initView() {
        toolBarUtil.toolBar.background(R.color.chat_bgDefault)
        mViewBind.pageCover.loading()
        if (roomId <= 0) {
            mViewBind.pageCover.error(
                false,
                R.string.chat_errorInfo
            )
            return
        }
        // A missing or wrongly typed extra yields null here instead of throwing.
        roomRole = intent.getSerializableExtra("role") as? GroupMemberRole
        roomBean = intent.getSerializableExtra("bean") as? RoomBean
        // The listeners read roomBean and roomRole when tapped, so later updates from the
        // presenter reach the next screen.
        mViewBind.flAnnouncement.click {
            JumpTo.chatroomAnnouncement(this, roomBean, roomRole)
        }
        mViewBind.flMember.click{
            JumpTo.chatroomMemberList(this, roomId, roomRole, fromType)
        }
        mViewBind.flMute.click{
            JumpTo.chatroomMuteList(this, roomId, roomRole, fromType)
        }
        mViewBind.flBlackList.click{
            JumpTo.chatroomBlackList(this, roomId, roomRole, fromType)
        }
        mViewBind.flLeave.click {
            dialog.showWithMessage(R.string.chat_roomDetailLeaveDialog) {
                presenter.leaveGroup()
            }
        }
    }

    override fun loadingEnd() {
        mViewBind.pageCover.fade()
        loadingDialog.dismiss()
    }

    override fun loadingStart() {
        // While the first load's page cover is still up it is reused; later operations show a
        // dialog over the visible content.
        if (mViewBind.pageCover.isLoading == false) {
            loadingDialog.show()
        } else {
            mViewBind.pageCover.loading()
        }
    }

    override fun onError(code: Int?, msg: String?) {
        // Retry reruns initData, which fetches again when role or bean is still null.
        mViewBind.pageCover.error(true, msg) {
            initData()
        }
    }

    override fun setLeaveRoom() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setMyRole(role: GroupMemberRole?) {
        // A null role leaves both the stored role and the current row visibility untouched.
        role ?: return
        roomRole = role
        when (role) {
            // The owner gets every management row but no leave row or its title.
            GroupMemberRole.OWNER -> {
                mViewBind.txtTitleMore.visible()
                mViewBind.flAnnouncement.visible()
                mViewBind.flMember.visible()
                mViewBind.flMute.visible()
                mViewBind.flBlackList.visible()
                mViewBind.txtTitleOther.gone()
                mViewBind.flLeave.gone()
            }
            GroupMemberRole.MANAGER -> {
                mViewBind.txtTitleMore.visible()
                mViewBind.flAnnouncement.visible()
                mViewBind.flMember.visible()
                mViewBind.flMute.visible()
                mViewBind.flBlackList.visible()
                mViewBind.txtTitleOther.visible()
                mViewBind.flLeave.visible()
            }
            else -> {
                mViewBind.txtTitleMore.visible()
                mViewBind.flAnnouncement.visible()
                mViewBind.flMember.visible()
                mViewBind.flMute.gone()
                mViewBind.flBlackList.gone()
                mViewBind.txtTitleOther.visible()
                mViewBind.flLeave.visible()
            }
        }
    }

    override fun setRoomInfo(info: RoomBean?) {
        info ?: return
        this.roomBean = info
        mViewBind.txtRoomName.text = info.name
        mViewBind.imgRoomIcon.setImage(info.imgUrl, getDp(75), getDp(75))
    }

    override fun setUpdateAnnouncement(txt: String) {
        // Only the local copy changes, so an announcement screen opened later from this page gets
        // the new text and time.
        this.roomBean?.apply { announcementTime = getCurrentTimeStamp() }
        this.roomBean?.apply { this.announcement = txt }
    }

}
