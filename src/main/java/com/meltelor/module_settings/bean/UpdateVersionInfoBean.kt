/*
 * Gson fills this BaseBean subclass from a JSON "content" array of strings and a "version" string.
 */
package com.meltelor.module_settings.bean

import com.meltelor.library_base.network.response.BaseBean
import com.google.gson.annotations.SerializedName

data class UpdateVersionInfoBean(  
    @SerializedName("content") val content: List<String>,  
    @SerializedName("version") val version: String  
) : BaseBean()
