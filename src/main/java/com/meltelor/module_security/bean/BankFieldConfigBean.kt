/*
 * Response payload for the bank field configuration request. It holds the field definitions plus
 * area, type and status values, all nullable.
 */
package com.meltelor.module_security.bean

import com.meltelor.library_base.network.response.BaseBean

data class BankFieldConfigBean(

    var config: List<BankFieldConfigItem>? = null,

    var areaCode: String? = null,
    var verifiedArea: String? = null,
    var typeTitle: String? = null,

    var type: Int? = null,
    var status: Int? = null,
    var useDefault: Boolean? = null

) : BaseBean()
