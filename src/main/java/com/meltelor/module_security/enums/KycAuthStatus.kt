package com.meltelor.module_security.enums

/**
 * Codes are explicit, not ordinals, so reordering entries keeps each status value.
 */
enum class KycAuthStatus(val status: Int) {
    PENDING(0),//待审核
    SUCCESS(1),//审核通过
    FAILED(2),//审核拒绝
    THIRD_PARTY_VERIFYING(3),//第三方审核中
    MANUAL_REVIEW(4); //人工审核
    companion object {
    }
}
