/*
 * Shows one room member's profile and, depending on the viewer's own role, offers remove,
 * blacklist, manager toggle, mute and private-chat actions. initView reads the ids and an optional
 * role and member bean from the intent; initData asks the presenter for whichever of the two is
 * still missing. The presenter answers through setMyRole and setRoomMemberInfo. Both of these call
 * setPageData, which changes the management controls only once both roles are known. Remove,
 * blacklist and the manager toggle wait for a confirmation dialog, and their results come back
 * through removeSuccess, setRoleManagerFailed and onError.
 */
package com.lib.turms.ui.partRoomInfo

import android.annotation.SuppressLint
import android.view.View
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatActivityMemberDetailBinding
import com.lib.turms.ktUtil.background
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.contract.RoomMemberDetailContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomMemberDetailPresenter
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.ToolBarUtil
import im.turms.client.model.proto.constant.GroupMemberRole

class RoomMemberDetailActivity : BaseMvpVbActivity<RoomMemberDetailContract.Presenter, ChatActivityMemberDetailBinding>(),
    RoomMemberDetailContract.View {
    /**
     * Read lazily from the intent, defaulting to -1; any id of zero or below is treated as
     * invalid.
     */
    val roomId: Long by roomId()
    val userId: Long by userId()
    private val dialog: DefaultDialog by dialog()
    private val toolBarUtil: ToolBarUtil by toolBarUtil()
    private val loadingDialog: LoadingDialog by loadingDialog()

    /**
     * The viewer's own role in the room; it stays null until the intent or the presenter supplies
     * it.
     */
    var roomRole: GroupMemberRole? = null
    var memberBean: RoomMemberBean? = null

    init {
        // The presenter shares this activity's coroutineContext.
        presenter = RoomMemberDetailPresenter(this, coroutineContext)
    }

    override fun initData() {
        // With invalid ids initView has already shown the error cover, so nothing is requested.
        if (roomId <= 0 || userId <= 0) return

        // The presenter's getters take no arguments, so the ids must be set first.
        presenter.setId(roomId, userId)
        if (roomRole == null) {
            presenter.getMyRole()
        }
        if (memberBean == null) {
            presenter.getRoomMemberInfo()
        } else {
            // A bean passed through the intent is rendered at once, with no member request.
            loadingEnd()
            setRoomMemberInfo(memberBean)
        }
    }

    override fun initView() {
        toolBarUtil.toolBar.background(R.color.chat_bgDefault)
        mViewBind.pageCover.loading()
        if (roomId <= 0 || userId <= 0) {
            mViewBind.pageCover.error(false, R.string.chat_errorInfo)
            return
        }

        // The safe cast turns a missing or wrongly typed extra into null, which makes initData
        // fetch it instead.
        roomRole = intent.getSerializableExtra("role") as? GroupMemberRole
        memberBean = intent.getSerializableExtra("bean") as? RoomMemberBean

        // The panel stays hidden until setPageData decides it from both roles.
        mViewBind.llManage.gone()
        mViewBind.flRemove.click { onRemoveClick() }
        mViewBind.flBlacklist.click { onBlacklistClick() }
        mViewBind.switchView.setBeforeCheckChange { _, checked -> onBeforeManagerChange(checked) }
        mViewBind.switchView.bindClickView(mViewBind.flManager)

        mViewBind.flMute.click { onMuteClick() }
        // The private-chat row is shown only when TurmsUser.isPrivateChatEnabled is true.
        mViewBind.flPrivateChat.visibility = if (TurmsUser.isPrivateChatEnabled) View.VISIBLE else View.GONE
        mViewBind.flPrivateChat.click { onPrivateChatClick() }
    }

    /**? 用户id */
    private fun userId() = lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("userId", -1L) }

    /**? 房间id */
    private fun roomId() = lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("roomId", -1L) }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these values must be first read from a single
     * thread.
     */
    private fun dialog() = lazy(LazyThreadSafetyMode.NONE) { DefaultDialog(this, R.string.chat_hint) }

    private fun toolBarUtil() = lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }

    private fun loadingDialog() = lazy { LoadingDialog(this, false) }

    /**? 禁言成员 */
    fun onMuteClick() {
        // An end time in the future means the member is already muted, so the click is ignored; a
        // null end time counts as 0 and the mute screen opens.
        if (memberBean?.muteEndDate.getOrZero() > getCurrentTimeStamp()) return

        JumpTo.muteUser(this, roomId, userId, memberBean?.name)
    }

    /**? 开始私聊 */
    fun onPrivateChatClick() {
        // Nothing happens until member info has been loaded.
        val bean = memberBean ?: return
        presenter.startPrivateChat(bean)
    }

    /**? 移除房间 */
    fun onRemoveClick() {
        // Removal waits for confirmation; removeUser(false) is a plain removal, and
        // removeUser(true) is used for the blacklist.
        dialog.showWithMessage(R.string.chat_roomMemberDetailRemoveDialog) { confirmRemove() }
    }

    /**? 确认移除房间 */
    private fun confirmRemove() {
        presenter.removeUser(false)
    }

    /**? 加入黑名单 */
    fun onBlacklistClick() {
        dialog.showWithMessage(R.string.chat_roomMemberDetailBlacklistDialog) { confirmBlacklistRemove() }
    }

    /**? 确认加入黑名单 */
    private fun confirmBlacklistRemove() {
        presenter.removeUser(true)
    }

    /**? 设置管理员 */
    fun onBeforeManagerChange(checked: Boolean): Boolean {
        // The dialog text matches the state being requested, not the current one.
        val messageRes = if (checked) {
            R.string.chat_roomMemberDetailSetManagerDialog
        } else {
            R.string.chat_roomMemberDetailCancelManagerDialog
        }
        dialog.showWithMessage(messageRes) { applyRoleManager(checked) }
        return true
    }

    /**? 确认设置管理员 */
    fun applyRoleManager(checked: Boolean) {
        presenter.setRoleManager(checked)
        // The switch is moved to the requested state here; setRoleManagerFailed turns it back if
        // the presenter reports failure.
        mViewBind.switchView.setChecked(checked, true, false)
    }

    override fun onError(code: Int?, msg: String?) {
        // Code 2301 shows a no-data cover with the message, while any other error shows a cover
        // whose retry reruns initData.
        if (code == 2301) {
            mViewBind.pageCover.noData(msg)
        } else {
            mViewBind.pageCover.error(true, msg) { initData() }
        }
    }

    override fun loadingStart() {
        // If the page cover is already showing its loading state, no dialog is stacked on top of
        // it.
        if (mViewBind.pageCover.isLoading.not()) {
            loadingDialog.show()
        }
    }

    override fun loadingEnd() {
        mViewBind.pageCover.fade()
        loadingDialog.dismiss()
    }

    override fun removeSuccess() {
        finish()
    }

    override fun setRoleManagerFailed(isManager: Boolean) {
        // Returns the switch to the opposite of the state that was attempted.
        mViewBind.switchView.setChecked(!isManager, false, false)
    }

    override fun setRoomMemberInfo(info: RoomMemberBean?) {
        memberBean = info
        val iconSize = 75.dp
        mViewBind.imgIcon.setImage(info?.icon, iconSize, iconSize)
        mViewBind.txtName.text = info?.name
        // A null role, or any role other than OWNER or MANAGER, is labelled as a member.
        mViewBind.txtRole.setI18nRes(when(info?.role) {
            GroupMemberRole.OWNER -> {
                R.string.chat_roomMemberOwner
            }
            GroupMemberRole.MANAGER -> {
                R.string.chat_roomMemberAdmin
            }
            else -> {
                R.string.chat_roomMemberMember
            }
        })

        val memberRole = memberBean?.role ?: GroupMemberRole.MEMBER
        // A lower role number is treated as a higher rank, so an owner or a manager turns the
        // switch on and a null role, read as MEMBER, turns it off.
        mViewBind.switchView.setChecked(memberRole.number <= GroupMemberRole.MANAGER.number, false, false)

        if (memberBean?.muteEndDate.getOrZero() > getCurrentTimeStamp()) {
            mViewBind.txtMute.setI18nContent(R.string.chat_roomMemberMuted, memberBean?.muteEndDate.timeString(string(R.string.chat_dateFormat)))
            mViewBind.imgMuteArrow.gone()
        } else {
            mViewBind.txtMute.setI18nRes(R.string.chat_roomDetailMute)
            mViewBind.imgMuteArrow.visible()
        }

        // The online-time line is hidden when there is no time; otherwise timeString is given "--"
        // as a fallback.
        if (memberBean?.lastOnlineTime != null) {
            mViewBind.txtOnlineTime.visible()
            mViewBind.txtOnlineTime.setContent(memberBean?.lastOnlineTime.timeString(string(R.string.chat_dateFormat), "--"))
        } else {
            mViewBind.txtOnlineTime.gone()
        }

        setPageData()
    }

    override fun setMyRole(role: GroupMemberRole?) {
        roomRole = role
        setPageData()
    }

    override fun startPrivateChat(info: RoomMemberBean) {
        // If Turms.clickPrivate is null, the call does nothing; the viewer's room role travels
        // with the chat bean.
        Turms.clickPrivate?.invoke(PrivateChatListBean(PrivateChatBean(info.userId, info.name, info.icon, roomRole)))
    }

    @SuppressLint("SetTextI18n")
    private fun setPageData() {
        val myRole = roomRole
        val role = memberBean?.role
        // Both roles are needed; until the second one arrives, the controls keep their current
        // state.
        if (myRole == null || role == null) { return }

        // Owners and managers see the member's Uid line.
        when (myRole) {
            GroupMemberRole.OWNER, GroupMemberRole.MANAGER -> {
                mViewBind.llManage.visible()
                mViewBind.txtUid.visible()
                mViewBind.txtUid.text = "Uid: ${memberBean?.userId}"
            }
            else -> {
                mViewBind.llManage.gone()
                mViewBind.txtUid.gone()
            }
        }

        // This sets the panel's final visibility: it shows only when the viewer strictly outranks
        // the member. For example, a MANAGER viewing a MEMBER sees it, but a manager viewing
        // another manager does not.
        if (myRole.number < role.number) {
            mViewBind.llManage.visible()
        } else {
            mViewBind.llManage.gone()
        }

        // Only an owner can change manager status, and never for another owner.
        if (myRole == GroupMemberRole.OWNER && role != GroupMemberRole.OWNER) {
            mViewBind.flManager.visible()
        } else {
            mViewBind.flManager.gone()
        }
    }
}
