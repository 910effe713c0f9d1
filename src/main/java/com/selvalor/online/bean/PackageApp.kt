/*
 * Model of an app record; each @SerializedName key repeats its property name exactly, so renaming
 * a property keeps the same JSON key.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class PackageApp(
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("customerKid")
    val customerKid: String? = null,
    @SerializedName("customerSecert")
    val customerSecert: String? = null,
    @SerializedName("customerToken")
    val customerToken: String? = null
)
