package com.selvalor.online.pro

import app.analytics.NamedValue
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.helper.CommonConfigCache
import com.selvalor.online.bean.MentionMessagesBean
import com.selvalor.online.ui.find.child.chatroom.helper.MentionMessagesHelper
import com.selvalor.online.utils.helper.ChatroomUserInfoHelper
import com.selvalor.online.utils.helper.CommonHelper

// The names the pro main screen uses for members that the lite main screen reaches under others.

/** The cached common configuration ([CommonConfigCache.getCommon]). */
internal fun CommonHelper.getCommonBean(): CommonBean? = CommonConfigCache.getCommon()

/** True once the common configuration was refreshed in this run ([CommonConfigCache.commonUpdated]). */
internal val CommonHelper.cacheValid: Boolean
    get() = CommonConfigCache.commonUpdated

/** Stores freshly loaded common configuration ([CommonConfigCache.updateCommon]). */
internal fun CommonHelper.setCommonBean(bean: CommonBean) = CommonConfigCache.updateCommon(bean)

/** The socket server of the common configuration. */
internal fun CommonHelper.getHost() = CommonConfigCache.getSocketServer()

/** The market feed type that goes with the socket server. */
internal fun CommonHelper.getPort() = CommonConfigCache.getButlerType()

internal fun MentionMessagesHelper.loadMentions(listener: ((MentionMessagesBean?) -> Unit)?) =
    getMentionMessages(listener)

internal fun ChatroomUserInfoHelper.request() = getChatroomUserInfo()

/** The value an event carries. */
internal val NamedValue.any: Any?
    get() = tag
