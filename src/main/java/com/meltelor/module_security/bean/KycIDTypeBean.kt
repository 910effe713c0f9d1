/*
 * Extends BaseBean with a required area code, an optional KycIDTypeItem list and an optional
 * useDefault flag.
 */
package com.meltelor.module_security.bean

import com.meltelor.library_base.network.response.BaseBean

data class KycIDTypeBean(
    val areaCode: String,
    val config: List<KycIDTypeItem>? = null,
    val useDefault: Boolean? = null
) : BaseBean()
