package com.meltelor.module_security.bean

import java.util.HashMap

/**
 * KYC 提交二级认证图片地址 Body
 *
 * @property areaCode 地区码
 * @property type 证件码
 * @property picId 图片identifyId
 * @property dynamicFieldMap 所有输入框提交的内容
 */
data class KycL2SubmitBody(
    val areaCode: String,
    val type: Int,
    val picId: String? = null,
    val dynamicFieldMap: HashMap<String, String>? = null,
)
