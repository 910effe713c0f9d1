/*
 * Shows a chatroom member's profile sheet and lets the viewer open a private chat, mute, remove or
 * blacklist that member. initView fills the name, ID and avatar from the arguments, and initData
 * asks the presenter for member info and the viewer's own role when both ids are positive. The
 * presenter calls back through the View methods (setRoomMemberInfo, inactiveRoom, setMyRole and
 * the success hooks). Those callbacks wire the private-chat and more-settings buttons. More
 * settings swaps the detail panel for the management panel, which in turn swaps to the mute or
 * blacklist panel.
 */
package com.lib.turms.ui.partUserDetail.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.databinding.ChatFragmentChatroomUserDetailBinding
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.copyToClipBoard
import com.lib.turms.ktUtil.currentTimeStamp
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.mvp.BaseMvpVbFragment
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partRoomInfo.adapter.MuteTime
import com.lib.turms.ui.partRoomInfo.adapter.MuteTimeAdapter
import com.lib.turms.ui.partUserDetail.contract.RoomUserDetailContract
import com.lib.turms.ui.partUserDetail.presenter.RoomUserDetailPresenter
import im.turms.client.model.proto.constant.GroupMemberRole
import java.util.concurrent.TimeUnit

class ChatroomUserDetailFragment :
    BaseMvpVbFragment<RoomUserDetailContract.Presenter, ChatFragmentChatroomUserDetailBinding>(),
    RoomUserDetailContract.View {

    /**
     * Held by this instance, so each sheet keeps its own callback and it does not outlive the
     * fragment.
     */
    private var listener: (() -> Unit)? = null

    companion object {
        /**
         * The listener is set on the instance rather than put in the bundle, so a fragment rebuilt
         * from its arguments alone has a null listener and its success callbacks do nothing. A
         * null roomId, userId or fromType is stored as a null bundle entry, which the getters
         * below read back as their defaults (-1, -1 and 0).
         */
        fun newInstance(
            type: Int,
            userIcon: String?,
            userName: String?,
            roomId: Long?,
            userId: Long?,
            vipLevelImg: Int,
            fromType: Int?,
            messageBean: MessageBean?,
            listener: (() -> Unit)?
        ) = ChatroomUserDetailFragment().apply {
            this.listener = listener
            arguments = bundleOf(
                "type" to type,
                "userIcon" to userIcon,
                "userName" to userName,
                "roomId" to roomId,
                "userId" to userId,
                "vipLevelImg" to vipLevelImg,
                "fromType" to fromType,
                "messageBean" to messageBean,
            )
        }
    }

    init {
        // The presenter is built in the constructor, so it exists before any lifecycle callback
        // calls initData or initView.
        presenter = RoomUserDetailPresenter(this, coroutineContext)
    }

    //自己在房间的角色
    private var mineRole: GroupMemberRole? = null

    //页面展示type
    val type by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("type", -1) }

    //直播间号
    val roomId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getLong("roomId", -1) }

    //用户id
    val userId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getLong("userId", -1) }

    //用户头像url
    val userIcon by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("userIcon") }

    //用户名称
    val userName by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("userName") }

    //用户vip等级图片
    private val vipLevelImg by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("vipLevelImg", 0) }

    //来源类型，为1时显示移除按钮
    val fromType by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("fromType", 0) }

    /**
     * Null when no message was passed, in which case inactiveRoom leaves the private-chat button
     * without a handler.
     */
    val messageBean by lazy { arguments?.getParcelable<MessageBean>("messageBean") }

    /*禁言时间adapter*/
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { MuteTimeAdapter(act) }

    private val dialog by lazy(LazyThreadSafetyMode.NONE) {
        DefaultDialog(
            ctx = act,
            title = R.string.chat_hint
        )
    }

    private fun initBlacklist() {
        // Captured by the click lambdas below and starts as false ("limit only") on each call,
        // until the user taps an option.
        var blackList = false
        mViewBind.flLimitOnly.click {
            blackList = false
            mViewBind.imgLimitOnlySelected.visible()
            mViewBind.imgLimitAllSelected.gone()
        }
        mViewBind.flLimitAll.click {
            blackList = true
            mViewBind.imgLimitOnlySelected.gone()
            mViewBind.imgLimitAllSelected.visible()
        }
        mViewBind.txtBlacklistConfirm.click {
            // Removal is requested with true here, while the plain remove dialog passes false.
            presenter.removeUser(true)
            // The pair is the target user (0 when unknown) and whether the "limit all" option was
            // chosen.
            Turms.liveAddBlackList?.invoke(Pair(userId.getOrZero(), blackList))
        }
    }

    //用户详情管理页面
    private fun initUserDetailManage(
        isInactive: Boolean,
        muteEndDate: Long? = null,
        name: String? = null
    ) {
        mViewBind.flMute.click {
            // In an inactive room the mute panel always opens; otherwise a member whose
            // muteEndDate is still in the future is ignored. For example, a null or 0 end date
            // becomes 0 and opens the panel.
            if (isInactive) {
                //禁言弹窗
                mViewBind.llUserDetailMute.visible()
                mViewBind.llUserDetailManage.gone()
                initUserDetailMute(name)
            } else {
                if (muteEndDate.getOrZero() > currentTimeStamp) {
                    return@click
                } else {
                    //禁言弹窗
                    mViewBind.llUserDetailMute.visible()
                    mViewBind.llUserDetailManage.gone()
                    initUserDetailMute(name)
                }
            }
        }

        mViewBind.flRemove.run {
            // A fromType left null in the arguments reads as 0, so the remove entry stays hidden.
            if (fromType == 1) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        mViewBind.flRemove.click {
            // removeUser only runs after the user confirms the dialog.
            dialog.showWithMessage(R.string.chat_roomMemberDetailRemoveDialog) {
                presenter.removeUser(false)
            }
        }

        mViewBind.flBlacklist.click {
            //加入黑名单弹窗
            mViewBind.llBlacklist.visible()
            mViewBind.llUserDetailManage.gone()
            initBlacklist()
        }
    }

    //初始化禁言页面
    private fun initUserDetailMute(name: String? = null) {
        // The list is rebuilt each time the panel opens, with eight options from 30 seconds to 5
        // hours.
        mViewBind.rvList.initLinearVertical(adapter)
        mViewBind.rvList.itemAnimator?.changeDuration = 0   //列表刷新时关闭闪烁
        //显示禁言选项列表
        adapter.refresh(
            listOf(
                MuteTime(30, TimeUnit.SECONDS, true),
                MuteTime(1, TimeUnit.MINUTES),
                MuteTime(5, TimeUnit.MINUTES),
                MuteTime(10, TimeUnit.MINUTES),
                MuteTime(30, TimeUnit.MINUTES),
                MuteTime(1, TimeUnit.HOURS),
                MuteTime(3, TimeUnit.HOURS),
                MuteTime(5, TimeUnit.HOURS)
            )
        )
        mViewBind.txtSelect.setContent(name ?: string(R.string.chat_unknownUser))//未知用户昵称
        mViewBind.txtConfirm.click {
            //点击确定
            adapter.getResult()?.let {
                presenter.setMuteUser(roomId.getOrZero(), userId.getOrZero(), it)
            }
        }
    }

    //设置页面显示的state
    private fun setPageState() {
        // Types 0 and 2 show the role views and hide VIP; 1 and 3 hide the role and show VIP only
        // when vipLevelImg is non-zero; type 2 alone hides more-settings.
        when (type) {
            0 -> {
                mViewBind.viewRole.visible()
                vipView(false)
                mViewBind.txtRole.visible()
                mViewBind.txtMoreSettings.visible()
            }
            1, 3 -> {
                mViewBind.viewRole.gone()
                vipView(true)
                mViewBind.txtRole.gone()
                mViewBind.txtMoreSettings.visible()
            }
            2 -> {
                mViewBind.viewRole.visible()
                vipView(false)
                mViewBind.txtRole.visible()
                mViewBind.txtMoreSettings.gone()
            }
        }
    }

    //设置用户数据
    private fun setUserView(name: String?, userId: Long?) {
        // Both null and empty names fall back to the unknown-user string.
        mViewBind.txtName.text =
            if (name.isNullOrEmpty()) string(R.string.chat_unknownUser) else name
        val id = "ID: $userId"
        mViewBind.txtId.text = id
        mViewBind.imgIdCopy.click {
            // The copied text includes the "ID: " prefix, not just the number.
            id.copyToClipBoard()
            shortToast(string(R.string.chat_copySuccessful))
        }
    }

    private fun vipView(isVisible: Boolean) {
        if (isVisible) {
            // A null vipLevelImg takes the else branch and sets a background resource of 0, which
            // clears the background.
            when (vipLevelImg) {
                0 -> {
                    mViewBind.viewVip.gone()
                    mViewBind.imgVip.gone()
                }
                else -> {
                    mViewBind.viewVip.visible()
                    mViewBind.imgVip.visible()
                    mViewBind.imgVip.setBackgroundResource(vipLevelImg.getOrZero())
                }
            }
        } else {
            mViewBind.viewVip.gone()
            mViewBind.imgVip.gone()
        }
    }

    override fun initData() {
        // Ids missing from the arguments default to -1, so this guard stops any load. setId must
        // come first because the two fetches take no ids.
        if (roomId.getOrZero() <= 0 || userId.getOrZero() <= 0) return

        presenter.setId(roomId.getOrZero(), userId.getOrZero())
        presenter.getRoomMemberInfo()
        presenter.getMyRole()
    }

    override fun initView() {
        setPageState()
        setUserView(userName, userId)

        // The avatar is requested at 56dp by 56dp, the same size setRoomMemberInfo uses.
        mViewBind.imgIcon.setImage(userIcon, 56.getDp(), 56.getDp())
    }

    override fun loadingStart() {
    }

    override fun loadingEnd() {
    }

    override fun onError(code: Int?, msg: String?) {
        // Only code 2301 surfaces its message; every other error is silent.
        when (code) {
            2301 -> shortToast(msg)
            else -> Unit
        }
    }

    /**
     * Works only from the arguments and the passed message, with no member info. The management
     * panel is opened with isInactive true, so muting is always offered.
     */
    override fun inactiveRoom() {
        //点击私信按钮
        messageBean?.let { message ->
            mViewBind.txtPrivateChat.click {
                presenter.startPrivateChatInactive(message)
            }
        }
        //点击更多设置
        mViewBind.txtMoreSettings.click {
            mViewBind.llUserDetail.gone()
            mViewBind.llUserDetailManage.visible()
            initUserDetailManage(true, null, userName)
        }
    }

    /**
     * Tells the opener to refresh or close; the sheet itself does not change panels.
     */
    override fun setMuteSuccess() {
        listener?.invoke()
    }

    override fun removeSuccess() {
        listener?.invoke()
    }

    override fun setRoomMemberInfo(info: RoomMemberBean?) {
        setUserView(info?.name, info?.userId)

        // A missing or empty icon keeps the avatar set in initView.
        if (info?.icon?.isNotEmpty() == true) {
            mViewBind.imgIcon.setImage(info.icon, 56.getDp(), 56.getDp())
        }

        // Both 0 and null mean no known last-online time, so the row is hidden.
        when (info?.lastOnlineTime) {
            0L -> mViewBind.txtOnlineTime.gone()
            null -> mViewBind.txtOnlineTime.gone()
            else -> {
                mViewBind.txtOnlineTime.visible()
                mViewBind.txtOnlineTime.setContent(
                    info?.lastOnlineTime.timeString(
                        string(R.string.chat_dateFormat),
                        "--"
                    )
                )
            }
        }
        // If muteEndDate is after currentTimeStamp, the row shows the muted text with its end
        // time, and the arrow and tap are disabled through initUserDetailManage. A null end date
        // reads as 0 and counts as not muted.
        if (info?.muteEndDate.getOrZero() > currentTimeStamp) {
            //被禁言
            mViewBind.txtMute.setI18nContent(
                R.string.chat_roomMemberMuted,
                info?.muteEndDate.timeString(string(R.string.chat_dateFormat))
            )
            mViewBind.imgMuteArrow.gone()
            mViewBind.txtState.visible()
        } else {
            mViewBind.txtMute.setI18nRes(R.string.chat_roomDetailMute)
            mViewBind.imgMuteArrow.visible()
            mViewBind.txtState.gone()
        }
        //点击私信
        mViewBind.txtPrivateChat.click {
            // A null info leaves the button with a handler that does nothing.
            info?.let {
                presenter.startPrivateChat(it)
            }
        }

        mViewBind.txtMoreSettings.click {
            mViewBind.llUserDetail.gone()
            mViewBind.llUserDetailManage.visible()
            // The mute end date is captured now, so the management panel uses this snapshot even
            // if the mute later expires.
            initUserDetailManage(false, info?.muteEndDate, info?.name)
        }

        // Reapplies the type rules, including vipView, after the member data has updated the
        // views.
        setPageState()
    }

    override fun setMyRole(role: GroupMemberRole?) {
        // Stays null until this arrives, so a private chat started earlier carries a null role.
        mineRole = role
    }

    override fun setRoleManagerFailed(isManager: Boolean) {
    }

    override fun startPrivateChat(info: RoomMemberBean) {
        // Does nothing when no host has set Turms.clickPrivate.
        Turms.clickPrivate?.invoke(
            PrivateChatListBean(
                PrivateChatBean(
                    info.userId,
                    info.name,
                    info.icon,
                    mineRole
                )
            )
        )
    }

    override fun startPrivateChatInactive(info: MessageBean) {
        // Same hand-off as startPrivateChat, but the identity comes from the message fields
        // instead of the member info.
        Turms.clickPrivate?.invoke(
            PrivateChatListBean(
                PrivateChatBean(
                    info.userId,
                    info.userName,
                    info.userIcon,
                    mineRole
                )
            )
        )
    }
}
