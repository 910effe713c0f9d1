package com.meltelor.module_security.bean

import java.io.Serializable

/**
 * KYC 示例图片
 * bgImage 背景图
 * correctTitle 合格图标题
 * correctDesc 合格图描述
 * correctImage 合格示例
 * wrongTitle1 不合格信息标题1
 * wrongImage1 不合格示例1
 * wrongTitle2 不合格信息标题2
 * wrongImage2 不合格示例2
 * wrongTitle3 不合格信息标题3
 * wrongImage3 不合格示例3
 */
data class KycL2ExampleItem(
    val bgImage: String,
    val correctImage: String,
    val correctTitle: String,
    val correctDesc: String,
    val wrongImage1: String,
    val wrongTitle1: String,
    val wrongImage2: String,
    val wrongTitle2: String?,
    val wrongImage3: String?,
    val wrongTitle3: String?,
) : Serializable
