/*
 * Opens the live room's popups through XPopup; each entry point returns at once when the context
 * is null, and otherwise builds and shows one custom popup. Text comes from string resource ids
 * via getStringById. Button choices flow back either through the caller's lambdas or through two
 * private classes that adapt lambdas, or a web jump, to the popups' CallBack interfaces. The
 * VIP-room and exit-PIP popups turn off dismissal by back press and outside touch. The
 * chatroom-owner popup is shown only from inside the login gate's callback.
 */
package com.selvalor.online.ui.live.player.helper

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.ui.live.player.popup.LiveDanmakuMenuPopup
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.DoublePopup
import com.selvalor.online.widget.popup.LiveErrorUniversalPopup
import com.selvalor.online.widget.popup.QuizWinnerFailPopup
import com.selvalor.online.widget.popup.UniversalPopup
import com.selvalor.online.widget.popup.live.ChatroomOwnerPopup
import com.lxj.xpopup.XPopup

object LivePopupHelper {

    /**
     * 打开直播间菜单
     */
    fun showLiveMenuPopup(context: Context?, liveId: String?, onLeaveRoom: (() -> Unit)?) {
        if (context == null) return
        XPopup.Builder(context)
            .asCustom(LiveDanmakuMenuPopup(context, liveId) {
                onLeaveRoom?.invoke()
            })
            .show()
    }

    /**
     * 打开绑定手机提示弹窗
     */
    fun showPhoneBindingWarnPopup(context: Context?) {
        if (context == null) return
        // The show event is tracked before the popup is built, and no button action is passed (the
        // last argument is null).
        AnalyticsHelper.trackPhoneBindingWarnShow()
        XPopup.Builder(context)
            .asCustom(
                QuizWinnerFailPopup(
                    context,
                    getStringById(R.string.phone_binding_warn_notify),
                    getStringById(R.string.know),
                    null
                )
            ).show()
    }

    /**
     * VIP房间已存在，提示充值弹窗（关闭 + 前往充值）
     */
    fun showVipRoomExistPopup(context: Context?, errorUrl: String) {
        if (context == null) return
        // Confirm goes to VipRoomExistCallback, which opens errorUrl; the close button triggers no
        // extra action.
        XPopup.Builder(context)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(
                LiveErrorUniversalPopup(
                    context,
                    R.drawable.ic_activation_failed,
                    getStringById(R.string.live_vip_room_exist_title),
                    getStringById(R.string.live_vip_room_exist_content),
                    getStringById(R.string.recharge),
                    getStringById(R.string.close),
                    VipRoomExistCallback(context, errorUrl),
                    false
                )
            ).show()
    }

    /**
     * 直播间房主弹窗
     */
    fun showChatroomOwnerPopup(context: Context?, liveId: Int?, bean: LiveInfoBean?, listener: (() -> Unit)?) {
        if (context == null) return
        // The safe cast passes null to LiveLoginHelper when the context is not a BaseActivity, and
        // a null liveId becomes the string "null" because toString is called on the nullable Int.
        LiveLoginHelper(context as? BaseActivity, liveId.toString())
            .requireLogin {
                // Built inside requireLogin's callback, so the popup appears only when that
                // callback runs.
                XPopup.Builder(context).asCustom(
                    ChatroomOwnerPopup(
                        context,
                        bean
                    ) {
                        listener?.invoke()
                    }
                ).show()
            }
    }

    /**
     * Asks whether to leave picture-in-picture with sure and later buttons; both lambdas are
     * wrapped in ExitPipCallback and either may be null.
     */
    fun showExitPipPopup(
        context : Context?,
        confirmAction: (() -> Unit)?,
        cancelAction: (() -> Unit)?,
    ){
        if (context == null) return
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
            DoublePopup(
                context, getStringById(
                    R.string.exit_pip
                ), getStringById(R.string.sure),
                getStringById(R.string.later),
                ExitPipCallback(confirmAction,cancelAction)
            )
        ).show()
    }

    /**
     * 跳转充值页
     */
    private class VipRoomExistCallback(private val context: Context?, private val url : String) :
        UniversalPopup.CallBack {
        /**
         * Cancel performs no action here.
         */
        override fun cancel() {

        }

        override fun onConfirm() {
            // Opens the URL given to showVipRoomExistPopup, using the context stored at
            // construction.
            InternalJumpHelper.openWebUrl(context, url, "")
        }
    }

    /**
     * 退出PIP
     */
    private class ExitPipCallback(private val confirmAction: (() -> Unit)?,
                                   private val cancelAction: (() -> Unit)?,) : DoublePopup.CallBack {
        /**
         * Each button maps to its matching optional lambda; a null lambda is skipped.
         */
        override fun cancel() {
            cancelAction?.invoke()

        }

        override fun onConfirm() {
            confirmAction?.invoke()
        }
    }

}
