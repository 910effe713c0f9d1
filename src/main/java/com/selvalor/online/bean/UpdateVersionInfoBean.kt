/*
 * Holds a version string and a list of content lines, which Gson maps from the JSON keys named in
 * SerializedName.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class UpdateVersionInfoBean(
        @SerializedName("content")
    val content: List<String>,
        @SerializedName("version")
    val version: String
){
    override fun toString(): String {
        return "UpdateVersionInfoBean(content=$content, version=$version)"
    }
}
