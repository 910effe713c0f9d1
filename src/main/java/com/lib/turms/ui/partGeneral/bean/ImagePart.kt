/*
 * Exposes an image message part's size and address, reading the part's fields anew on each access.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class ImagePart(val bean: MessagePart) {

    val width : Int? get() = bean.contentValue?.toSafeInt()

    val height : Int? get() = bean.contentValue2?.toSafeInt()

    val url : String? get() = bean.contentString

}
