/*
 * Serializable document example made of an image, a title, an explanation image and an integer
 * recommend value.
 */
package com.meltelor.module_security.bean

import java.io.Serializable

data class KycL3ExampleItem(
    val docImage: String,
    val docTitle: String,
    val explainImage: String,
    val recommend: Int,
) : Serializable
