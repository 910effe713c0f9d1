/*
 * Lists a room's members with one layout and groups them visually by role. A role title is shown
 * on a row only when its role differs from the row above, so headers appear correctly only if the
 * list arrives ordered by role. bindData does that comparison for each row. removeUser keeps the
 * headers right after a deletion by also rebinding the row that slides into the freed slot.
 */
package com.lib.turms.ui.partRoomInfo.adapter

import android.content.Context
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.view.TurmsImageView

import im.turms.client.model.proto.constant.GroupMemberRole

class MemberAdapter(ctx: Context) : BaseAdapter<RoomMemberBean>(ctx, layoutList) {
    companion object {
        private val layoutList = intArrayOf(
            R.layout.chat_item_member
        )
    }

    /**
     * Only an index inside the list removes anything. Example: removing the owner at 0 from
     * [owner, manager, manager] rebinds the manager now at 0, so it gains the admin title.
     * Removing the last row skips the second notify, because the index then equals the new size.
     */
    fun removeUser(id: Long) {
        val index = mList.findIndexOf { it.userId == id }
        if (index >= 0 && index < mList.size) {
            mList.removeAt(index)
            notifyItemRemoved(index)
        }
        // The item that moved into the freed slot may now need its role title shown.
        if (index >= 0 && index < mList.size) {
            notifyItemChanged(index)
        }
    }

    override fun EasyRVHolder.bindData(position: Int, item: RoomMemberBean) {
        // Comparing with the row above puts titles only where the role changes; for roles OWNER,
        // MANAGER, MANAGER, MEMBER, rows 1 and 3 get titles, and row 0 does too unless the lookup
        // above it matches its role.
        val lastRole = mList.safeGet(position - 1)?.role
        val txtTitle = getView(R.id.txtTitle) as TurmsI18nTextView
        if (lastRole != item.role) {
            txtTitle.visible()
            txtTitle.setI18nRes(
                when (item.role) {
                    GroupMemberRole.OWNER -> R.string.chat_roomMemberOwner
                    GroupMemberRole.MANAGER -> R.string.chat_roomMemberAdmin
                    else -> R.string.chat_roomMemberMember
                }
            )
        } else {
            txtTitle.gone()
        }
        (getView(R.id.txtName) as TextView).setText(item.name)
        (getView(R.id.txtOnlineTime) as TurmsI18nTextView)
            .setContent(item.lastOnlineTime.timeString(string(R.string.chat_dateFormat), "--"))
        (getView(R.id.imgIcon) as TurmsImageView).setImage(
            item.icon,
            30.dp,
            30.dp
        )
    }


}
