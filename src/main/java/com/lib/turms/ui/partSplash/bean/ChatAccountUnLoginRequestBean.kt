/*
 * Request body for the chat account call made without a token, which adds the device id.
 */
package com.lib.turms.ui.partSplash.bean

import com.lib.turms.ui.base.TurmsReqBean

class ChatAccountUnLoginRequestBean(var nickName: String? = null, //昵称
                             var imgUrl: String? = null,
                             var areaCode: String? = null,
                             var deviceId: String? = null): TurmsReqBean()
