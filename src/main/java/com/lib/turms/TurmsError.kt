/*
 * Turns a Turms error code into a localized message and forces a logout when the code is 1200.
 * errorMsg logs the code and message, then picks a string resource for known codes. A null code or
 * an unlisted code keeps the caller's stringRes. It returns the resolved text.
 */
package com.lib.turms

import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.ui.i18n.string
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TurmsError {

    /**
     * 错误消息提示
     */
    fun errorMsg(code: Int?, msg: String?, stringRes: Int = R.string.chat_netError): String {
        // Every call is logged, including calls with null or unknown codes, before any mapping
        // happens.
        getLogWTF("code: $code, msg: $msg")
        // This starts as the caller's default, and only a listed code replaces it. For example,
        // errorMsg(9999, "x") returns the chat_netError text unless another stringRes is passed.
        var string = stringRes
        // Code 1200 launches logout(true) in the background without waiting for it, then still
        // falls through to resolve its message below. The returned text does not depend on the
        // logout finishing.
        if (code == 1200) {
            GlobalScope.launch {
                TurmsRequest.logout(true)
            }
        }
        // Several codes share one resource. 2300 and 2301 both give chat_error2300. 3001–3003,
        // 3400–3402, 3500 and 3501 all give chat_errorNoPower, while 3403 has its own message.
        if (code == 1100) {
            string = R.string.chat_error1100
        } else if (code == 1101) {
            string = R.string.chat_error1101
        } else if (code == 1102) {
            string = R.string.chat_error1102
        } else if (code == 1200) {
            string = R.string.chat_error1200
        } else if (code == 1201) {
            string = R.string.chat_error1201
        } else if (code == 2000) {
            string = R.string.chat_error2000
        } else if (code == 2010) {
            string = R.string.chat_error2010
        } else if (code == 2011) {
            string = R.string.chat_error2011
        } else if (code == 2012) {
            string = R.string.chat_error2012
        } else if (code == 2013) {
            string = R.string.chat_error2013
        } else if (code == 2300) {
            string = R.string.chat_error2300
        } else if (code == 2301) {
            string = R.string.chat_error2300
        } else if (code == 3000) {
            string = R.string.chat_error3000
        } else if (code == 3001) {
            string = R.string.chat_errorNoPower
        } else if (code == 3002) {
            string = R.string.chat_errorNoPower
        } else if (code == 3003) {
            string = R.string.chat_errorNoPower
        } else if (code == 3400) {
            string = R.string.chat_errorNoPower
        } else if (code == 3401) {
            string = R.string.chat_errorNoPower
        } else if (code == 3402) {
            string = R.string.chat_errorNoPower
        } else if (code == 3403) {
            string = R.string.chat_error3403
        } else if (code == 3500) {
            string = R.string.chat_errorNoPower
        } else if (code == 3501) {
            string = R.string.chat_errorNoPower
        } else if (code == 3600) {
            string = R.string.chat_error3600
        } else if (code == 3607) {
            string = R.string.chat_error3607
        } else if (code == 3608) {
            string = R.string.chat_error3608
        } else if (code == 5003) {
            string = R.string.chat_error5003
        } else if (code == 5004) {
            string = R.string.chat_error5004
        } else if (code == 5005) {
            string = R.string.chat_error5005
        } else if (code == 5007) {
            string = R.string.chat_error5007
        } else if (code == 5009) {
            string = R.string.chat_error5009
        } else if (code == 5200) {
            string = R.string.chat_errorMsgNotExist
        } else if (code == 5202) {
            string = R.string.chat_error5202
        } else if (code == 5300) {
            string = R.string.chat_error5300
        }
        // Only a resource id is chosen above. The imported string helper turns that id into the
        // text that is returned.
        return string(string)
    }

}
