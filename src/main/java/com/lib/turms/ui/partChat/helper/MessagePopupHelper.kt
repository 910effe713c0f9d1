/*
 * Turns gestures on message-list items into actions. A long press on a message opens a
 * MessagePopup at that row, and a long press on an avatar sends a mention through the popup's
 * click handler. An avatar tap opens user details, a reply tap scrolls to the quoted message, and
 * an audio tap starts or stops playback. None of this works until init() installs the adapter
 * callbacks; init() also registers the helper with the activity lifecycle so that audio stops on
 * pause, and keeps an open popup in place while the list scrolls. The role used by the popup comes
 * from setMyInfo and is MEMBER until then.
 */
package com.lib.turms.ui.partChat.helper

import android.net.Uri
import android.view.View

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.ktUtil.cancelTouchEvent
import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ui.partChat.adapter.MessageAdapter2
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partChat.dialog.MessagePopup
import com.lib.turms.ui.partChat.dialog.OnMessagePopupClick
import com.lib.turms.ui.partGeneral.bean.AudioPart
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.ReplyPart
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partUserDetail.helper.ChatroomUserDetailHelper
import com.lib.turms.ui.util.audio.AudioPlayManager
import com.lib.turms.ui.util.audio.IAudioPlayListener

import im.turms.client.model.proto.constant.GroupMemberRole

/**
 * isPrivateChat is used only to build the popup.
 */
