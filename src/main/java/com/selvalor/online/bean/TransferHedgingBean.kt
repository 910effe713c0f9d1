/*
 * Holds display content (title, text, image URL, button title and click URL), an integer showPop
 * value and the fields inherited from ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class TransferHedgingBean(
    var showPop: Int? = null,
    var title: String? = null,
    var text: String? = null,
    var imgUrl: String? = null,
    var btnTitle: String? = null,
    var clickUrl: String? = null
) : ErrorBean() {
    /**
     * Every field is nullable, so absent values print as null.
     */
    override fun toString(): String {
        return "TransferHedgingBean(showPop=$showPop, title=$title, text=$text, imgUrl=$imgUrl, btnTitle=$btnTitle, clickUrl=$clickUrl)"
    }
}
