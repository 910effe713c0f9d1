/*
 * Callbacks for client events: going online, going offline with close info, an incoming message
 * with its addition, and a notification request.
 */
package com.lib.turms.main.builder

import im.turms.client.model.MessageAddition
import im.turms.client.model.SessionCloseInfo
import im.turms.client.model.proto.model.message.Message
import im.turms.client.model.proto.request.TurmsRequest

interface TurmsMessageListener {

    //上线
    fun online()

    //下线
    fun offline(info: SessionCloseInfo)

    //新消息
    fun message(message: Message, addition: MessageAddition)

    //通知
    fun notification(notification: TurmsRequest)
}