class MessagePopupHelper constructor(
    val act: FragmentActivity,
    val rvList: RecyclerView,
    val adapter: MessageAdapter2,
    isPrivateChat: Boolean,
    val fromType: Int? = 0,
) : DefaultLifecycleObserver {
    companion object {
        @JvmStatic
        fun onItemLongClick(helper: MessagePopupHelper, view: View, item: MessageListBean) {
            view.hideKeyboard()
            helper.popup.showAsDropDown(view, item, helper.myGroupRole)
            helper.rvList.cancelTouchEvent()
        }

        /**
         * A second tap on a playing clip stops it. Otherwise the first part is played as audio.
         * Each listener callback changes the bean only when the reported uri equals sourceUri, so
         * events from a different clip leave this row alone. onComplete also marks the clip as
         * completed.
         */
        internal fun onAudioPlayClick(helper: MessagePopupHelper, bean: MessageBean) {
            if (bean.isPlaying) {
                AudioPlayManager.stopPlay()
            } else {
                val audioPart =
                    AudioPart(bean.message?.partList?.safeFirst())
                val sourceUri = audioPart.url.toUri()
                AudioPlayManager.startPlay(
                    helper.act,
                    sourceUri,
                    object : IAudioPlayListener {
                        override fun onStart(uri: Uri?) {
                            getLogWTF("=============IAudioPlayListener:onStart============")
                            getLogWTF("uri:$uri")
                            getLogWTF("=============IAudioPlayListener:onStart============")
                            if (sourceUri == uri) {
                                bean.isPlaying = true
                                helper.adapter.updateMessage(bean)
                            }
                        }

                        override fun onStop(uri: Uri?) {
                            getLogWTF("=============IAudioPlayListener:onStop============")
                            getLogWTF("uri:$uri")
                            getLogWTF("=============IAudioPlayListener:onStop============")
                            if (sourceUri == uri) {
                                bean.isPlaying = false
                                helper.adapter.updateMessage(bean)
                            }
                        }

                        override fun onComplete(uri: Uri?) {
                            getLogWTF("=============IAudioPlayListener:onComplete============")
                            getLogWTF("uri:$uri")
                            getLogWTF("=============IAudioPlayListener:onComplete============")
                            if (sourceUri == uri) {
                                bean.isPlaying = false
                                bean.isCompleted = true
                                helper.adapter.updateMessage(bean)
                            }
                        }
                    })
            }
        }

        /**
         * Opens the popup only when the row carries a message. The list's touch event is cancelled
         * either way.
         */
        private fun showUserDetail(
            helper: MessagePopupHelper,
            view: View,
            item: MessageListBean,
            role: GroupMemberRole?,
            role1: GroupMemberRole?,
        ) {
            item.messageBean?.let { messageBean ->
                ChatroomUserDetailHelper.showPopup(
                    helper.act,
                    item.userIcon,
                    item.userName,
                    item.roomId,
                    item.userId,
                    item.vipLevelImg,
                    role,
                    role1,
                    helper.fromType,
                    messageBean
                )
            }
            helper.rvList.cancelTouchEvent()
        }

        @JvmStatic
        fun onIconLongClick(
            helper: MessagePopupHelper,
            view: View,
            item: MessageListBean,
        ) {
            //长按头像，提醽他
            item.messageBean?.let {
                helper.popup.onMessagePopupClick?.mention(it)
            }
            helper.rvList.cancelTouchEvent()
        }

        @JvmStatic
        fun onReplyClick(helper: MessagePopupHelper, view: View, item: ReplyPart) {
            // Nothing happens when the quoted message is not in the adapter.
            val index = helper.adapter.findItemIndex(item.getReplyToMsgId())
            if (index >= 0) {
                val itemView = helper.rvList.findViewHolderForAdapterPosition(index)?.itemView
                // A row counts as visible only when it lies entirely between the list's top and
                // its measured height.
                if (itemView != null && itemView.top >= 0 && itemView.bottom <= helper.rvList.measuredHeight) {
                    helper.notifyMessage(index)
                } else {
                    helper.rvList.smoothScrollToPosition(index)
                    // This one-shot listener removes itself on the first idle state after the
                    // scroll.
                    helper.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                recyclerView.removeOnScrollListener(this)
                                helper.notifyMessage(index)
                            }
                        }
                    })
                }
            }
        }
    }

    private var myGroupInfo: RoomMemberBean? = null
    private val popup = MessagePopup(act, isPrivateChat)
    /**
     * Stores and reads the handler on the popup itself, so the two are always the same.
     */
    var onMessagePopupClick: OnMessagePopupClick?
        get() = popup.onMessagePopupClick
        set(value) {
            popup.onMessagePopupClick = value
        }

    private val myGroupRole: GroupMemberRole
        get() {
            return myGroupInfo?.role ?: GroupMemberRole.MEMBER
        }

    /**
     * Each callback uses view!!, so the adapter must pass a non-null view.
     */
    fun init() {
        act.lifecycle.addObserver(this)
        adapter.onLongClick = { view, item -> onItemLongClick(this, view!!, item) }
        adapter.onIconLongClick = { view, item -> onIconLongClick(this, view!!, item) }
        adapter.onIconClick = { view, item, role, role1 -> showUserDetail(this, view!!, item, role, role1) }
        adapter.onReplyClicked = { view, item -> onReplyClick(this, view!!, item) }
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skips moving the popup once the activity is finishing or destroyed.
                if (!act.isFinishing && !act.isDestroyed && popup.isShowing) {
                    popup.updatePosition()
                }
            }
        })
        adapter.onAudioClickListener = { bean -> onAudioPlayClick(this, bean) }
    }

    /**
     * Playback stops whenever the activity pauses.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        AudioPlayManager.stopPlay()
    }

    fun setMyInfo(info: RoomMemberBean?) {
        myGroupInfo = info
    }


    /**
     * Parses the id with toSafeLong and uses the same full-visibility test as onReplyClick. If the
     * row is fully visible it is marked at once; otherwise it is marked once the scroll settles.
     */
    fun smoothScrollToPosition(msgId: String?) {
        val index = adapter.findItemIndex(msgId.toSafeLong())
        if (index >= 0) {
            val itemView = rvList.findViewHolderForAdapterPosition(index)?.itemView
            if (itemView != null && itemView.top >= 0 && itemView.bottom <= rvList.measuredHeight) {
                jumpMentionNotify(index)
            } else {
                rvList.smoothScrollToPosition(index)
                rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.removeOnScrollListener(this)
                            jumpMentionNotify(index)
                        }
                    }
                })
            }
        }
    }

    /**
     * Flags the message as mentioned and rebinds only that row.
     */
    private fun jumpMentionNotify(index: Int) {
        adapter.getMessageItem(index)?.let { msg ->
            msg.messageBean?.isMention = true
            adapter.notifyItemChanged(index)
        }
    }


    private fun notifyMessage(index: Int) {
    }

}
