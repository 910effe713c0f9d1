/*
 * Describes a KYC verification record: identity fields, current and pending level and status, the
 * check outcome, card details and picture paths. enableL2 is the only mutable property.
 */
package com.meltelor.library_base.bean

import com.meltelor.library_base.network.response.BaseBean

data class KycAuthInfoBean(
    val name: String,
    val realName: String,
    val idCard: String,
    val areaCode: String,
    val currentLevel: Int? = null,
    val status: Int? = null,
    val pendingLevel: Int,
    val pendingStatus: Int? = null,
    var enableL2: Boolean,
    val checkLevel: Int,
    val checkRemarks: String? = null,
    val title: String,
    val type: Long,
    val cardName: String,
    val picId: String? = null,
    val picPath: String? = null,
    val addressPicPath: List<String>? = null,
    val estimateTime: String? = null
) : BaseBean()
