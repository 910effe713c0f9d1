/*
 * Maps a message part's generic content fields onto file attachment details for display.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.formatFileSize
import com.lib.turms.ktUtil.toSafeLong

class FilePart(val bean: MessagePart) {

    val fileType = bean.contentString ?: ""

    val fileName = bean.contentValue ?: ""

    val fileSize = formatFileSize(bean.contentValue2.toSafeLong())


    /**
     * The getter rebuilds this on each read from the asset base.
     */
    val fileUrl: String get() = "${TurmsUser.assetUrl}${bean.contentValue3}"

}
