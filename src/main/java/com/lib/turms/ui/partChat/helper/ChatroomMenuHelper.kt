/*
 * Builds the chatroom toolbar's overflow menu and sends item clicks to an OnChatroomMenuClick.
 * Every item uses its string resource id as its item id, which is how handleMenuItem tells items
 * apart. The menu depends on two pieces of state: the user's role, set through setMyInfo, and
 * whether the room is muted, set through onMuteAllChanged. Owners and managers also get
 * announcement and mute or unmute items, while everyone else gets only info and clear messages.
 * Call init first, so the click listener is attached and the basic menu is shown.
 */
package com.lib.turms.ui.partChat.helper

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.lib.turms.R
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.proto.constant.GroupMemberRole

class ChatroomMenuHelper(
    private val toolbar: Toolbar?,
) {

    /**
     * When this is null, clicks are still consumed but nothing happens.
     */
    var onMenuClick: OnChatroomMenuClick? = null
    private var muteTime = 0L
    private var myGroupInfo: RoomMemberBean? = null
    /**
     * This falls back to MEMBER until setMyInfo stores a member that has a role.
     */
    private val myGroupRole: GroupMemberRole get() = myGroupInfo?.role ?: GroupMemberRole.MEMBER
    private var isMuteAll = false
    fun init() {
        toolbar?.setOnMenuItemClickListener { handleMenuItem(this, it) }
        setMenu(
            R.string.chat_chatMenuInfo,
            R.string.chat_chatMenuClearMessage
        )
    }

    fun onMuteAllChanged(muteTime: Long) {
        // A repeated timestamp is ignored, so isMuteAll is recomputed only when a different value
        // arrives, not as time passes.
        if (this.muteTime == muteTime) return
        this.muteTime = muteTime
        // A mute end time later than now means the room counts as muted.
        val target = this.muteTime > getCurrentTimeStamp()
        if (target != isMuteAll) {
            isMuteAll = target
            // For other roles the menu stays as it is, but isMuteAll is still updated so that
            // setMyInfo can build the right items later.
            if (myGroupRole == GroupMemberRole.OWNER || myGroupRole == GroupMemberRole.MANAGER) {
                if (isMuteAll) {
                    setMenu(
                        R.string.chat_chatMenuInfo,
                        R.string.chat_roomDetailAnnouncement,
                        R.string.chat_chatMenuUnmuteRoom,
                        R.string.chat_chatMenuClearMessage
                    )
                } else {
                    setMenu(
                        R.string.chat_chatMenuInfo,
                        R.string.chat_roomDetailAnnouncement,
                        R.string.chat_chatMenuMuteRoom,
                        R.string.chat_chatMenuClearMessage
                    )
                }
            }
        }
    }

    /**
     * Every call rebuilds the menu from scratch. Each resource id becomes both the item id and the
     * title, its position in the list sets the order, and all items go to the overflow.
     */
    fun setMenu(@StringRes vararg list: Int) {
        toolbar?.menu?.clear()
        list.forEachIndexed { index, res ->
            val menuItem: MenuItem? = toolbar?.menu?.add(Menu.NONE, res, index, string(res))
            menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }

    fun setMyInfo(member: RoomMemberBean?) {
        val targetRole = member?.role ?: GroupMemberRole.MEMBER
        // Returns early when the role has not changed, so myGroupInfo is not replaced by another
        // member with the same role.
        if (targetRole == myGroupRole) return
        myGroupInfo = member
        when (targetRole) {
            GroupMemberRole.OWNER, GroupMemberRole.MANAGER -> {
                if (isMuteAll) {
                    setMenu(
                        R.string.chat_chatMenuInfo,
                        R.string.chat_roomDetailAnnouncement,
                        R.string.chat_chatMenuUnmuteRoom,
                        R.string.chat_chatMenuClearMessage
                    )
                } else {
                    setMenu(
                        R.string.chat_chatMenuInfo,
                        R.string.chat_roomDetailAnnouncement,
                        R.string.chat_chatMenuMuteRoom,
                        R.string.chat_chatMenuClearMessage
                    )
                }
            }
            else -> {
                setMenu(R.string.chat_chatMenuInfo, R.string.chat_chatMenuClearMessage)
            }
        }
    }

    fun showOverflowMenu() {
        toolbar?.showOverflowMenu()
    }


    companion object {
        private fun handleMenuItem(helper: ChatroomMenuHelper, it: MenuItem): Boolean {
            when (it.itemId) {
                R.string.chat_chatMenuInfo -> {
                    helper.onMenuClick?.roomInfo()
                }

                R.string.chat_roomDetailAnnouncement -> {
                    helper.onMenuClick?.notice()
                }

                R.string.chat_chatMenuClearMessage -> {
                    helper.onMenuClick?.clearMessage()
                }

                R.string.chat_chatMenuMuteRoom -> {
                    helper.onMenuClick?.muteAll(true)
                }

                R.string.chat_chatMenuUnmuteRoom -> {
                    helper.onMenuClick?.muteAll(false)
                }

                else -> {
                }
            }
            // Returns true for every id, including unknown ones, which marks each click as
            // handled.
            return true
        }
    }

}
