/*
 * Gson type token that captures MessagePrivateWithdrawBean for deserialisation.
 */
package com.selvalor.online.ui.mine.child.message

import com.selvalor.online.bean.MessagePrivateWithdrawBean
import com.google.gson.reflect.TypeToken

class MessagePrivateWithdrawTypeToken : TypeToken<MessagePrivateWithdrawBean>() {
}
