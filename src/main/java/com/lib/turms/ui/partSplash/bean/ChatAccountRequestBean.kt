/*
 * Request body fields for the chat account call made when a token is present.
 */
package com.lib.turms.ui.partSplash.bean

import com.lib.turms.ui.base.TurmsReqBean

/**
 * Every field defaults to null; the icon from the config is passed in as imgUrl.
 */
class ChatAccountRequestBean(var nickName: String? = null, //昵称
                             var imgUrl: String? = null,
                             var areaCode: String? = null): TurmsReqBean()
