package com.meltelor.module_security.bean

/**
 * KYC 示例图片 Body
 *
 * @property areaCode 地区码
 * @property type 证件信息
 */
data class KycL2ExampleBody(
    val areaCode: String,
    val type: Int,
)
