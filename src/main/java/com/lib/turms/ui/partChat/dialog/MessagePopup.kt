/*
 * Popup menu placed beside a chat message. It offers user info, reply, mention, copy, revoke,
 * resend and private-chat items. showAsDropDown picks the visible items from the message status,
 * ownership, the viewer's role and the chat kind, then places the popup from the visible item
 * count. Each item click passes the stored MessageBean to onMessagePopupClick and then dismisses.
 * view and bean hold the anchor while the popup is shown, so updatePosition can move it;
 * dismissing clears both.
 */
package com.lib.turms.ui.partChat.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lib.turms.R
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatPopupMessageBinding
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ui.base.BasePopup
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.bean.MessageSentStatus
import com.lib.turms.ui.partGeneral.enum_.MessageType
import im.turms.client.model.proto.constant.GroupMemberRole

class MessagePopup(
    val act: FragmentActivity,
    private val isPrivateChat: Boolean
) : BasePopup(act) {
    /**
     * view and bean are set only after a successful show and cleared on dismiss. listBean is set
     * at the start of every showAsDropDown and never cleared, and the click handlers read it.
     */
    private var view: View? = null
    private var bean: MessageListBean? = null
    private var listBean: MessageListBean? = null
    var onMessagePopupClick: OnMessagePopupClick? = null
    internal val binding by lazy {
        ChatPopupMessageBinding.bind(dialogView)
    }

    /**
     * Returns window coordinates (left, top), or null when the anchor reports location (0, 0);
     * both callers then dismiss. Height is estimated as visible items × 40dp + 10dp, so item
     * visibility must already be set before this call.
     */
    private fun getPosition(view: View, bean: MessageListBean): Pair<Int, Int>? {
        val distance = 3.getDp()
        val parent = view.parent as ViewGroup
        val child = dialogView as ViewGroup

        val childCount = child.childCount
        var itemCount = 0

        for (i in 0 until childCount) {
            if (child.getChildAt(i).visibility == View.VISIBLE) {
                itemCount++
            }
        }

        val estimateHeight = itemCount * 40.getDp() + 10.getDp()

        val position = intArrayOf(0, 0)
        view.getLocationInWindow(position)
        val top = position[1]
        val left = position[0]
        if (top == 0 && left == 0) return null

        var targetTop = top + view.measuredHeight

        // If the popup would run past the bottom of the window with a 6dp margin, it is pinned
        // above the bottom edge; otherwise it sits 3dp below the anchor. Example in dp: anchor
        // bottom 700, 4 items (170), window 800 gives 700+170+6 > 800, so top = 800−170−3 = 627.
        if (targetTop + estimateHeight + 6.getDp() > act.window.decorView.measuredHeight) {
            targetTop = act.window.decorView.measuredHeight - estimateHeight - distance
        } else {
            targetTop += distance
        }

        // When isVertical() is false, both cases use window width minus the list parent's width.
        // Otherwise own messages go near the right edge at parent width − 232dp, and others go at
        // 55dp.
        var targetLeft = if (bean.isMyMessage) {
            if (act.isVertical()) {
                parent.measuredWidth - 200.getDp() - 32.getDp()
            } else {
                act.window.decorView.measuredWidth - parent.measuredWidth
            }
        } else {
            if (act.isVertical()) 55.getDp() else act.window.decorView.measuredWidth - parent.measuredWidth
        }
        return targetLeft to targetTop
    }

    init {
        binding.llUserInfo.click {
            listBean?.messageBean?.let { onMessagePopupClick?.userInfo(it) }
            dismiss()
        }
        binding.llReply.click {
            listBean?.messageBean?.let { onMessagePopupClick?.reply(it) }
            dismiss()
        }
        binding.llNotify.click {
            listBean?.messageBean?.let { onMessagePopupClick?.mention(it) }
            dismiss()
        }
        binding.llCopy.click {
            listBean?.messageBean?.let { onMessagePopupClick?.copy(it) }
            dismiss()
        }
        binding.llRevoke.click {
            listBean?.messageBean?.let { onMessagePopupClick?.revoke(it) }
            dismiss()
        }
        binding.llResend.click {
            listBean?.messageBean?.let { onMessagePopupClick?.resend(it) }
            dismiss()
        }
        binding.llPrivateChat.click {
            listBean?.messageBean?.let { onMessagePopupClick?.privateMsg(it) }
            dismiss()
        }
        isOutsideTouchable = true
        isFocusable = true
        elevation = 3.getDp().toFloat()
        setOnDismissListener {
            view = null
            bean = null
        }
    }

    override val dialogLayout: Int
        get() = R.layout.chat_popup_message

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun dismiss() {
        this.view = null
        this.bean = null
        super.dismiss()
    }

    fun showAsDropDown(view: View, bean: MessageListBean, role: GroupMemberRole) {
        listBean = bean
        val isAdmin = role.isAdmin()
        val isMine = bean.isMyMessage
        val success = bean.messageStatus == MessageSentStatus.Success
        val failed = bean.messageStatus == MessageSentStatus.Failed
        val isText = bean.type == MessageType.Text

        // Messages from others that were not sent successfully get no menu at all.
        if (!success && !isMine) return
        binding.llResend.visibility = if (failed) View.VISIBLE else View.GONE
        // Revoke appears for own messages, or for admins outside private chats, and only once the
        // message has succeeded or failed.
        binding.llRevoke.visibility = if ((isMine || (isAdmin && !isPrivateChat)) && (success || failed)) View.VISIBLE else View.GONE
        binding.llReply.visibility = if (success) View.VISIBLE else View.GONE
        binding.llNotify.visibility = if (isMine || isPrivateChat) View.GONE else View.VISIBLE
        binding.llCopy.visibility = if (isText) View.VISIBLE else View.GONE
        // Private chat is offered only to admins, on someone else's message in a group chat, while
        // TurmsUser.isPrivateChatEnabled is true.
        binding.llPrivateChat.visibility =
            if (isMine || !isAdmin || isPrivateChat || !TurmsUser.isPrivateChatEnabled) View.GONE else View.VISIBLE
        val position = getPosition(view, bean)
        if (position == null) {
            dismiss()
            return
        }

        this.view = view
        this.bean = bean
        val parent = view.parent as ViewGroup
        // For PopupWindow.showAtLocation, parent only supplies the window token; the offsets are
        // the window coordinates from getLocationInWindow.
        showAtLocation(
            parent,
            Gravity.TOP or Gravity.START,
            position.first,
            position.second
        )
    }

    /**
     * Does nothing unless an anchor is stored. If the anchor has lost its location, or update
     * throws, the exception is logged and the popup is dismissed.
     */
    fun updatePosition() {
        val view = this.view ?: return
        val anchor = this.bean ?: return
        val position = getPosition(view, anchor)
        if (position == null) {
            dismiss()
            return
        }
        try {
            if (isShowing && dialogView.isAttachedToWindow) {
                // -1 for width and height tells PopupWindow.update to keep the current size.
                update(position.first, position.second, -1, -1)
            }
        } catch (e: Exception) {
            getLogE(e)
            dismiss()
        }
    }
}
