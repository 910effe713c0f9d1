/*
 * Gson type token that captures MessagePrivateRechargeBean for deserialisation.
 */
package com.selvalor.online.ui.mine.child.message

import com.selvalor.online.bean.MessagePrivateRechargeBean
import com.google.gson.reflect.TypeToken

class MessagePrivateRechargeTypeToken : TypeToken<MessagePrivateRechargeBean>()
