/*
 * Shows a room's muted or blacklisted members, depending on type, beneath a single title row that
 * displays a total count. refresh puts an empty RoomMemberBean, which has no user id, in front of
 * the members, and getLayoutIndex uses that missing id to choose the title layout. Each member row
 * keeps its bean in the move-out button's tag. onClick passes that bean to onMoveOutClick, but
 * only after a minimum gap since the last accepted click. removeUser lowers the count, rebinds the
 * title and removes the row.
 */
package com.lib.turms.ui.partRoomInfo.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lib.turms.R
import com.lib.turms.ktUtil.currentTimeNano
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.findIndexOf
import com.lib.turms.ui.base.BaseAdapter
import com.lib.turms.ui.base.adapter.EasyRVHolder
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.view.TurmsImageView

import kotlin.math.abs

class MemberBannedAdapter(ctx: Context, private val type: Int) :
    BaseAdapter<RoomMemberBean>(ctx, layoutList), View.OnClickListener {
    var onMoveOutClick: ((RoomMemberBean) -> Unit)? = null
    /**
     * This is the total shown in the title; refresh(list, countAll) sets it, so it need not equal
     * the number of rows.
     */
    private var count = 0
    /**
     * Time of the last accepted move-out click, in currentTimeNano's units; it starts at 0.
     */
    private var clickTime: Long = 0

    companion object {
        private val layoutList = intArrayOf(
            R.layout.chat_item_list_title,
            R.layout.chat_item_member_banned
        )
    }

    // A member without a user id is the title row.
    override fun getLayoutIndex(position: Int, item: RoomMemberBean): Int {
        return if (item.userId == null) 0 else 1
    }

    override fun EasyRVHolder.bindData(position: Int, item: RoomMemberBean) {
        if (getLayoutIndex(position, item) == 0) {
            bindTitle(position, item)
        } else {
            bindUser(position, item)
        }
    }

    private fun EasyRVHolder.bindTitle(position: Int, item: RoomMemberBean) {
        (getView(R.id.txtTitle) as TurmsI18nTextView).setI18nContent(
            when (type) {
                0 -> R.string.chat_roomMemberMuteCount
                1 -> R.string.chat_roomMemberBlacklistCount
                else -> R.string.chat_roomMemberMuteCount
            }, count.toString()
        )
    }

    private fun EasyRVHolder.bindUser(position: Int, item: RoomMemberBean) {
        (getView(R.id.txtName) as TextView).setText(item.name)
        (getView(R.id.imgIcon) as TurmsImageView).setImage(
            item.icon,
            30.dp,
            30.dp
        )
        val moveOutView = getView<View>(R.id.imgMoveout)
        // The tag lets the one shared listener, the adapter itself, know which member was tapped,
        // and it is reset on every bind when a holder is reused.
        moveOutView.tag = item
        moveOutView.setOnClickListener(this@MemberBannedAdapter)
    }

    override fun onClick(v: View?) {
        val item = v?.tag
        if (item is RoomMemberBean) {
            // A click less than 500 units after the last accepted one is ignored, so a quick
            // double tap fires onMoveOutClick once; abs keeps the check valid if the clock value
            // goes backwards.
            val deltaClickTime = abs(currentTimeNano - clickTime)
            if (deltaClickTime >= 500) {
                clickTime = currentTimeNano
                onMoveOutClick?.invoke(item)
            }
        }
    }

    fun refresh(list: List<RoomMemberBean>, countAll: Int) {
        this.count = countAll

        // A fresh blank title bean always goes first, so N members give N + 1 items and member
        // rows start at position 1; three members make four items.
        super.refresh(mutableListOf<RoomMemberBean>().apply {
            this.add(RoomMemberBean())
            this.addAll(list)
        })
    }

    @Deprecated(
        "use refresh(List<RoomMemberBean>, Int) instead.",
        ReplaceWith("refresh(List<RoomMemberBean>, Int)", "com.lib.turms.ui.base.BaseAdapter")
    )
    /**
     * Passes the list through unchanged: no title row is added and count keeps its previous value.
     */
    override fun refresh(list: List<RoomMemberBean>) {
        super.refresh(list)
    }

    fun removeUser(id: Long) {
        val index = mList.findIndexOf { it.userId == id }
        if (index >= 0 && index < mList.size) {
            // count drops before notifyItemChanged(0) rebinds the title, so the header shows the
            // new total. The title row has no user id, so it is never the match.
            count--
            mList.removeAt(index)
            notifyItemChanged(0)
            notifyItemRemoved(index)
        }
    }
}
