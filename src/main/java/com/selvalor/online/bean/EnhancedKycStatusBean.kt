/*
 * Response extending ErrorBean with a list of KycStatusBean entries; three lookups find the
 * entries with type 1, 2 and 3, and getCompletedKyc combines them.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class EnhancedKycStatusBean(
    val l1Complete: Boolean = false,
    var deadline: String? = null,
    var list: List<KycStatusBean>? = null) : ErrorBean() {

    /**
     * True only if all three lookups find an entry with status 1; a null list, absent entry or
     * other status gives false.
     */
    fun getCompletedKyc(): Boolean {
        val questionnaireKyc = getQuestionnaireKyc()
        if (questionnaireKyc?.status == 1){
            val certificationKyc = getCertificationKyc()
            if (certificationKyc?.status == 1){
                val addressKyc = getAddressKyc()
                if (addressKyc?.status == 1) return true
            }
        }
        return false
    }

    fun getQuestionnaireKyc(): KycStatusBean? {
        // find returns the first match, so later duplicates of a type are ignored, and null
        // elements never match.
        return list?.find {
            it?.type == 1
        }
    }

    fun getCertificationKyc(): KycStatusBean? {
        return list?.find {
            it?.type == 2
        }
    }

    fun getAddressKyc(): KycStatusBean? {
        return list?.find {
            it?.type == 3
        }
    }
}
