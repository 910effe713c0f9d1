/*
 * Converts integer step type codes to enum constants and defaults to ID.
 */
package com.meltelor.module_security.enums

/**
 * 认证步骤类型
 */
enum class VerifyStepType(val value: Int) {
    ID(0),// 证件认证
    ADDRESS(1),// 地址认证
    QUESTIONNAIRE(2);//问答

    companion object {

        /**
         * Unknown values such as 7 or -1 map to ID, just as 0 does.
         */
        fun enumOfEquals(value: Int): VerifyStepType {
            return when (value) {
                ID.value -> ID
                ADDRESS.value -> ADDRESS
                QUESTIONNAIRE.value -> QUESTIONNAIRE
                else -> ID
            }
        }
    }
}
