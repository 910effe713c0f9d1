/*
 * Holds share-reward text, title, image and click link, plus a nullable showPop flag, and inherits
 * everything ErrorBean defines.
 */
package com.selvalor.online.ui.live.redPacket.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveShareRewardBean(
    var clickTitle: String? = null,
    var clickUrl: String? = null,
    var imgUrl: String? = null,
    var showPop: Boolean? = null,
    var text: String? = null,
    var title: String? = null
) : ErrorBean()
