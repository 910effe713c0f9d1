/*
 * Shows the order-failure popup for a socket error code and message. By default it carries the
 * failure icon, an order-failed title, the message from CommonHelper.getErrorMessage and a single
 * confirm button. Codes 1013 and 10019 swap this for a recharge prompt on the real socket or a
 * collect prompt on the demo socket, each with a cancel button. The code and both listeners go to
 * UniversalPopupSocketCallback.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.widget.popup.UniversalPopup
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResourceUtils
import popup.PopupConfig

object OrderFailPopupHelper {

    fun showOrderFailPopup(
        content: Context,
        socketCode: Int?,
        socketMsg: String?,
        listener: () -> Unit,
        notMoneyListener: () -> Unit
    ) {
        var iconRes = R.drawable.ic_open_order_fail
        var title: String? = ResourceUtils.getString(R.string.order_failed)
        var message: String? = CommonHelper.getErrorMessage(socketCode, socketMsg)
        var confirmText = ResourceUtils.getString(R.string.i_know)
        // Null keeps the default popup to a single button.
        var cancelText: String? = null

        // Only codes 1013 and 10019 on a real or demo socket change the content; any other code or
        // socket type keeps the defaults. Both branches clear the title, leaving the icon and the
        // message.
        when {
            SocketData.socketType == SocketType.REAL && (socketCode == 1013 || socketCode == 10019) -> {
                iconRes = R.drawable.ic_real_socket_login
                title = null
                message = ResourceUtils.getString(R.string.real_socket_login_msg)
                confirmText = ResourceUtils.getString(R.string.recharge_now)
                cancelText = ResourceUtils.getString(R.string.no_recharge_temporarily)
            }

            SocketData.socketType == SocketType.DEMO && (socketCode == 1013 || socketCode == 10019) -> {
                iconRes = R.drawable.ic_demo_not_money
                title = null
                message = ResourceUtils.getString(R.string.demo_socket_not_money_msg)
                confirmText = ResourceUtils.getString(R.string.to_collect)
                cancelText = ResourceUtils.getString(R.string.not_yet)

                ValueFormatUtils.dp2px(74)
                ValueFormatUtils.dp2px(60)
            }
        }

        val popupView: BasePopupView = UniversalPopup(
            content,
            iconRes,
            title,
            message,
            confirmText,
            cancelText,
            UniversalPopupSocketCallback(
                socketCode,
                listener,
                notMoneyListener
            )
        )
        // Unlike the tutorial popups, shadow and animation are left as set here; back presses and
        // outside touches still do not dismiss it.
        val config = PopupConfig()
        config.hasShadowBg = true
        config.anchorView = null
        config.popupAnimation = null
        config.hasBlurBg = false
        config.autoFocusEditText = true
        config.customAnimator = null
        config.maxWidth = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.isMoveUpToKeyboard = true
        config.isDarkTheme = false
        config.enableDrag = false
        config.isViewMode = false
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        popupView.popupInfo = config
        popupView.show()
    }
}
