/*
 * Maps integer step status codes to enum constants and falls back to NONE for any unknown code.
 */
package com.meltelor.module_security.enums

enum class VerifyStepStatus(val status: Int) {
    NONE(9999),//默认
    ENABLE(-1),//可点击
    PENDING(0),//审核中
    VERIFIED(1),//已完善
    REJECTED(2),//认证失败
    FAILED_LIMIT(10000),//认证已达上限
    FORBIDDEN(20000);//已到禁止时间

    companion object {

        /**
         * Checks each constant's code in turn: 2 returns REJECTED, while an unlisted code such as
         * 5 returns NONE, just as 9999 does.
         */
        fun enumOfEquals(status: Int): VerifyStepStatus {
            return when (status) {
                NONE.status -> NONE
                ENABLE.status -> ENABLE
                PENDING.status -> PENDING
                VERIFIED.status -> VERIFIED
                REJECTED.status -> REJECTED
                FAILED_LIMIT.status -> FAILED_LIMIT
                FORBIDDEN.status -> FORBIDDEN
                else -> NONE
            }
        }
    }
}
