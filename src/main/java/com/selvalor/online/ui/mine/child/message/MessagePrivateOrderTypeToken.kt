/*
 * Gson type token that captures MessagePrivateOrderBean for deserialisation.
 */
package com.selvalor.online.ui.mine.child.message

import com.selvalor.online.bean.MessagePrivateOrderBean
import com.google.gson.reflect.TypeToken

class MessagePrivateOrderTypeToken : TypeToken<MessagePrivateOrderBean>() {
}
