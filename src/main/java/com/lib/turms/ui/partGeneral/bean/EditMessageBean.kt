/*
 * Pairs a message id with new content; the secondary constructor converts an
 * UpdateMessageRequest's text through MessageBean.generateContent.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

import im.turms.client.model.proto.request.message.UpdateMessageRequest

data class EditMessageBean(var messageId: Long?=null,var message: MessageContentBean?=null) : TurmsBaseBean() {

    constructor(msg: UpdateMessageRequest):this(msg.messageId, MessageBean.generateContent(msg.text))
}
