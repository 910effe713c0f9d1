/*
 * Holds a Serializable list of account fund records. fundList and several string fields of each
 * record read back as empty rather than null, so callers can iterate over and display them without
 * null checks.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import java.io.Serializable

class AccountDetailsListBean : Serializable {
    /**
     * The getter turns a missing list into emptyList(), while the stored field itself stays null.
     */
    var fundList: List<FundListBean>? = null
        get() = field ?: emptyList()

    class FundListBean : ErrorBean() {
        var activityId: String? = null
        var cash: Double? = null
        var channelId: Int? = null
        var cmd: Int? = null
        var createdAt: Long? = null
        var imgUrl: String? = null
            get() = field ?: ""
        // The page a record leads to (rows of type -1).
        var link: String? = null
        var login: String? = null
        var orderId: String? = null
            get() = field ?: ""
        var remark: String? = null
        // 来源
        var source: Int? = null
        var status: Int? = null
        var symbol: String? = null
            get() = field ?: ""
        var title: String? = null
            get() = field ?: ""
        var type: Int? = null
        var volume: Double? = null
    }
}
