/*
 * Runs one of three click actions chosen by type, reading its inputs from five untyped arguments.
 * Type 0 opens a chatroom or a URL and then restarts the shared slide animation. Type 1 sends live
 * input once the user is logged in. Any other type moves the selection between two network-test
 * items.
 */
package com.selvalor.online.ui.live.helper

import android.animation.AnimatorSet
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.VipRoomBean
import com.selvalor.online.databinding.ItemNetworkTest2Binding
import com.selvalor.online.databinding.ViewLiveInputBinding
import com.selvalor.online.ui.find.child.chatroom.ChatroomActivity
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.selvalor.online.ui.live.player.view.LiveInputSendAction
import com.selvalor.online.ui.live.player.view.LiveInputView
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.network.test.NetworkTestActivity
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.helper.UserHelper
import com.lib.socket.bean.SocketNetworkTestBean
import utils.ViewUtils
/**
 * The meaning of arg1 to arg5 depends entirely on type. If an argument of the wrong kind is
 * passed, the casts below throw ClassCastException.
 */
class LiveClickAction(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (type) {
            // Here arg1 is the URL, arg2 to arg4 are the room id, name and extra, and arg5 is the
            // view to animate. The input must be the clicked View.
            0 -> {
                val url = arg1 as String
                val roomId = arg2 as String
                val roomName = arg3 as String
                val roomExtra = arg4 as String
                val view = arg5 as View
                val context = (input as View).context
                // A URL that begins with PrivateChatroom opens the chatroom with a VipRoomBean.
                // Any other URL goes to OpenUriOrWalletTransferAction.
                if (url.startsWith("PrivateChatroom")) {
                    if (UserHelper.isLoggedIn()) {
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "vipRoomBean",
                            VipRoomBean(roomId, roomName, null, roomExtra)
                        )
                        // Only a BaseActivity or an Application context starts anything. An
                        // Application needs FLAG_ACTIVITY_NEW_TASK, because it has no task of its
                        // own to start the activity into.
                        when (context) {
                            is BaseActivity -> context.startActivity(ChatroomActivity::class.java, bundle)
                            is Application -> {
                                val intent = Intent(context, ChatroomActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    } else {
                        // A logged-out user is sent to the login screen, and the chatroom is not
                        // reopened afterwards.
                        InternalJumpHelper.launchActivity(context, LoginHomeActivity::class.java, null)
                    }
                } else {
                    ViewUtils.runAction(OpenUriOrWalletTransferAction(context, url, ""))
                }
                // The animation restarts on every type-0 click, including when the user was
                // redirected to login.
                LiveAnimationHelper.pendingView?.clear()
                LiveAnimationHelper.currentAnimator?.cancel()
                LiveAnimationHelper.currentAnimator = null
                // The previous animator was cancelled just above, so at most one slide created
                // here is driving a view at any time.
                val newAnimator = LiveAnimationHelper.createSlideAnimator(view)
                LiveAnimationHelper.currentAnimator = AnimatorSet().apply {
                    play(newAnimator)
                    start()
                }
            }
            1 -> {
                val activity = arg1 as LivePlayerActivity
                // A null roomId reaches LiveLoginHelper as the string "null".
                val roomId = arg2 as Int?
                val vInput = arg3 as LiveInputView
                val binding = arg4 as ViewLiveInputBinding
                // This local type shadows the class's type field and is passed on to
                // LiveInputSendAction.
                val type = arg5 as Int?
                LiveLoginHelper(activity, roomId.toString())
                    .runAfterLogin(LiveInputSendAction(vInput, binding, type))
            }
            else -> {
                // For any type other than 0 or 1: the new bean becomes selected, the old bean (if
                // any) is deselected, and the two bindings are refreshed with opposite flags.
                val newBean = arg1 as SocketNetworkTestBean
                val oldBean = arg2 as SocketNetworkTestBean?
                val activity = arg3 as NetworkTestActivity
                val oldBinding = arg4 as ItemNetworkTest2Binding
                val binding = arg5 as ItemNetworkTest2Binding
                newBean.isSelected = true
                oldBean?.isSelected = false
                activity.updateItemState(oldBinding, true)
                activity.updateItemState(binding, false)
            }
        }
    }
}
